/*
 * Contract for a mod's favourite state and for checking or removing files by relative path.
 */
package com.dalnerel.data.source.mod

import com.dalnerel.data.model.main.ModsApiModel

interface ModDataStore {

    suspend fun isModFav(mod: ModsApiModel): Boolean
    suspend fun addToFav(mod: ModsApiModel)
    suspend fun deleteFromFav(mod: ModsApiModel)
    fun isModDownloaded(path: String): Boolean
    fun deleteFile(path: String)
}
