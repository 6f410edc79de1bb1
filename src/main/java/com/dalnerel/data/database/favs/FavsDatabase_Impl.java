/*
 * Builds and opens the SQLite database behind the favourites DAO, with one table, ModsApiModel, at
 * schema version 1. createOpenHelper wires a RoomOpenHelper delegate that creates the table plus
 * Room's identity table and checks an existing file's schema against the expected columns. The
 * delegate also forwards create, open and destructive-migration events to registered callbacks.
 * The invalidation tracker watches the table so observers learn of writes, clearAllTables empties
 * it, and getFavsDao lazily creates one FavsDao_Impl that all callers share.
 */
package com.dalnerel.data.database.favs;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class FavsDatabase_Impl extends FavsDatabase {
    /**
     * Volatile so that a DAO published by one thread in getFavsDao is seen fully built by other
     * threads without taking the lock.
     */
    private volatile FavsDao _favsDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version, which is compared with the version stored in the file to
        // decide whether migration runs.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // This runs on destructive migration: the table is dropped and each callback is
                // told through onDestructiveMigration. The null check covers a database built
                // without callbacks.
                db.execSQL("DROP TABLE IF EXISTS `ModsApiModel`");
                if (FavsDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (FavsDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavsDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection and starts the invalidation tracker on it before user
                // callbacks see the database.
                FavsDatabase_Impl.this.mDatabase = db;
                FavsDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (FavsDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavsDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // modsFile is the only NOT NULL column and the primary key, which is what lets the
                // DAO replace and delete rows by file.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ModsApiModel` (`modsId` INTEGER, `modsImgs` TEXT, `modsName` TEXT, `modsFile` TEXT NOT NULL, `modsCategory` TEXT, `modsDesc` TEXT, `modsCost` INTEGER, PRIMARY KEY(`modsFile`))");
                // room_master_table holds a single row with id 42. RoomOpenHelper compares that
                // row's identity hash with the hash passed below, to detect a schema that changed
                // without a version change.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95f03a3bbce712ad0ae7c28c6574bd26')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers before migration; this schema defines no
                // FTS table, and onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // This builds the expected table shape. Each Column takes name, type, notNull,
                // primary-key position (0 means not in the key), default value and origin, and
                // only modsFile has notNull true and position 1.
                HashMap<String, TableInfo.Column> _columnsModsApiModel = new HashMap<>(7);
                _columnsModsApiModel.put("modsId", new TableInfo.Column("modsId", "INTEGER", false, 0, null, 1));
                _columnsModsApiModel.put("modsImgs", new TableInfo.Column("modsImgs", "TEXT", false, 0, null, 1));
                _columnsModsApiModel.put("modsName", new TableInfo.Column("modsName", "TEXT", false, 0, null, 1));
                _columnsModsApiModel.put("modsFile", new TableInfo.Column("modsFile", "TEXT", true, 1, null, 1));
                _columnsModsApiModel.put("modsCategory", new TableInfo.Column("modsCategory", "TEXT", false, 0, null, 1));
                _columnsModsApiModel.put("modsDesc", new TableInfo.Column("modsDesc", "TEXT", false, 0, null, 1));
                _columnsModsApiModel.put("modsCost", new TableInfo.Column("modsCost", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysModsApiModel = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesModsApiModel = new HashSet<>(0);
                TableInfo _infoModsApiModel = new TableInfo("ModsApiModel", _columnsModsApiModel, _foreignKeysModsApiModel, _indicesModsApiModel);
                TableInfo _existingModsApiModel = TableInfo.read(db, "ModsApiModel");
                // Any difference fails validation, for example an existing table missing modsCost
                // or with a nullable modsFile. The message then lists the expected and found
                // tables side by side.
                if (!_infoModsApiModel.equals(_existingModsApiModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ModsApiModel(com.dalnerel.data.model.main.ModsApiModel).\n Expected:\n" + _infoModsApiModel + "\n Found:\n" + _existingModsApiModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "95f03a3bbce712ad0ae7c28c6574bd26", "0d2568f4754c52cfc5f29400a832d64e");
        // The factory from the configuration creates the actual SQLite helper, with RoomOpenHelper
        // as its callback so that the delegate above runs on create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // There are no shadow tables or views, so only direct writes to ModsApiModel invalidate
        // observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ModsApiModel");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Must run off the main thread, because it does blocking writes.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ModsApiModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After commit, a full WAL checkpoint moves the deletions into the main file, and
            // VACUUM then shrinks it. VACUUM is skipped while a transaction is still open because
            // SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO to its required converter classes, which is an empty list here.
        _typeConvertersMap.put(FavsDao.class, FavsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list, so no auto-migration is registered.
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.dalnerel.data.database.favs.FavsDatabase
    public FavsDao getFavsDao() {
        // Double-checked locking: the unsynchronized read serves the common case, and the second
        // check inside the lock stops two threads from each creating a DAO.
        if (this._favsDao != null) {
            return this._favsDao;
        }
        synchronized (this) {
            if (this._favsDao == null) {
                this._favsDao = new FavsDao_Impl(this);
            }
            return this._favsDao;
        }
    }
}
