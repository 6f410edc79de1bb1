/*
 * Adapts domain mods to the mod data store: favourite calls convert each ModsModel to its API
 * model through the mapper's toData, then delegate, while path-based calls pass straight through.
 * Favourite calls suspend, so they need a coroutine.
 */
package com.dalnerel.data.repository

import com.dalnerel.data.mapper.Mapper
import com.dalnerel.data.model.main.ModsApiModel
import com.dalnerel.data.source.mod.ModDataStore
import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModRepository

class ModRepositoryImpl(
    private val modDataStore: ModDataStore,
    private val modsWrapper: Mapper<ModsApiModel, ModsModel>
): ModRepository {
    override suspend fun isModFav(mod: ModsModel): Boolean {
        return modDataStore.isModFav(modsWrapper.toData(mod))
    }

    override suspend fun addToFav(mod: ModsModel) {
        return modDataStore.addToFav(modsWrapper.toData(mod))
    }

    override suspend fun deleteFromFav(mod: ModsModel) {
        return modDataStore.deleteFromFav(modsWrapper.toData(mod))
    }

    override fun isModDownloaded(path: String?): Boolean {
        // A null path short-circuits to false without touching the data store.
        return path != null && modDataStore.isModDownloaded(path)
    }

    override fun deleteFile(path: String) {
        modDataStore.deleteFile(path)
    }
}
