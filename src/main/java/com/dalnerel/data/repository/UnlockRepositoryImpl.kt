package com.dalnerel.data.repository

import com.dalnerel.data.source.unclock.UnlockDataStore
import com.dalnerel.domain.repository.UnlockRepository

/**
 * Each call forwards its argument unchanged to unlockDataStore; a null file is not unlocked.
 */
class UnlockRepositoryImpl(private val unlockDataStore: UnlockDataStore) : UnlockRepository {

    override suspend fun isUnlocked(file: String?): Boolean {
        return file != null && unlockDataStore.isUnlocked(file)
    }

    override suspend fun unlockMode(path: String) {
        unlockDataStore.unlockMode(path)
    }

    override suspend fun deleteUnlockMode(path: String) {
        unlockDataStore.deleteUnlockMode(path)
    }
}
