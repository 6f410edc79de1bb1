/*
 * Adapts ModsDataStore results into domain models using two mappers, mainMapper for the single
 * main entry and modsMapper for every mods list. The Result-returning reads unwrap a successful
 * Result, convert it to domain form, and re-wrap it, and they pass a failure on with its original
 * exception. getFavs and getSlotsDb return plain lists with no Result around them. addNewSlot and
 * deleteSlot run the other way, converting a domain model back with toData before handing it to
 * the store.
 */
package com.dalnerel.data.repository

import com.dalnerel.data.mapper.Mapper
import com.dalnerel.data.model.main.MainApiModel
import com.dalnerel.data.model.main.ModsApiModel
import com.dalnerel.data.source.mods.ModsDataStore
import com.dalnerel.domain.model.main.MainModel
import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class ModsRepositoryImpl(
    private val modsDataStore: ModsDataStore,
    private val mainMapper: Mapper<MainApiModel, MainModel>,
    private val modsMapper: Mapper<ModsApiModel, ModsModel>
) : ModsRepository {

    override suspend fun getMain(): Result<MainModel> {
        val res = modsDataStore.getMain()
        // In the true branch getOrThrow cannot throw, because the Result succeeded. In the false
        // branch exceptionOrNull is non-null, so the !! never fires and the caller receives the
        // store's own exception.
        return when (res.isSuccess) {
            true -> Result.success(mainMapper.toDomain(res.getOrThrow()))
            false -> Result.failure(res.exceptionOrNull()!!)
        }
    }

    override suspend fun getMods(category: String): Result<List<ModsModel>> {
        val res = modsDataStore.getMods(category)
        return when (res.isSuccess) {
            // Each item is mapped one by one, so an empty list from the store becomes an empty
            // successful list.
            true -> Result.success(res.getOrThrow().map { modsMapper.toDomain(it) })
            false -> Result.failure(res.exceptionOrNull()!!)
        }
    }

    override suspend fun getMods(): Result<List<ModsModel>> {
        val res = modsDataStore.getMods()
        return when (res.isSuccess) {
            true -> Result.success(res.getOrThrow().map { modsMapper.toDomain(it) })
            false -> Result.failure(res.exceptionOrNull()!!)
        }
    }

    override suspend fun getSlots(): Result<List<ModsModel>> {
        val res = modsDataStore.getSlots()
        return when (res.isSuccess) {
            true -> Result.success(res.getOrThrow().map { modsMapper.toDomain(it) })
            false -> Result.failure(res.exceptionOrNull()!!)
        }
    }

    /**
     * There is no Result wrapper here, so anything getFavs throws reaches the caller directly.
     */
    override suspend fun getFavs(): List<ModsModel> {
        val res = modsDataStore.getFavs()
        return res.map { modsMapper.toDomain(it) }
    }

    override suspend fun searchByAllModes(query: String): Result<List<ModsModel>> {
        val res = modsDataStore.searchByAllModes(query)
        return when (res.isSuccess) {
            true -> Result.success(res.getOrThrow().map { modsMapper.toDomain(it) })
            false -> Result.failure(res.exceptionOrNull()!!)
        }
    }

    override suspend fun loadAllModes(): Result<List<ModsModel>> {
        val res = modsDataStore.loadAllMods()
        return when (res.isSuccess) {
            true -> Result.success(res.getOrThrow().map { modsMapper.toDomain(it) })
            false -> Result.failure(res.exceptionOrNull()!!)
        }
    }

    override suspend fun addNewSlot(modsModel: ModsModel) {
        modsDataStore.addNewSlot(modsMapper.toData(modsModel))
    }

    override suspend fun getSlotsDb(): List<ModsModel> {
        val res = modsDataStore.getSlotsDb()
        return res.map { modsMapper.toDomain(it) }
    }

    override suspend fun deleteSlot(modsModel: ModsModel) {
        // The store works with data-layer models, so the slot is converted with toData before it
        // is deleted.
        val mapped = modsMapper.toData(modsModel)
        modsDataStore.deleteSlot(mapped)
    }

}
