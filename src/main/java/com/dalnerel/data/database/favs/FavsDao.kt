/*
 * Favourite mods kept as ModsApiModel rows: getMods returns all rows unordered, add overwrites any
 * row with the same primary key, and delete removes by primary key.
 */
package com.dalnerel.data.database.favs

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnerel.data.model.main.ModsApiModel

@Dao
interface FavsDao {

    @Query("select * from modsapimodel")
    suspend fun getMods(): List<ModsApiModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(mod: ModsApiModel)

    @Delete
    suspend fun delete(mod: ModsApiModel)
}
