/*
 * Stores unlocked state through UnlockedDao, wrapping each path in an UnlockedModel for both
 * unlock and delete.
 */
package com.dalnerel.data.source.unclock

import com.dalnerel.data.database.unlocked.UnlockedDao
import com.dalnerel.data.model.unlocked.UnlockedModel

class UnlockDataStoreImpl(
    private val unlockedDao: UnlockedDao
) : UnlockDataStore {

    override suspend fun isUnlocked(file: String): Boolean {
        // A string counts as unlocked when the DAO's lookup for it returns a non-null value.
        return unlockedDao.getUnlock(file) != null
    }

    override suspend fun unlockMode(path: String) {
        unlockedDao.unlock(UnlockedModel(path))
    }

    override suspend fun deleteUnlockMode(path: String) {
        unlockedDao.deleteUnlock(UnlockedModel(path))
    }


}
