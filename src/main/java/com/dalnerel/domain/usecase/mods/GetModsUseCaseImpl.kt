/*
 * Fetches mods by sending each overload straight to the repository and returning its Result
 * unchanged, so success and failure both come from there.
 */
package com.dalnerel.domain.usecase.mods

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class GetModsUseCaseImpl(private val modsRepository: ModsRepository) : GetModsUseCase {

    /**
     * The category is passed exactly as given, with no trimming or empty check here.
     */
    override suspend operator fun invoke(category: String): Result<List<ModsModel>> =
        modsRepository.getMods(category)

    override suspend operator fun invoke(): Result<List<ModsModel>> = modsRepository.getMods()
}
