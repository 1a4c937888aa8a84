/*
 * Room implementation of InstaDatabase for schema version 5 with the tables UserModel and
 * StoryViewsModel. Its open-helper delegate creates the tables on first open, drops them for
 * destructive fallback, and checks that the live columns match the expected ones after a
 * migration. createOpenHelper plugs this delegate into the SQLite helper from the configuration.
 * onOpen stores the database and starts the invalidation tracker that watches both tables, and the
 * DAO is created lazily once and cached.
 */
package com.welvinex.app.db;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.UserStoryDao;

@SuppressWarnings("unchecked")
public final class InstaDatabase_Impl extends InstaDatabase {
    private volatile UserStoryDao userDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 5 is the schema version. The two hash strings after the delegate are the expected
        // identity hash and the legacy hash, which Room compares with room_master_table on open to
        // detect schema changes.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase SupportDb) {
                // id autoincrements, so every insert gets a new row id; pk is required but carries
                // no uniqueness constraint here.
                SupportDb.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pk` TEXT NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT, `is_verified` INTEGER NOT NULL, `is_private` INTEGER NOT NULL, `is_following` INTEGER NOT NULL)");
                // The composite key on storyId and pk allows one row per user per story, so a
                // second insert for the same pair conflicts with the existing row; id is only a
                // nullable integer in this table.
                SupportDb.execSQL("CREATE TABLE IF NOT EXISTS `StoryViewsModel` (`storyId` TEXT NOT NULL, `count` INTEGER NOT NULL, `id` INTEGER, `pk` TEXT NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT, `is_verified` INTEGER NOT NULL, `is_private` INTEGER NOT NULL, `is_following` INTEGER NOT NULL, PRIMARY KEY(`storyId`, `pk`))");
                SupportDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the fixed row 42 that Room reads back on later
                // opens to confirm the schema.
                SupportDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5c130ef631451d6b88b7a39c47395c41\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase SupportDb) {
                // room_master_table is not dropped; createAllTables rewrites its row afterwards.
                SupportDb.execSQL("DROP TABLE IF EXISTS `UserModel`");
                SupportDb.execSQL("DROP TABLE IF EXISTS `StoryViewsModel`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase SupportDb) {
                // mCallbacks holds the callbacks registered on the builder; it may be null when
                // none were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(SupportDb);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase SupportDb) {
                // The database must be stored before the tracker is set up and callbacks run,
                // since both may use it.
                mDatabase = SupportDb;
                internalInitInvalidationTracker(SupportDb);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(SupportDb);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase SupportDb) {
                // Each Column gives name, type, NOT NULL flag and primary-key position, where 0
                // means outside the key; for example, StoryViewsModel has storyId at 1 and pk at
                // 2.
                final HashMap<String, TableInfo.Column> _columnsUserModel = new HashMap<String, TableInfo.Column>(8);
                _columnsUserModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsUserModel.put("pk", new TableInfo.Column("pk", "TEXT", true, 0));
                _columnsUserModel.put("username", new TableInfo.Column("username", "TEXT", false, 0));
                _columnsUserModel.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
                _columnsUserModel.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
                _columnsUserModel.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0));
                _columnsUserModel.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0));
                _columnsUserModel.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserModel = new TableInfo("UserModel", _columnsUserModel, _foreignKeysUserModel, _indicesUserModel);
                final TableInfo _existingUserModel = TableInfo.read(SupportDb, "UserModel");
                // A mismatch after a migration throws rather than opening a table whose shape
                // differs from its entity.
                if (!_infoUserModel.equals(_existingUserModel)) {
                    throw new IllegalStateException("Migration didn't properly handle UserModel(com.welvinex.app.model.search.User).\n"
                            + " Expected:\n" + _infoUserModel + "\n"
                            + " Found:\n" + _existingUserModel);
                }
                final HashMap<String, TableInfo.Column> _columnsStoryViewsModel = new HashMap<String, TableInfo.Column>(10);
                _columnsStoryViewsModel.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1));
                _columnsStoryViewsModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
                _columnsStoryViewsModel.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
                _columnsStoryViewsModel.put("pk", new TableInfo.Column("pk", "TEXT", true, 2));
                _columnsStoryViewsModel.put("username", new TableInfo.Column("username", "TEXT", false, 0));
                _columnsStoryViewsModel.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
                _columnsStoryViewsModel.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
                _columnsStoryViewsModel.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0));
                _columnsStoryViewsModel.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0));
                _columnsStoryViewsModel.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoryViewsModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoryViewsModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStoryViewsModel = new TableInfo("StoryViewsModel", _columnsStoryViewsModel, _foreignKeysStoryViewsModel, _indicesStoryViewsModel);
                final TableInfo _existingStoryViewsModel = TableInfo.read(SupportDb, "StoryViewsModel");
                if (!_infoStoryViewsModel.equals(_existingStoryViewsModel)) {
                    throw new IllegalStateException("Migration didn't properly handle StoryViewsModel(com.welvinex.app.model.search.StoryViewsModel).\n"
                            + " Expected:\n" + _infoStoryViewsModel + "\n"
                            + " Found:\n" + _existingStoryViewsModel);
                }
            }
        }, "5c130ef631451d6b88b7a39c47395c41", "1e98364624c62b30ad66b6b950e46384");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The configured factory builds the real helper, and _openHelper is its callback, so
        // create, upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Writes to these two tables are the ones that notify observers.
        return new InvalidationTracker(this, "UserModel", "StoryViewsModel");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, even though the builder allows main-thread
        // queries for other calls.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserModel`");
            _db.execSQL("DELETE FROM `StoryViewsModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint and VACUUM run after the transaction ends to reclaim freed
            // space; VACUUM is skipped inside an outer transaction because SQLite rejects it
            // there.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public UserStoryDao getUserDao() {
        // Once built, the volatile read returns the DAO without locking; the synchronized block
        // makes sure at most one is created.
        if (userDao != null) {
            return userDao;
        } else {
            synchronized (this) {
                if (userDao == null) {
                    userDao = new UserStoryDao(this);
                }
                return userDao;
            }
        }
    }
}
