/*
 * Contract for loading mod lists: the fetch calls return Result, so callers get failure as a value
 * instead of catching it, while favourites and the slot database calls return plain lists or
 * nothing. getMods is overloaded with and without a category string.
 */
package com.dalnerel.domain.repository

import com.dalnerel.domain.model.main.MainModel
import com.dalnerel.domain.model.main.ModsModel

interface ModsRepository {
    suspend fun getMain(): Result<MainModel>

    suspend fun getMods(): Result<List<ModsModel>>

    suspend fun getMods(category: String): Result<List<ModsModel>>

    suspend fun loadAllModes(): Result<List<ModsModel>>

    suspend fun searchByAllModes(query: String): Result<List<ModsModel>>

    suspend fun getSlots(): Result<List<ModsModel>>

    suspend fun getFavs(): List<ModsModel>

    suspend fun addNewSlot(modsModel: ModsModel)

    suspend fun deleteSlot(modsModel: ModsModel)

    suspend fun getSlotsDb(): List<ModsModel>
}
