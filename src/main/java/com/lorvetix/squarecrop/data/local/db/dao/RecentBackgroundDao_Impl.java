/*
 * Implements RecentBackgroundDao over the `recent_background` table through a RoomDatabase.
 * Inserts, deletes and updates each go through a prebuilt adapter inside a transaction of their
 * own, which is committed only when the adapter call returns normally. The two reads bind their
 * arguments into a pooled RoomSQLiteQuery and map cursor rows into RecentBackgroundEntity objects
 * through its five-argument constructor. They then close the cursor and release the query in
 * finally. The columns are a long id and four Strings.
 */
package com.lorvetix.squarecrop.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentBackgroundDao_Impl implements RecentBackgroundDao {
  // Database behind all three adapters and both queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentBackgroundEntity> __insertionAdapterOfRecentBackgroundEntity;

  private final EntityDeletionOrUpdateAdapter<RecentBackgroundEntity> __deletionAdapterOfRecentBackgroundEntity;

  private final EntityDeletionOrUpdateAdapter<RecentBackgroundEntity> __updateAdapterOfRecentBackgroundEntity;

  public RecentBackgroundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentBackgroundEntity = new EntityInsertionAdapter<RecentBackgroundEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the projects insert there is no nullif, so the id is stored exactly as given, 0
        // included. OR ABORT makes a clash with an existing row, such as inserting id 3 twice,
        // throw and undo this statement instead of overwriting.
        return "INSERT OR ABORT INTO `recent_background` (`recent_background_id`,`recent_color_data`,`recent_gradient_data`,`recent_texture_data`,`recent_colorpicker_data`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentBackgroundEntity value) {
        stmt.bindLong(1, value.getRecentBackground_id());
        if (value.recentColorData == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.recentColorData);
        }
        if (value.recentGradientData == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.recentGradientData);
        }
        if (value.recentTextureData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.recentTextureData);
        }
        if (value.recentColorPickerData == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.recentColorPickerData);
        }
      }
    };
    this.__deletionAdapterOfRecentBackgroundEntity = new EntityDeletionOrUpdateAdapter<RecentBackgroundEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete is keyed on the id alone; the four data fields of the passed entity are
        // ignored.
        return "DELETE FROM `recent_background` WHERE `recent_background_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentBackgroundEntity value) {
        stmt.bindLong(1, value.getRecentBackground_id());
      }
    };
    this.__updateAdapterOfRecentBackgroundEntity = new EntityDeletionOrUpdateAdapter<RecentBackgroundEntity>(__db) {
      @Override
      public String createQuery() {
        // The id fills both placeholder 1 and placeholder 6, so the row keeps its id and the WHERE
        // selects it. With no matching row nothing changes, and a constraint clash throws under OR
        // ABORT.
        return "UPDATE OR ABORT `recent_background` SET `recent_background_id` = ?,`recent_color_data` = ?,`recent_gradient_data` = ?,`recent_texture_data` = ?,`recent_colorpicker_data` = ? WHERE `recent_background_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentBackgroundEntity value) {
        stmt.bindLong(1, value.getRecentBackground_id());
        if (value.recentColorData == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.recentColorData);
        }
        if (value.recentGradientData == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.recentGradientData);
        }
        if (value.recentTextureData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.recentTextureData);
        }
        if (value.recentColorPickerData == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.recentColorPickerData);
        }
        stmt.bindLong(6, value.getRecentBackground_id());
      }
    };
  }

  @Override
  public void insert(final RecentBackgroundEntity recentBackgroundEntity) {
    // Room check made before any blocking work on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses insert, not insertAndReturnId, so the caller gets no row id back. A thrown ABORT
      // skips setTransactionSuccessful and the transaction rolls back.
      __insertionAdapterOfRecentBackgroundEntity.insert(recentBackgroundEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentBackgroundEntity recentBackgroundEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is discarded, so deleting an absent id is a silent no-op.
      __deletionAdapterOfRecentBackgroundEntity.handle(recentBackgroundEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecentBackgroundEntity recentBackgroundEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an update that matches no row does nothing and reports nothing.
      __updateAdapterOfRecentBackgroundEntity.handle(recentBackgroundEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentBackgroundEntity> returnAllRecentBackgrounddata() {
    final String _sql = "SELECT * FROM recent_background";
    // Pooled query with no bind arguments; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop, and the lookup throws if a
      // column is missing from the result.
      final int _cursorIndexOfRecentBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_background_id");
      final int _cursorIndexOfRecentColorData = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_color_data");
      final int _cursorIndexOfRecentGradientData = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_gradient_data");
      final int _cursorIndexOfRecentTextureData = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_texture_data");
      final int _cursorIndexOfRecentColorPickerData = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_colorpicker_data");
      // An empty table gives an empty list, never null.
      final List<RecentBackgroundEntity> _result = new ArrayList<RecentBackgroundEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentBackgroundEntity _item;
        final long _tmpRecentBackground_id;
        _tmpRecentBackground_id = _cursor.getLong(_cursorIndexOfRecentBackgroundId);
        final String _tmpRecentColorData;
        // isNull is checked first so a stored NULL maps to a null field.
        if (_cursor.isNull(_cursorIndexOfRecentColorData)) {
          _tmpRecentColorData = null;
        } else {
          _tmpRecentColorData = _cursor.getString(_cursorIndexOfRecentColorData);
        }
        final String _tmpRecentGradientData;
        if (_cursor.isNull(_cursorIndexOfRecentGradientData)) {
          _tmpRecentGradientData = null;
        } else {
          _tmpRecentGradientData = _cursor.getString(_cursorIndexOfRecentGradientData);
        }
        final String _tmpRecentTextureData;
        if (_cursor.isNull(_cursorIndexOfRecentTextureData)) {
          _tmpRecentTextureData = null;
        } else {
          _tmpRecentTextureData = _cursor.getString(_cursorIndexOfRecentTextureData);
        }
        final String _tmpRecentColorPickerData;
        if (_cursor.isNull(_cursorIndexOfRecentColorPickerData)) {
          _tmpRecentColorPickerData = null;
        } else {
          _tmpRecentColorPickerData = _cursor.getString(_cursorIndexOfRecentColorPickerData);
        }
        // The constructor arguments follow the column order with the id first, so every field is
        // set at construction.
        _item = new RecentBackgroundEntity(_tmpRecentBackground_id,_tmpRecentColorData,_tmpRecentGradientData,_tmpRecentTextureData,_tmpRecentColorPickerData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentBackgroundEntity returnRecentBackgroundEntity(final long recentBackground_id) {
    final String _sql = "select * from recent_background where recent_background_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Single 1-based bind slot for the requested id.
    _statement.bindLong(_argIndex, recentBackground_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_background_id");
      final int _cursorIndexOfRecentColorData = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_color_data");
      final int _cursorIndexOfRecentGradientData = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_gradient_data");
      final int _cursorIndexOfRecentTextureData = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_texture_data");
      final int _cursorIndexOfRecentColorPickerData = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_colorpicker_data");
      final RecentBackgroundEntity _result;
      // Only the first row is mapped; when no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final RecentBackgroundEntity _item;
        final long _tmpRecentBackground_id;
        _tmpRecentBackground_id = _cursor.getLong(_cursorIndexOfRecentBackgroundId);
        final String _tmpRecentColorData;
        if (_cursor.isNull(_cursorIndexOfRecentColorData)) {
          _tmpRecentColorData = null;
        } else {
          _tmpRecentColorData = _cursor.getString(_cursorIndexOfRecentColorData);
        }
        final String _tmpRecentGradientData;
        if (_cursor.isNull(_cursorIndexOfRecentGradientData)) {
          _tmpRecentGradientData = null;
        } else {
          _tmpRecentGradientData = _cursor.getString(_cursorIndexOfRecentGradientData);
        }
        final String _tmpRecentTextureData;
        if (_cursor.isNull(_cursorIndexOfRecentTextureData)) {
          _tmpRecentTextureData = null;
        } else {
          _tmpRecentTextureData = _cursor.getString(_cursorIndexOfRecentTextureData);
        }
        final String _tmpRecentColorPickerData;
        if (_cursor.isNull(_cursorIndexOfRecentColorPickerData)) {
          _tmpRecentColorPickerData = null;
        } else {
          _tmpRecentColorPickerData = _cursor.getString(_cursorIndexOfRecentColorPickerData);
        }
        _item = new RecentBackgroundEntity(_tmpRecentBackground_id,_tmpRecentColorData,_tmpRecentGradientData,_tmpRecentTextureData,_tmpRecentColorPickerData);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list, because every column maps directly to a long or a String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
