/*
 * Declares a suspendable text search over mods that returns a Result.
 */
package com.dalnerel.domain.usecase.mods

import com.dalnerel.domain.model.main.ModsModel

interface SearchUseCase {
    suspend operator fun invoke(query: String): Result<List<ModsModel>>
}
