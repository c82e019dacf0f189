/*
 * Stores and reads font records in the `fonts` table through Room. A statement with
 * replace-on-conflict binds each FontResponseData's three strings and nullable premium flag.
 * Writes run inside a transaction. Reads map cursor rows back into FontResponseData, turning the
 * integer flag back into a Boolean.
 */
package com.lorvetix.squarecrop.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvetix.squarecrop.data.model.db.FontResponseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FontDao_Impl implements FontDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the same SQL and binding logic
  // serve both the single and the list inserts.
  private final EntityInsertionAdapter<FontResponseData> __insertionAdapterOfFontResponseData;

  public FontDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFontResponseData = new EntityInsertionAdapter<FontResponseData>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique or primary key is deleted and
        // the new row written, so duplicates overwrite rather than throw.
        return "INSERT OR REPLACE INTO `fonts` (`name`,`url`,`uri`,`is_premimum`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FontResponseData value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        final Integer _tmp;
        // SQLite has no boolean type, so true binds 1, false binds 0, and a null flag binds SQL
        // NULL to keep "unknown" distinct from false.
        _tmp = value.getIs_premium() == null ? null : (value.getIs_premium() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final FontResponseData responseData) {
    // Fails fast if called from inside a suspending transaction, where this blocking transaction
    // could not be nested correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFontResponseData.insert(responseData);
      // Without marking success before endTransaction, Room would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FontResponseData> responseData) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so if any row fails, none of the rows are
    // kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFontResponseData.insert(responseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FontResponseData> loadAl() {
    // SQLite sorts NULL before other values in ascending order, so fonts with a null flag come
    // first, then non-premium (0), then premium (1), each group alphabetical by name.
    final String _sql = "SELECT * FROM fonts ORDER BY is_premimum,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. A missing column throws here rather
      // than returning corrupt items.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premimum");
      // Pre-sized to the row count. An empty table returns an empty list, never null.
      final List<FontResponseData> _result = new ArrayList<FontResponseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FontResponseData _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final Boolean _tmpIs_premium;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        // Any non-zero stored value reads as true, so 1 becomes true, 0 becomes false, and NULL
        // stays null.
        _tmpIs_premium = _tmp == null ? null : _tmp != 0;
        _item = new FontResponseData(_tmpName,_tmpUrl,_tmpUri,_tmpIs_premium);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled query even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int returnFontCount() {
    final String _sql = "SELECT COUNT(*) FROM fonts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, but a missing row still falls back to 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because the flag conversion is done inline and no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
