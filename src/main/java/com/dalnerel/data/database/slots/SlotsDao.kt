package com.dalnerel.data.database.slots

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dalnerel.data.model.main.ModsApiModel

@Dao
interface SlotsDao {

    @Query("select * from slots")
    suspend fun get(): List<ModsApiModel>

    /**
     * The default ABORT strategy throws if this mod's key is already present.
     */
    @Insert
    suspend fun insert(mod: ModsApiModel)

    @Delete
    suspend fun delete(mod: ModsApiModel)
}
