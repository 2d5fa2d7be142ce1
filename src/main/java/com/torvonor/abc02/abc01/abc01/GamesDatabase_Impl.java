/*
 * Concrete Room database for GamesDatabase. createOpenHelper installs a delegate that creates,
 * drops, opens and validates the single game table at schema version 3, and it passes each
 * lifecycle event on to any registered callbacks. The invalidation tracker watches that same
 * table, so observers learn of writes to it. clearAllTables empties the table inside a
 * transaction, off the main thread, and gameDao lazily creates one shared DAO bound to this
 * database.
 */
package com.torvonor.abc02.abc01.abc01;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class GamesDatabase_Impl extends GamesDatabase {
  /**
   * Cached DAO. It is volatile so that the unlocked fast path in gameDao sees a fully published
   * instance.
   */
  private volatile dao.GameDao _gameDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version that Room opens or upgrades the file to. The first hash
    // string passed after the delegate is the identity hash that createAllTables writes into
    // room_master_table, and Room checks the stored value against it on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match onValidateSchema exactly, or a
        // freshly created table would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`uudd` INTEGER NOT NULL, `conver` TEXT, `is_fav` INTEGER NOT NULL, `genre` TEXT, `region` TEXT, `console` TEXT, `start_by` TEXT, `file_size` TEXT, `file_name` TEXT, `views` INTEGER NOT NULL, `download_link` TEXT, `game_pwd` TEXT, `fav_time_stamp` INTEGER NOT NULL, `last_play_time_stamp` INTEGER NOT NULL, `download_time_stamp` INTEGER NOT NULL, `real_game_file` TEXT, `fetch_link` TEXT, PRIMARY KEY(`uudd`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash, and this value must equal the first hash given to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abb43ce6c80a2a6b0bb55db74453649c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `game`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before any callback runs, so a
        // callback that queries through Room already gets a usable, tracked database.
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes leftover FTS sync triggers after a migration, although the schema created here
        // has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected description of the table and compares it with what TableInfo.read
        // finds in the file. Every attribute counts: name, type, not-null flag, primary-key
        // position (1 for uudd, 0 for all other columns) and default value. For example, a file
        // whose views column allowed NULL fails here, and the message then lists the expected and
        // found tables.
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(17);
        _columnsGame.put("uudd", new TableInfo.Column("uudd", "INTEGER", true, 1, null, 1));
        _columnsGame.put("conver", new TableInfo.Column("conver", "TEXT", false, 0, null, 1));
        _columnsGame.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, 1));
        _columnsGame.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsGame.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsGame.put("console", new TableInfo.Column("console", "TEXT", false, 0, null, 1));
        _columnsGame.put("start_by", new TableInfo.Column("start_by", "TEXT", false, 0, null, 1));
        _columnsGame.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0, null, 1));
        _columnsGame.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        _columnsGame.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, 1));
        _columnsGame.put("download_link", new TableInfo.Column("download_link", "TEXT", false, 0, null, 1));
        _columnsGame.put("game_pwd", new TableInfo.Column("game_pwd", "TEXT", false, 0, null, 1));
        _columnsGame.put("fav_time_stamp", new TableInfo.Column("fav_time_stamp", "INTEGER", true, 0, null, 1));
        _columnsGame.put("last_play_time_stamp", new TableInfo.Column("last_play_time_stamp", "INTEGER", true, 0, null, 1));
        _columnsGame.put("download_time_stamp", new TableInfo.Column("download_time_stamp", "INTEGER", true, 0, null, 1));
        _columnsGame.put("real_game_file", new TableInfo.Column("real_game_file", "TEXT", false, 0, null, 1));
        _columnsGame.put("fetch_link", new TableInfo.Column("fetch_link", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysGame = new HashSet(0);
        final HashSet _indicesGame = new HashSet(0);
        final TableInfo _infoGame = new TableInfo("game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(_db, "game");
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "game(com.torvonor.abc02.abc01.abc01.abc03.Game).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "abb43ce6c80a2a6b0bb55db74453649c", "ab128a91f77f49c91edec7be7e98060c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only the game table itself is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs inside a Room transaction. endTransaction in finally commits only if
    // setTransactionSuccessful was reached; otherwise the delete is rolled back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converter classes the DAO needs, so Room can check them against the
    // converters supplied when the database is built.
    _typeConvertersMap.put(dao.GameDao.class, dao.GameDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation: after the first call, every caller gets the same GameDaoImpl
   * without taking the lock.
   */
  @Override
  public dao.GameDao gameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new dao.GameDaoImpl(this);
        }
        return _gameDao;
      }
    }
  }
}
