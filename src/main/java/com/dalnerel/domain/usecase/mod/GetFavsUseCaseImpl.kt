/*
 * Returns ModsRepository.getFavs as is; note that reads come from ModsRepository, while
 * AddModeUseCaseImpl and DeleteModeUseCaseImpl write through ModRepository.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class GetFavsUseCaseImpl(
    private val modsRepository: ModsRepository
) : GetFavsUseCase {
    override suspend operator fun invoke(): List<ModsModel> {
        return modsRepository.getFavs()
    }
}
