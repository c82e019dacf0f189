/*
 * Persists and loads mask records in the `masks` table. A shared insertion adapter binds each
 * MaskResponseData's URL, display URL and nullable premium flag with replace-on-conflict. It wraps
 * writes in transactions. It rebuilds objects from cursor rows, turning the integer flag back into
 * a Boolean.
 */
package com.lorvetix.squarecrop.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvetix.squarecrop.data.model.db.MaskResponseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaskDao_Impl implements MaskDao {
  private final RoomDatabase __db;

  // One adapter, created in the constructor, backs both insert and insertAll.
  private final EntityInsertionAdapter<MaskResponseData> __insertionAdapterOfMaskResponseData;

  public MaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaskResponseData = new EntityInsertionAdapter<MaskResponseData>(__db) {
      @Override
      public String createQuery() {
        // Any insert that hits a key conflict replaces the stored mask instead of failing.
        return "INSERT OR REPLACE INTO `masks` (`url`,`uri`,`is_premimum`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaskResponseData value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        // The display URL is stored in the `uri` column. loadAl reads that same column back into
        // the display URL argument, so the two must stay paired.
        if (value.getDisplayUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayUrl());
        }
        final Integer _tmp;
        // The premium flag is stored as an integer: true becomes 1, false becomes 0, and null
        // becomes SQL NULL.
        _tmp = value.getIs_premium() == null ? null : (value.getIs_premium() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final MaskResponseData responseData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaskResponseData.insert(responseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MaskResponseData> responseData) {
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the whole list, so a failure partway rolls back every mask in
    // it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaskResponseData.insert(responseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MaskResponseData> loadAl() {
    // The sort is by premium flag alone: NULL first, then 0, then 1. The order among masks with
    // the same flag is not fixed by the query.
    final String _sql = "SELECT * FROM masks ORDER BY is_premimum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Missing columns throw IllegalArgumentException before any rows are mapped.
      final int _cursorIndexOfDisplayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premimum");
      final List<MaskResponseData> _result = new ArrayList<MaskResponseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaskResponseData _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpDisplayUrl;
        if (_cursor.isNull(_cursorIndexOfDisplayUrl)) {
          _tmpDisplayUrl = null;
        } else {
          _tmpDisplayUrl = _cursor.getString(_cursorIndexOfDisplayUrl);
        }
        final Boolean _tmpIs_premium;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        // A stored 0 maps to false, any other integer to true, and NULL stays null.
        _tmpIs_premium = _tmp == null ? null : _tmp != 0;
        _item = new MaskResponseData(_tmpUrl,_tmpDisplayUrl,_tmpIs_premium);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the statement returns it to Room's query pool, which needs to happen on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int returnMaskCount() {
    final String _sql = "SELECT COUNT(*) FROM masks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Falls back to 0 if the count cursor has no row.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
