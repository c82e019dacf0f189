/*
 * Defines the SQLite schema for four tables (projects, fonts, masks and recent_background) and
 * wires it into Room's open-helper lifecycle. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the schema at version 1, and tags the file with
 * IDENTITY_HASH so that a schema mismatch is detected on open. validate compares each table read
 * from disk with the columns its entity expects. The four DAO accessors lazily build one DAO per
 * database instance, and clearAllTables empties every table in one transaction before
 * checkpointing and vacuuming.
 */
package com.lorvetix.squarecrop.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorvetix.squarecrop.data.local.db.dao.FontDao;
import com.lorvetix.squarecrop.data.local.db.dao.FontDao_Impl;
import com.lorvetix.squarecrop.data.local.db.dao.MaskDao;
import com.lorvetix.squarecrop.data.local.db.dao.MaskDao_Impl;
import com.lorvetix.squarecrop.data.local.db.dao.ProjectDao;
import com.lorvetix.squarecrop.data.local.db.dao.ProjectDao_Impl;
import com.lorvetix.squarecrop.data.local.db.dao.RecentBackgroundDao;
import com.lorvetix.squarecrop.data.local.db.dao.RecentBackgroundDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase in the form room-compiler generates (Room.databaseBuilder
 * loads it by name). The tables are exactly what the committed *Dao_Impl classes read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // createAllTables writes this value into room_master_table, and it is passed to RoomOpenHelper
  // as both expected hashes, so an existing file must carry this exact string to be accepted.
  private static final String IDENTITY_HASH = "3f6c0a5e2b8d4c1f9e7a6b5d4c3b2a19";

  // Each DAO field starts null and is set once by its accessor. Because the field is volatile, the
  // unlocked first read sees a fully built DAO even when another thread created it.
  private volatile ProjectDao _projectDao;

  private volatile MaskDao _maskDao;

  private volatile FontDao _fontDao;

  private volatile RecentBackgroundDao _recentBackgroundDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version is 1 and getAutoMigrations returns none, so any version change
    // depends on migrations given in the DatabaseConfiguration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // project_id is AUTOINCREMENT, so SQLite assigns ids on insert and does not reuse deleted
        // ids. Every other project column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`project_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `canvasUri` TEXT, `projectRequest` TEXT, `projectResponse` TEXT, `projectType` TEXT, `thumbnailUri` TEXT, `draftSourceUrl` TEXT)");
        // Fonts are keyed by name and masks by url. is_premimum is stored as a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fonts` (`name` TEXT NOT NULL, `url` TEXT, `uri` TEXT, `is_premimum` INTEGER, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `masks` (`url` TEXT NOT NULL, `uri` TEXT, `is_premimum` INTEGER, PRIMARY KEY(`url`))");
        // recent_background_id is a NOT NULL integer key without autoincrement, so each insert
        // must carry its own id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_background` (`recent_background_id` INTEGER NOT NULL, `recent_color_data` TEXT, `recent_gradient_data` TEXT, `recent_texture_data` TEXT, `recent_colorpicker_data` TEXT, PRIMARY KEY(`recent_background_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row with id 42, so repeated creation overwrites
        // that row rather than duplicating it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the four tables in the order they are created and leaves room_master_table in
        // place.
        _db.execSQL("DROP TABLE IF EXISTS `projects`");
        _db.execSQL("DROP TABLE IF EXISTS `fonts`");
        _db.execSQL("DROP TABLE IF EXISTS `masks`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_background`");
        // Registered callbacks learn of the destructive migration only after all four tables are
        // gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards to the callbacks; the tables themselves are made in createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database and starts invalidation tracking on it before the user
        // callbacks run, so those callbacks see a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column is given as name, SQL type, NOT NULL flag, primary-key position and
        // default. Position 1 marks the key column and 0 marks an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(7);
        _columnsProjects.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("canvasUri", new TableInfo.Column("canvasUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("projectRequest", new TableInfo.Column("projectRequest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("projectResponse", new TableInfo.Column("projectResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("projectType", new TableInfo.Column("projectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("thumbnailUri", new TableInfo.Column("thumbnailUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("draftSourceUrl", new TableInfo.Column("draftSourceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Tables are checked in order and the first mismatch returns at once, so a bad projects
        // table hides any problem in the later tables.
        final RoomOpenHelper.ValidationResult _projects = validate(_db, "projects", "ProjectEntity", _columnsProjects);
        if (!_projects.isValid) {
          return _projects;
        }
        final HashMap<String, TableInfo.Column> _columnsFonts = new HashMap<String, TableInfo.Column>(4);
        _columnsFonts.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFonts.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFonts.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFonts.put("is_premimum", new TableInfo.Column("is_premimum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenHelper.ValidationResult _fonts = validate(_db, "fonts", "FontResponseData", _columnsFonts);
        if (!_fonts.isValid) {
          return _fonts;
        }
        final HashMap<String, TableInfo.Column> _columnsMasks = new HashMap<String, TableInfo.Column>(3);
        _columnsMasks.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasks.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasks.put("is_premimum", new TableInfo.Column("is_premimum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenHelper.ValidationResult _masks = validate(_db, "masks", "MaskResponseData", _columnsMasks);
        if (!_masks.isValid) {
          return _masks;
        }
        final HashMap<String, TableInfo.Column> _columnsRecentBackground = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentBackground.put("recent_background_id", new TableInfo.Column("recent_background_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentBackground.put("recent_color_data", new TableInfo.Column("recent_color_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentBackground.put("recent_gradient_data", new TableInfo.Column("recent_gradient_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentBackground.put("recent_texture_data", new TableInfo.Column("recent_texture_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentBackground.put("recent_colorpicker_data", new TableInfo.Column("recent_colorpicker_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last table's result is returned directly, whether it is valid or not.
        return validate(_db, "recent_background", "RecentBackgroundEntity", _columnsRecentBackground);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Opens the file under configuration.name with the callback above, using the SQLite helper
    // factory that the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /** Compares one table on disk with the columns its entity expects (no foreign keys, no indices). */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table,
      String entity, HashMap<String, TableInfo.Column> columns) {
    // The expected table is built with empty foreign-key and index sets. It is compared by equals
    // with what TableInfo.read finds under the same name.
    final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(_db, table);
    if (!_info.equals(_existing)) {
      // The message names the table and the entity class and then prints both descriptions, for
      // example projects(...ProjectEntity) followed by its Expected and Found blocks.
      return new RoomOpenHelper.ValidationResult(false, table + "(com.lorvetix.squarecrop.data.model.db." + entity + ").\n"
          + " Expected:\n" + _info + "\n"
          + " Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches exactly the four named
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "projects", "fonts", "masks", "recent_background");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the deletes, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction, so either every table is emptied or, if one fails,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `fonts`");
      _db.execSQL("DELETE FROM `masks`");
      _db.execSQL("DELETE FROM `recent_background`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws. It ends the transaction, forces a full WAL checkpoint, and
      // then runs VACUUM only when no outer transaction is still open, since SQLite cannot VACUUM
      // inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaskDao.class, MaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontDao.class, FontDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentBackgroundDao.class, RecentBackgroundDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema has no auto migrations, so no specs are required.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.<Migration>asList();
  }

  @Override
  public ProjectDao projectDao() {
    // Double-checked locking. The unlocked read serves the common case, and the second null check
    // inside synchronized stops two threads from each building a ProjectDao_Impl. The other three
    // accessors follow the same pattern and lock on the same database object.
    if (_projectDao != null) {
      return _projectDao;
    }
    synchronized (this) {
      if (_projectDao == null) {
        _projectDao = new ProjectDao_Impl(this);
      }
      return _projectDao;
    }
  }

  @Override
  public MaskDao maskDao() {
    if (_maskDao != null) {
      return _maskDao;
    }
    synchronized (this) {
      if (_maskDao == null) {
        _maskDao = new MaskDao_Impl(this);
      }
      return _maskDao;
    }
  }

  @Override
  public FontDao fontDao() {
    if (_fontDao != null) {
      return _fontDao;
    }
    synchronized (this) {
      if (_fontDao == null) {
        _fontDao = new FontDao_Impl(this);
      }
      return _fontDao;
    }
  }

  @Override
  public RecentBackgroundDao recentBackgroundDao() {
    if (_recentBackgroundDao != null) {
      return _recentBackgroundDao;
    }
    synchronized (this) {
      if (_recentBackgroundDao == null) {
        _recentBackgroundDao = new RecentBackgroundDao_Impl(this);
      }
      return _recentBackgroundDao;
    }
  }
}
