/*
 * Contract for favourite storage through suspend calls, plus synchronous deletion and download
 * checks by file path; isModDownloaded accepts null.
 */
package com.dalnerel.domain.repository

import com.dalnerel.domain.model.main.ModsModel

interface ModRepository {
    suspend fun addToFav(mod: ModsModel)

    suspend fun deleteFromFav(mod: ModsModel)

    suspend fun isModFav(mod: ModsModel): Boolean

    fun deleteFile(path: String)

    fun isModDownloaded(path: String?): Boolean
}
