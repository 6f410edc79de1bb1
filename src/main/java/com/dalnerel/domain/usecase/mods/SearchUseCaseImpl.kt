/*
 * Runs a search by handing the query, unaltered, to the repository's searchByAllModes and
 * returning that Result as is.
 */
package com.dalnerel.domain.usecase.mods

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class SearchUseCaseImpl(private val modsRepository: ModsRepository) : SearchUseCase {

    override suspend operator fun invoke(query: String): Result<List<ModsModel>> =
        modsRepository.searchByAllModes(query)
}
