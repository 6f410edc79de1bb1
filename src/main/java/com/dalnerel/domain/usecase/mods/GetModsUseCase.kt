/*
 * Declares a suspendable fetch of mods, either all of them or one category's, each wrapped in a
 * Result.
 */
package com.dalnerel.domain.usecase.mods

import com.dalnerel.domain.model.main.ModsModel

interface GetModsUseCase {
    suspend operator fun invoke(): Result<List<ModsModel>>
    suspend operator fun invoke(category: String): Result<List<ModsModel>>
}
