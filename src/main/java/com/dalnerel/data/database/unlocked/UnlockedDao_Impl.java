/*
 * Records, removes and looks up unlocked file paths in the unlocked table, one path per row.
 * unlock and deleteUnlock reuse adapters built in the constructor, and each runs in its own
 * transaction, while getUnlock reads without one. Every method hands a Callable to
 * CoroutinesRoom.execute, which runs it and resumes the caller's coroutine with the result.
 */
package com.dalnerel.data.database.unlocked;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnerel.data.model.unlocked.UnlockedModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnlockedDao_Impl implements UnlockedDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UnlockedModel> __insertionAdapterOfUnlockedModel;
    private final EntityDeletionOrUpdateAdapter<UnlockedModel> __deletionAdapterOfUnlockedModel;

    public UnlockedDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Compiled once and reused. OR REPLACE makes an insert that conflicts with a stored row
        // replace that row instead of failing.
        this.__insertionAdapterOfUnlockedModel = new EntityInsertionAdapter<UnlockedModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, UnlockedModel value) {
                statement.bindString(1, value.getUnlockFilePath());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `unlocked` (`unlockFilePath`) VALUES (?)";
            }
        };
        // Deletes by path alone; a path with no stored row deletes nothing and raises no error.
        this.__deletionAdapterOfUnlockedModel = new EntityDeletionOrUpdateAdapter<UnlockedModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, UnlockedModel value) {
                statement.bindString(1, value.getUnlockFilePath());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `unlocked` WHERE `unlockFilePath` = ?";
            }
        };
    }

    @Override // com.dalnerel.data.database.unlocked.UnlockedDao
    public Object unlock(final UnlockedModel model, Continuation<? super Unit> continuation) {
        // The true flag runs the write as a transaction on Room's write executor; if the insert
        // throws, endTransaction in the finally block rolls it back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                UnlockedDao_Impl.this.__db.beginTransaction();
                try {
                    UnlockedDao_Impl.this.__insertionAdapterOfUnlockedModel.insert(model);
                    UnlockedDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UnlockedDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalnerel.data.database.unlocked.UnlockedDao
    public Object deleteUnlock(final UnlockedModel model, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                UnlockedDao_Impl.this.__db.beginTransaction();
                try {
                    UnlockedDao_Impl.this.__deletionAdapterOfUnlockedModel.handle(model);
                    UnlockedDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UnlockedDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalnerel.data.database.unlocked.UnlockedDao
    public Object getUnlock(String path, Continuation<? super UnlockedModel> continuation) {
        // Created before execute and released in the callable's finally block after the cursor
        // closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from unlocked where unlockFilePath = ?", 1);
        acquire.bindString(1, path);
        // Read without a transaction; the cancellation signal stops the query if the coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<UnlockedModel>() {
            @Override // java.util.concurrent.Callable
            public UnlockedModel call() throws Exception {
                Cursor query = DBUtil.query(UnlockedDao_Impl.this.__db, acquire, false, null);
                try {
                    // A missing column throws here, before any row is read; only the first
                    // matching row is ever turned into a model.
                    int cPath = CursorUtil.getColumnIndexOrThrow(query, "unlockFilePath");
                    // No row gives null.
                    return query.moveToFirst() ? new UnlockedModel(query.getString(cPath)) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * This DAO uses no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
