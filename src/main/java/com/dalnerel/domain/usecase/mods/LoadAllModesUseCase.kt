/*
 * Declares a suspendable load of every mod, wrapped in a Result.
 */
package com.dalnerel.domain.usecase.mods

import com.dalnerel.domain.model.main.ModsModel

interface LoadAllModesUseCase {
    suspend operator fun invoke(): Result<List<ModsModel>>
}
