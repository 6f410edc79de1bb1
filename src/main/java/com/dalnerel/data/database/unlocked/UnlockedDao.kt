/*
 * Records unlocked files as UnlockedModel rows looked up by unlockFilePath: getUnlock reads one,
 * unlock stores or overwrites it, and deleteUnlock removes it.
 */
package com.dalnerel.data.database.unlocked

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnerel.data.model.unlocked.UnlockedModel

@Dao
interface UnlockedDao {

    /**
     * Returns null when no row has this path.
     */
    @Query("select * from unlocked where unlockFilePath = :path")
    suspend fun getUnlock(path: String): UnlockedModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun unlock(model: UnlockedModel)

    @Delete(entity = UnlockedModel::class)
    suspend fun deleteUnlock(model: UnlockedModel)
}
