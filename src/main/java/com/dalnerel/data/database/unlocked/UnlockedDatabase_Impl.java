/*
 * Sets up the Room database that holds one table, `unlocked`, whose only column `unlockFilePath`
 * is a non-null TEXT primary key. createOpenHelper wraps a delegate in a RoomOpenHelper. The
 * helper calls createAllTables when the file is new, onValidateSchema to compare the table on disk
 * with the expected shape, and onOpen to store the open database and start invalidation tracking
 * before any user callback runs. The two hash strings passed with the delegate let the helper spot
 * a stored schema that differs from this one. getUnlockedDao lazily builds one DAO shared by all
 * callers, and clearAllTables empties the table off the main thread.
 */
package com.dalnerel.data.database.unlocked;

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

public final class UnlockedDatabase_Impl extends UnlockedDatabase {
    /**
     * Cached DAO. It is volatile so that a thread reading it outside the lock in getUnlockedDao
     * sees a fully constructed instance.
     */
    private volatile UnlockedDao _unlockedDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to Delegate is the schema version that the helper compares with the version
        // stored in the database file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Called when the helper falls back to a destructive migration. The table is
                // dropped first, then each registered callback is told in list order. mCallbacks
                // is null-checked because it may never have been set.
                db.execSQL("DROP TABLE IF EXISTS `unlocked`");
                if (UnlockedDatabase_Impl.this.mCallbacks != null) {
                    int _size = UnlockedDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        UnlockedDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // The helper runs this after createAllTables on a brand-new file, so callbacks
                // already see the table in place.
                if (UnlockedDatabase_Impl.this.mCallbacks != null) {
                    int _size = UnlockedDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        UnlockedDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first and the invalidation tracker started second, both before
                // callbacks run. Callback code that queries through this database then finds it
                // open and tracked.
                UnlockedDatabase_Impl.this.mDatabase = db;
                UnlockedDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (UnlockedDatabase_Impl.this.mCallbacks != null) {
                    int _size = UnlockedDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        UnlockedDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Must agree with onValidateSchema; the hash with the one passed below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `unlocked` (`unlockFilePath` TEXT NOT NULL, PRIMARY KEY(`unlockFilePath`))");
                // room_master_table keeps the identity hash in one row. INSERT OR REPLACE keeps it
                // at that one row if creation runs again, and the helper reads it back on later
                // opens to check the schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c78bd9e324db71d8b7d447cdd7ac19ab')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before migrations and drops any full-text-search sync triggers present in
                // the file.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(1);
                // Expects unlockFilePath as TEXT, NOT NULL, at primary-key position 1, with no
                // default value.
                _columns.put("unlockFilePath", new TableInfo.Column("unlockFilePath", "TEXT", true, 1, null, 1));
                TableInfo _info = new TableInfo("unlocked", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read inspects the live table. equals compares columns, foreign keys
                // and indices, so an extra column or index also fails validation.
                TableInfo _existing = TableInfo.read(db, "unlocked");
                if (!_info.equals(_existing)) {
                    // The message prints the expected and found shapes side by side. A false
                    // result makes the helper refuse to open the database.
                    return new RoomOpenHelper.ValidationResult(false, "unlocked(com.dalnerel.data.model.unlocked.UnlockedModel).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c78bd9e324db71d8b7d447cdd7ac19ab", "f1ec6197d6d65482d27e55fd96c9f284");
        // Registers the RoomOpenHelper as the platform SQLite helper's callback, so create, open
        // and upgrade events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so both maps are empty and only the `unlocked`
        // table is watched for changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unlocked");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails on the main thread unless the configuration allows main-thread queries, because
        // the delete, checkpoint and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `unlocked`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete threw. A full WAL checkpoint writes the log back into the
            // main file. VACUUM, which SQLite rejects inside a transaction, is skipped while an
            // outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // UnlockedDao_Impl reports the type converters its queries need, so Room can check at
        // build time that they were supplied.
        _typeConvertersMap.put(UnlockedDao.class, UnlockedDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so both this set and the list below are empty.
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.dalnerel.data.database.unlocked.UnlockedDatabase
    public UnlockedDao getUnlockedDao() {
        // Double-checked locking: one UnlockedDao_Impl per database.
        if (this._unlockedDao != null) {
            return this._unlockedDao;
        }
        synchronized (this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a DAO.
            if (this._unlockedDao == null) {
                this._unlockedDao = new UnlockedDao_Impl(this);
            }
            return this._unlockedDao;
        }
    }
}
