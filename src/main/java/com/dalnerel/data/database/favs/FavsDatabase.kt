/*
 * Room database whose only entity is the favourite ModsApiModel rows, reached through favsDao,
 * with list columns stored as JSON via Converters.
 */
package com.dalnerel.data.database.favs

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalnerel.data.database.Converters
import com.dalnerel.data.model.main.ModsApiModel

@Database(entities = [ModsApiModel::class], version = 1)
@TypeConverters(Converters::class)
abstract class FavsDatabase: RoomDatabase() {

    abstract val favsDao: FavsDao
}
