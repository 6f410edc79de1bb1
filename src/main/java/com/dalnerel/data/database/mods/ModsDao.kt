/*
 * Cache of mods as ModsApiModel rows, read whole, by category or for the slots category, written
 * as a list and cleared with deleteAll.
 */
package com.dalnerel.data.database.mods

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnerel.data.model.main.ModsApiModel

@Dao
interface ModsDao {

    /**
     * Rows come back grouped by modsCategory in ascending order, and the order within one category
     * is not fixed.
     */
    @Query("select * from modsapimodel order by modsCategory")
    suspend fun getMods(): List<ModsApiModel>

    /**
     * An unknown category gives an empty list, not null.
     */
    @Query("select * from modsapimodel where modsCategory = :category")
    suspend fun getMods(category: String): List<ModsApiModel>

    /**
     * The pattern has no % or _ wildcards, so only rows whose whole modsCategory equals this text
     * are returned.
     */
    @Query("select * from modsapimodel where modsCategory like 'Для Слотов'")
    suspend fun getSlotsMods(): List<ModsApiModel>

    /**
     * A mod whose key is already cached replaces that row instead of failing the list insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(mods: List<ModsApiModel>)

    @Delete
    suspend fun delete(mods: List<ModsApiModel>)

    @Query("delete from modsapimodel")
    suspend fun deleteAll()
}
