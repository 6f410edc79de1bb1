/*
 * Contract for loading mod data. The category getters, the category and query lookups and loading
 * all mods return Result, so a failure can come back as a value. The slot and favourite members
 * return or take plain values instead.
 */
package com.dalnerel.data.source.mods

import com.dalnerel.data.model.main.MainApiModel
import com.dalnerel.data.model.main.ModsApiModel

interface ModsDataStore {

    suspend fun getMain(): Result<MainApiModel>
    suspend fun getMods(): Result<List<ModsApiModel>>
    suspend fun getAnimals(): Result<List<ModsApiModel>>
    suspend fun getCreations(): Result<List<ModsApiModel>>
    suspend fun getPopulars(): Result<List<ModsApiModel>>
    suspend fun getWeapons(): Result<List<ModsApiModel>>
    suspend fun getVehicles(): Result<List<ModsApiModel>>
    suspend fun getOther(): Result<List<ModsApiModel>>
    suspend fun getSlots(): Result<List<ModsApiModel>>
    suspend fun getSlotsDb(): List<ModsApiModel>
    suspend fun addNewSlot(modsModel: ModsApiModel)
    suspend fun deleteSlot(mod: ModsApiModel)
    suspend fun getFavs(): List<ModsApiModel>

    /**
     * Overloads getMods with a category string, and it is a separate member from the parameterless
     * getMods above.
     */
    suspend fun getMods(category: String): Result<List<ModsApiModel>>
    suspend fun loadAllMods(): Result<List<ModsApiModel>>
    suspend fun searchByAllModes(query: String): Result<List<ModsApiModel>>

}
