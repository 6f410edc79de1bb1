/*
 * Contract for recording, querying and removing unlocked state keyed by a string.
 */
package com.dalnerel.data.source.unclock

interface UnlockDataStore {
    suspend fun isUnlocked(file: String): Boolean
    suspend fun unlockMode(path: String)
    suspend fun deleteUnlockMode(path: String)
}
