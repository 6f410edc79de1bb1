/*
 * Loads all mods by delegating to the repository's loadAllModes and passing its Result through
 * untouched, with no filtering or mapping.
 */
package com.dalnerel.domain.usecase.mods

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class LoadAllModesUseCaseImpl(private val modsRepository: ModsRepository) : LoadAllModesUseCase {

    override suspend operator fun invoke(): Result<List<ModsModel>> =
        modsRepository.loadAllModes()
}
