/*
 * Keeps favourites through FavsDao and checks or deletes files inside the app's internal files
 * directory, which it joins with the given relative path.
 */
package com.dalnerel.data.source.mod

import android.content.Context
import com.dalnerel.data.database.favs.FavsDao
import com.dalnerel.data.model.main.ModsApiModel
import java.io.File

class ModDataStoreImpl(
    private val context: Context,
    private val favsDao: FavsDao
) : ModDataStore {

    override suspend fun isModFav(mod: ModsApiModel): Boolean {
        // A mod counts as a favourite when any stored mod has an equal modsFile, so the match
        // ignores every other field.
        return favsDao.getMods().find { it.modsFile == mod.modsFile } != null
    }

    override suspend fun addToFav(mod: ModsApiModel) {
        favsDao.add(mod)
    }

    override suspend fun deleteFromFav(mod: ModsApiModel) {
        favsDao.delete(mod)
    }

    override fun isModDownloaded(path: String): Boolean {
        // A path of x.zip, for example, resolves to filesDir/x.zip.
        val pathName = context.filesDir.toString() + "/" + path
        val file = File(pathName)
        return file.exists()
    }

    override fun deleteFile(path: String) {
        val pathName = context.filesDir.toString() + "/" + path
        val file = File(pathName)
        if (file.exists()) {
            file.delete()
        }
    }
}
