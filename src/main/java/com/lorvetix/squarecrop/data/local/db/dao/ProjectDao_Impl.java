/*
 * Implements ProjectDao against the `projects` table through a RoomDatabase. Writes go through
 * three prebuilt adapters and one shared delete statement. Each write runs between
 * beginTransaction and endTransaction and is committed only if it returns normally, so a thrown
 * error rolls it back. Reads acquire a pooled RoomSQLiteQuery, bind the id, walk a Cursor and map
 * each row to a ProjectEntity, then close the cursor and release the query in a finally block.
 * Every column is read as a long or a String, so no type converters are involved.
 */
package com.lorvetix.squarecrop.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvetix.squarecrop.data.model.db.ProjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Database shared by every adapter and query below; each method asserts on it, opens its
  // transaction on it or runs its cursor query against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  // One compiled DELETE by id that deleteProjectWithId borrows with acquire and must hand back
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProjectWithId;

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a project_id of 0 into SQL NULL, so an entity with id 0 is written
        // without an explicit id, while id 7 is written as 7. OR REPLACE means that if the row
        // conflicts with an existing one, such as a second write with id 7, the old row is removed
        // and the new values take its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `projects` (`project_id`,`canvasUri`,`projectRequest`,`projectResponse`,`projectType`,`thumbnailUri`,`draftSourceUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.getProject_id());
        if (value.getCanvasUriString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCanvasUriString());
        }
        if (value.projectRequest == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.projectRequest);
        }
        if (value.projectResponse == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.projectResponse);
        }
        if (value.projectType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.projectType);
        }
        if (value.getThumbnailUriString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailUriString());
        }
        if (value.getDraftSourceUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDraftSourceUrl());
        }
      }
    };
    this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // Only project_id picks the row, so the other fields of the passed entity play no part in
        // the delete.
        return "DELETE FROM `projects` WHERE `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.getProject_id());
      }
    };
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: placeholder 1 rewrites project_id with the same value and
        // placeholder 8 selects the row, so an update never moves a row to a new id. If no row has
        // that id nothing changes; a constraint clash under OR ABORT throws and undoes just this
        // statement.
        return "UPDATE OR ABORT `projects` SET `project_id` = ?,`canvasUri` = ?,`projectRequest` = ?,`projectResponse` = ?,`projectType` = ?,`thumbnailUri` = ?,`draftSourceUrl` = ? WHERE `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.getProject_id());
        if (value.getCanvasUriString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCanvasUriString());
        }
        if (value.projectRequest == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.projectRequest);
        }
        if (value.projectResponse == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.projectResponse);
        }
        if (value.projectType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.projectType);
        }
        if (value.getThumbnailUriString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailUriString());
        }
        if (value.getDraftSourceUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDraftSourceUrl());
        }
        stmt.bindLong(8, value.getProject_id());
      }
    };
    this.__preparedStmtOfDeleteProjectWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but keyed by a bare id, so callers need no entity.
        final String _query = "DELETE FROM projects WHERE project_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProjectEntity projectEntity) {
    // Room check made before each blocking call on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the written row.
      final long _result = __insertionAdapterOfProjectEntity.insertAndReturnId(projectEntity);
      // This is the only commit point; if the insert throws, endTransaction in finally runs
      // without it and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProjectEntity projectEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE and its row count is dropped, so deleting an entity whose id is not
      // stored is a silent no-op.
      __deletionAdapterOfProjectEntity.handle(projectEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProjectEntity projectEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so updating an id that is not stored does
      // nothing and reports nothing.
      __updateAdapterOfProjectEntity.handle(projectEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProjectWithId(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed and bound before the transaction opens. release in the finally
    // hands it back after the transaction ends, so it must not be used past that point.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectWithId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, for example 0 when no project has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProjectWithId.release(_stmt);
    }
  }

  @Override
  public List<ProjectEntity> returnAllProject() {
    final String _sql = "SELECT * FROM projects";
    // Pooled query with zero bind arguments; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and the lookup throws if the
      // result lacks a column.
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCanvasUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasUri");
      final int _cursorIndexOfProjectRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRequest");
      final int _cursorIndexOfProjectResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "projectResponse");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfThumbnailUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUri");
      final int _cursorIndexOfDraftSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "draftSourceUrl");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item;
        final long _tmpProject_id;
        _tmpProject_id = _cursor.getLong(_cursorIndexOfProjectId);
        final String _tmpCanvasUriString;
        // isNull is checked first so a stored NULL becomes a null field rather than going through
        // getString.
        if (_cursor.isNull(_cursorIndexOfCanvasUriString)) {
          _tmpCanvasUriString = null;
        } else {
          _tmpCanvasUriString = _cursor.getString(_cursorIndexOfCanvasUriString);
        }
        final String _tmpProjectRequest;
        if (_cursor.isNull(_cursorIndexOfProjectRequest)) {
          _tmpProjectRequest = null;
        } else {
          _tmpProjectRequest = _cursor.getString(_cursorIndexOfProjectRequest);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        // The constructor takes id, request, canvas URI and type in that order, which differs from
        // the column order. The response is assigned straight to its field, and the thumbnail and
        // draft URL go through setters afterwards.
        _item = new ProjectEntity(_tmpProject_id,_tmpProjectRequest,_tmpCanvasUriString,_tmpProjectType);
        if (_cursor.isNull(_cursorIndexOfProjectResponse)) {
          _item.projectResponse = null;
        } else {
          _item.projectResponse = _cursor.getString(_cursorIndexOfProjectResponse);
        }
        final String _tmpThumbnailUriString;
        if (_cursor.isNull(_cursorIndexOfThumbnailUriString)) {
          _tmpThumbnailUriString = null;
        } else {
          _tmpThumbnailUriString = _cursor.getString(_cursorIndexOfThumbnailUriString);
        }
        _item.setThumbnailUriString(_tmpThumbnailUriString);
        final String _tmpDraftSourceUrl;
        if (_cursor.isNull(_cursorIndexOfDraftSourceUrl)) {
          _tmpDraftSourceUrl = null;
        } else {
          _tmpDraftSourceUrl = _cursor.getString(_cursorIndexOfDraftSourceUrl);
        }
        _item.setDraftSourceUrl(_tmpDraftSourceUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProjectEntity returnProjectEntity(final long id) {
    final String _sql = "select * from projects where project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Single 1-based bind slot for the requested id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCanvasUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasUri");
      final int _cursorIndexOfProjectRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRequest");
      final int _cursorIndexOfProjectResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "projectResponse");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfThumbnailUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUri");
      final int _cursorIndexOfDraftSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "draftSourceUrl");
      final ProjectEntity _result;
      // Only the first matching row is read; with no match the method returns null, so callers
      // must handle a missing project.
      if(_cursor.moveToFirst()) {
        final ProjectEntity _item;
        final long _tmpProject_id;
        _tmpProject_id = _cursor.getLong(_cursorIndexOfProjectId);
        final String _tmpCanvasUriString;
        if (_cursor.isNull(_cursorIndexOfCanvasUriString)) {
          _tmpCanvasUriString = null;
        } else {
          _tmpCanvasUriString = _cursor.getString(_cursorIndexOfCanvasUriString);
        }
        final String _tmpProjectRequest;
        if (_cursor.isNull(_cursorIndexOfProjectRequest)) {
          _tmpProjectRequest = null;
        } else {
          _tmpProjectRequest = _cursor.getString(_cursorIndexOfProjectRequest);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item = new ProjectEntity(_tmpProject_id,_tmpProjectRequest,_tmpCanvasUriString,_tmpProjectType);
        if (_cursor.isNull(_cursorIndexOfProjectResponse)) {
          _item.projectResponse = null;
        } else {
          _item.projectResponse = _cursor.getString(_cursorIndexOfProjectResponse);
        }
        final String _tmpThumbnailUriString;
        if (_cursor.isNull(_cursorIndexOfThumbnailUriString)) {
          _tmpThumbnailUriString = null;
        } else {
          _tmpThumbnailUriString = _cursor.getString(_cursorIndexOfThumbnailUriString);
        }
        _item.setThumbnailUriString(_tmpThumbnailUriString);
        final String _tmpDraftSourceUrl;
        if (_cursor.isNull(_cursorIndexOfDraftSourceUrl)) {
          _tmpDraftSourceUrl = null;
        } else {
          _tmpDraftSourceUrl = _cursor.getString(_cursorIndexOfDraftSourceUrl);
        }
        _item.setDraftSourceUrl(_tmpDraftSourceUrl);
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

  @Override
  public boolean isProjectPresent(final long id) {
    // EXISTS always yields one row holding 1 or 0, so this reads a single int instead of mapping a
    // whole ProjectEntity.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM projects WHERE project_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // 1 maps to true and 0 to false; an empty cursor also answers false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        return _tmp != 0;
      } else {
        return false;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a long or a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
