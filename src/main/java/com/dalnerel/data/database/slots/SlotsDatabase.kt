/*
 * Room database for mods in slots, kept apart from the favourites and mods databases though built
 * on the same entity, reached through slotsDao.
 */
package com.dalnerel.data.database.slots

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalnerel.data.database.Converters
import com.dalnerel.data.model.main.ModsApiModel

@Database(entities = [ModsApiModel::class], version = 1)
@TypeConverters(Converters::class)
abstract class SlotsDatabase: RoomDatabase() {

    abstract val slotsDao: SlotsDao
}
