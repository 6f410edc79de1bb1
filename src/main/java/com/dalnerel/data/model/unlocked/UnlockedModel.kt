package com.dalnerel.data.model.unlocked

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per unlocked mod, keyed by the mod's file path.
 */
@Entity(tableName = "unlocked")
class UnlockedModel(
    @PrimaryKey
    val unlockFilePath: String
)
