/*
 * Implements the favourites DAO over a Room database holding one ModsApiModel table keyed by
 * modsFile. The constructor builds two statement adapters that map a ModsApiModel to positional
 * SQL parameters: one inserts or replaces a row, the other deletes by modsFile. The suspend-style
 * add and delete methods run their adapter inside a database transaction through CoroutinesRoom,
 * while getMods runs a plain SELECT and rebuilds each row into a new ModsApiModel. The image list
 * is stored as one JSON text column, written and read through the shared Converters instance.
 */
package com.dalnerel.data.database.favs;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnerel.data.database.Converters;
import com.dalnerel.data.model.main.ModsApiModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavsDao_Impl implements FavsDao {
    /**
     * Database handed in by the generated database class; every query and transaction in this DAO
     * goes through it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<ModsApiModel> __deletionAdapterOfModsApiModel;
    private final EntityInsertionAdapter<ModsApiModel> __insertionAdapterOfModsApiModel;
    /**
     * Turns the image list into a JSON string on insert and back into a list on read; the insert
     * adapter and getMods share this one instance.
     */
    private final Converters __converters = new Converters();

    public FavsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Each bind call fills the seven placeholders of createQuery in column order: 1 modsId, 2
        // modsImgs, 3 modsName, 4 modsFile, 5 modsCategory, 6 modsDesc, 7 modsCost. A null field
        // becomes SQL NULL rather than being skipped, so positions never shift.
        this.__insertionAdapterOfModsApiModel = new EntityInsertionAdapter<ModsApiModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ModsApiModel value) {
                if (value.getModsId() == null) {
                    statement.bindNull(1);
                } else {
                    // The boxed Integer is widened to long for binding, so modsId 12 is bound as
                    // 12L.
                    statement.bindLong(1, value.getModsId().intValue());
                }
                // The list is converted before the null check because the converter's output, not
                // the list itself, decides whether NULL is bound.
                String modsImgs = FavsDao_Impl.this.__converters.stringsToJson(value.getModsImgs());
                if (modsImgs == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, modsImgs);
                }
                if (value.getModsName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getModsName());
                }
                if (value.getModsFile() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getModsFile());
                }
                if (value.getModsCategory() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getModsCategory());
                }
                if (value.getModsDesc() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getModsDesc());
                }
                if (value.getModsCost() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getModsCost().intValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a second favourite with the same modsFile, the primary key,
                // overwrite the stored row instead of failing with a constraint error.
                return "INSERT OR REPLACE INTO `ModsApiModel` (`modsId`,`modsImgs`,`modsName`,`modsFile`,`modsCategory`,`modsDesc`,`modsCost`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Only modsFile is bound, so deletion matches the row by primary key and ignores every
        // other field of the passed object.
        this.__deletionAdapterOfModsApiModel = new EntityDeletionOrUpdateAdapter<ModsApiModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ModsApiModel value) {
                if (value.getModsFile() == null) {
                    // A null modsFile binds NULL, and since = NULL is never true in SQL, no row is
                    // removed in that case.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getModsFile());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ModsApiModel` WHERE `modsFile` = ?";
            }
        };
    }

    @Override // com.dalnerel.data.database.favs.FavsDao
    public Object add(final ModsApiModel modsApiModel, Continuation<? super Unit> continuation) {
        // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher
        // rather than on the caller's thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only when insert returns normally; if insert
                // throws, endTransaction in finally rolls the insert back.
                FavsDao_Impl.this.__db.beginTransaction();
                try {
                    FavsDao_Impl.this.__insertionAdapterOfModsApiModel.insert(modsApiModel);
                    FavsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalnerel.data.database.favs.FavsDao
    public Object delete(final ModsApiModel modsApiModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FavsDao_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the delete statement for this one entity; a modsFile with no
                    // stored row simply deletes nothing.
                    FavsDao_Impl.this.__deletionAdapterOfModsApiModel.handle(modsApiModel);
                    FavsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalnerel.data.database.favs.FavsDao
    public Object getMods(Continuation<? super List<ModsApiModel>> continuation) {
        // The query has no bind arguments, hence the count of 0. The pooled query object must be
        // released after use, which the finally block below does.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM modsapimodel", 0);
        // On this read path, false means no transaction is opened, and the cancellation signal
        // lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ModsApiModel>>() {
            @Override // java.util.concurrent.Callable
            public List<ModsApiModel> call() throws Exception {
                Cursor query = DBUtil.query(FavsDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column indices are looked up once by name before the loop, and a missing
                    // column throws instead of reading the wrong field, so the column order of
                    // SELECT * does not matter.
                    int cursorIndexOfModsId = CursorUtil.getColumnIndexOrThrow(query, "modsId");
                    int cursorIndexOfModsImgs = CursorUtil.getColumnIndexOrThrow(query, "modsImgs");
                    int cursorIndexOfModsName = CursorUtil.getColumnIndexOrThrow(query, "modsName");
                    int cursorIndexOfModsFile = CursorUtil.getColumnIndexOrThrow(query, "modsFile");
                    int cursorIndexOfModsCategory = CursorUtil.getColumnIndexOrThrow(query, "modsCategory");
                    int cursorIndexOfModsDesc = CursorUtil.getColumnIndexOrThrow(query, "modsDesc");
                    int cursorIndexOfModsCost = CursorUtil.getColumnIndexOrThrow(query, "modsCost");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // not null.
                    ArrayList<ModsApiModel> mods = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        Integer modsId;
                        // Each nullable column is checked with isNull first, because getInt
                        // returns a primitive and cannot give null for a NULL column.
                        if (query.isNull(cursorIndexOfModsId)) {
                            modsId = null;
                        } else {
                            modsId = Integer.valueOf(query.getInt(cursorIndexOfModsId));
                        }
                        // A NULL imgs column passes null into jsonToStrings, so the resulting list
                        // is whatever the converter returns for null.
                        List<String> modsImgs = FavsDao_Impl.this.__converters.jsonToStrings(query.isNull(cursorIndexOfModsImgs) ? null : query.getString(cursorIndexOfModsImgs));
                        String modsName = query.isNull(cursorIndexOfModsName) ? null : query.getString(cursorIndexOfModsName);
                        String modsFile = query.isNull(cursorIndexOfModsFile) ? null : query.getString(cursorIndexOfModsFile);
                        String modsCategory = query.isNull(cursorIndexOfModsCategory) ? null : query.getString(cursorIndexOfModsCategory);
                        String modsDesc = query.isNull(cursorIndexOfModsDesc) ? null : query.getString(cursorIndexOfModsDesc);
                        Integer modsCost = query.isNull(cursorIndexOfModsCost) ? null : Integer.valueOf(query.getInt(cursorIndexOfModsCost));
                        mods.add(new ModsApiModel(modsId, modsImgs, modsName, modsFile, modsCategory, modsDesc, modsCost));
                    }
                    return mods;
                } finally {
                    // The cursor is closed before the query object goes back to the pool, on both
                    // success and exception.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list: this DAO needs no converter instances supplied from outside, because
     * it creates its own Converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
