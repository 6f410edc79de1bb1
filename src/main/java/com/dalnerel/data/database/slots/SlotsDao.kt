/*
 * Mods held in slots as ModsApiModel rows: get returns every row unordered, insert adds or
 * overwrites one mod, and delete removes one by primary key.
 */
package com.dalnerel.data.database.slots

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnerel.data.model.main.ModsApiModel

@Dao
interface SlotsDao {

    /**
     * No order by clause, so callers must not rely on the order of the slots.
     */
    @Query("select * from modsapimodel")
    suspend fun get(): List<ModsApiModel>

    /**
     * A mod won again replaces its row instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mod: ModsApiModel)

    @Delete
    suspend fun delete(mod: ModsApiModel)
}
