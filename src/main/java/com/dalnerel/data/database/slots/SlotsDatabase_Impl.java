/*
 * Opens and checks the Room database behind SlotsDao. It holds its own ModsApiModel table, with
 * the same shape as the one in ModsDatabase_Impl but a different identity hash. The RoomOpenHelper
 * delegate creates that table, drops it on destructive migration, compares the live table with the
 * expected columns, and on open stores the database and starts invalidation tracking. Writes
 * through SlotsDao_Impl reach observers through that tracker. getSlotsDao builds the one DAO
 * lazily, and clearAllTables empties the table off the main thread.
 */
package com.dalnerel.data.database.slots;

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

public final class SlotsDatabase_Impl extends SlotsDatabase {
    /**
     * Volatile so that a reader outside the lock sees a fully built DAO.
     */
    private volatile SlotsDao _slotsDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; on open, the version and identity hash stored in the file are checked
        // against these values.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The destructive migration path drops the table, then every registered callback
                // gets onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `ModsApiModel`");
                if (SlotsDatabase_Impl.this.mCallbacks != null) {
                    int _size = SlotsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        SlotsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Only notifies callbacks; no rows are seeded.
                if (SlotsDatabase_Impl.this.mCallbacks != null) {
                    int _size = SlotsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        SlotsDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored first so that the invalidation tracker started next works on this
                // database.
                SlotsDatabase_Impl.this.mDatabase = db;
                SlotsDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (SlotsDatabase_Impl.this.mCallbacks != null) {
                    int _size = SlotsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        SlotsDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Must agree with onValidateSchema; the hash with the one passed below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ModsApiModel` (`modsId` INTEGER, `modsImgs` TEXT, `modsName` TEXT, `modsFile` TEXT NOT NULL, `modsCategory` TEXT, `modsDesc` TEXT, `modsCost` INTEGER, PRIMARY KEY(`modsFile`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // One row with id 42 holds this database's identity hash, which must match the
                // first hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6232480bad635009791084e9dd075ae')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any FTS sync triggers before migrating; this schema defines no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The arguments are name, type, not-null flag, primary-key position (0 if none),
                // default and origin. Only modsFile is not null, and it is key position 1,
                // matching PRIMARY KEY(modsFile) above.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(7);
                _columns.put("modsId", new TableInfo.Column("modsId", "INTEGER", false, 0, null, 1));
                _columns.put("modsImgs", new TableInfo.Column("modsImgs", "TEXT", false, 0, null, 1));
                _columns.put("modsName", new TableInfo.Column("modsName", "TEXT", false, 0, null, 1));
                _columns.put("modsFile", new TableInfo.Column("modsFile", "TEXT", true, 1, null, 1));
                _columns.put("modsCategory", new TableInfo.Column("modsCategory", "TEXT", false, 0, null, 1));
                _columns.put("modsDesc", new TableInfo.Column("modsDesc", "TEXT", false, 0, null, 1));
                _columns.put("modsCost", new TableInfo.Column("modsCost", "INTEGER", false, 0, null, 1));
                TableInfo _info = new TableInfo("ModsApiModel", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing = TableInfo.read(db, "ModsApiModel");
                // TableInfo.read describes the table as it stands in the file. Any difference in
                // column, type, nullability or key fails, with both the expected and found
                // descriptions in the message.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "ModsApiModel(com.dalnerel.data.model.main.ModsApiModel).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e6232480bad635009791084e9dd075ae", "2a4a6063479854690989236e8200d73f");
        // Registers the open helper as the SQLite callback, so the delegate runs for this
        // database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Tracks only ModsApiModel, since there are no shadow or view tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ModsApiModel");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // The delete and VACUUM block, so the call is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ModsApiModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpointing the write-ahead log first lets VACUUM compact a main file that holds
            // all changes.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO requires no converter classes from the database.
        _typeConvertersMap.put(SlotsDao.class, SlotsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.dalnerel.data.database.slots.SlotsDatabase
    public SlotsDao getSlotsDao() {
        // Double-checked locking: one SlotsDao_Impl per database.
        if (this._slotsDao != null) {
            return this._slotsDao;
        }
        synchronized (this) {
            // Rechecked under the lock in case another thread built the DAO after the unlocked
            // check.
            if (this._slotsDao == null) {
                this._slotsDao = new SlotsDao_Impl(this);
            }
            return this._slotsDao;
        }
    }
}
