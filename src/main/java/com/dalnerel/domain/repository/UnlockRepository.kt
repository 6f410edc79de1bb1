/*
 * Suspend contract for tracking unlocked mods by file path; isUnlocked accepts a null file.
 */
package com.dalnerel.domain.repository

interface UnlockRepository {
    suspend fun isUnlocked(file: String?): Boolean

    suspend fun unlockMode(path: String)

    suspend fun deleteUnlockMode(path: String)
}
