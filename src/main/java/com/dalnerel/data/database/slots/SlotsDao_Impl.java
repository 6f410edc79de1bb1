/*
 * Stores, removes and lists single mod records in the ModsApiModel table of the database that
 * creates it. It uses the same row layout and bindings as ModsDao_Impl, but writes one model at a
 * time. Each method wraps its work in a Callable that CoroutinesRoom.execute runs before resuming
 * the caller with the result. The insert and delete adapters are built once in the constructor and
 * reused; each write runs in its own transaction, and get returns every row with no ordering.
 * Converters turns the image list into one text column on insert and back when reading.
 */
package com.dalnerel.data.database.slots;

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

public final class SlotsDao_Impl implements SlotsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ModsApiModel> __insertionAdapterOfModsApiModel;
    private final EntityDeletionOrUpdateAdapter<ModsApiModel> __deletionAdapterOfModsApiModel;
    private final Converters __converters = new Converters();

    public SlotsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Compiled once and reused for each insert. OR REPLACE means a mod with the same modsFile
        // as a stored row replaces that row, since modsFile is the table's key.
        this.__insertionAdapterOfModsApiModel = new EntityInsertionAdapter<ModsApiModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ModsApiModel value) {
                // Positions 1 to 7 follow the column list in createQuery.
                if (value.getModsId() == null) {
                    statement.bindNull(1);
                } else {
                    // An explicit null branch keeps an absent id as NULL instead of 0.
                    statement.bindLong(1, value.getModsId().intValue());
                }
                if (value.getModsImgs() == null) {
                    statement.bindNull(2);
                } else {
                    // Must stay paired with jsonToStrings in get, which reads this column back.
                    statement.bindString(2, SlotsDao_Impl.this.__converters.stringsToJson(value.getModsImgs()));
                }
                bindText(statement, 3, value.getModsName());
                bindText(statement, 4, value.getModsFile());
                bindText(statement, 5, value.getModsCategory());
                bindText(statement, 6, value.getModsDesc());
                if (value.getModsCost() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getModsCost().intValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ModsApiModel` (`modsId`,`modsImgs`,`modsName`,`modsFile`,`modsCategory`,`modsDesc`,`modsCost`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Matches by modsFile only; the other fields of the model passed to delete do not matter.
        this.__deletionAdapterOfModsApiModel = new EntityDeletionOrUpdateAdapter<ModsApiModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ModsApiModel value) {
                bindText(statement, 1, value.getModsFile());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ModsApiModel` WHERE `modsFile` = ?";
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override // com.dalnerel.data.database.slots.SlotsDao
    public Object insert(final ModsApiModel mod, Continuation<? super Unit> continuation) {
        // The true flag runs the write as a transaction on Room's write executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SlotsDao_Impl.this.__db.beginTransaction();
                try {
                    // Replacing an existing row counts as success, so inserting the same mod twice
                    // leaves one row.
                    SlotsDao_Impl.this.__insertionAdapterOfModsApiModel.insert(mod);
                    SlotsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If the insert threw, setTransactionSuccessful was never reached, and this
                    // call rolls the insert back.
                    SlotsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalnerel.data.database.slots.SlotsDao
    public Object delete(final ModsApiModel mod, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SlotsDao_Impl.this.__db.beginTransaction();
                try {
                    // A model whose file matches no row deletes nothing and raises no error.
                    SlotsDao_Impl.this.__deletionAdapterOfModsApiModel.handle(mod);
                    SlotsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SlotsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalnerel.data.database.slots.SlotsDao
    public Object get(Continuation<? super List<ModsApiModel>> continuation) {
        // Created before execute and released in the callable's finally block once the cursor is
        // closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from modsapimodel", 0);
        // Read without a transaction; the signal lets the query be cancelled along with the
        // coroutine.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ModsApiModel>>() {
            @Override // java.util.concurrent.Callable
            public List<ModsApiModel> call() throws Exception {
                Cursor query = DBUtil.query(SlotsDao_Impl.this.__db, acquire, false, null);
                try {
                    // Looking columns up by name keeps the mapping correct whatever order "select
                    // *" returns. A missing column throws before any row is read.
                    int cId = CursorUtil.getColumnIndexOrThrow(query, "modsId");
                    int cImgs = CursorUtil.getColumnIndexOrThrow(query, "modsImgs");
                    int cName = CursorUtil.getColumnIndexOrThrow(query, "modsName");
                    int cFile = CursorUtil.getColumnIndexOrThrow(query, "modsFile");
                    int cCategory = CursorUtil.getColumnIndexOrThrow(query, "modsCategory");
                    int cDesc = CursorUtil.getColumnIndexOrThrow(query, "modsDesc");
                    int cCost = CursorUtil.getColumnIndexOrThrow(query, "modsCost");
                    // With no rows, the result is an empty list.
                    ArrayList<ModsApiModel> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new ModsApiModel(
                                query.isNull(cId) ? null : Integer.valueOf(query.getInt(cId)),
                                query.isNull(cImgs) ? null : SlotsDao_Impl.this.__converters.jsonToStrings(query.getString(cImgs)),
                                query.isNull(cName) ? null : query.getString(cName),
                                query.getString(cFile),
                                query.isNull(cCategory) ? null : query.getString(cCategory),
                                query.isNull(cDesc) ? null : query.getString(cDesc),
                                query.isNull(cCost) ? null : Integer.valueOf(query.getInt(cCost))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * No converter classes are required from the database, since this DAO builds its own
     * Converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
