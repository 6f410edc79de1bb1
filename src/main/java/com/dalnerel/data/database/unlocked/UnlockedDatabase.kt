/*
 * Room database holding only UnlockedModel rows, reached through unlockedDao, with Converters
 * registered for any list columns.
 */
package com.dalnerel.data.database.unlocked

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalnerel.data.database.Converters
import com.dalnerel.data.model.unlocked.UnlockedModel

@Database(entities = [UnlockedModel::class], version = 1)
@TypeConverters(Converters::class)
abstract class UnlockedDatabase: RoomDatabase() {

    abstract val unlockedDao: UnlockedDao
}
