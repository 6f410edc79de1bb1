/*
 * Fetches slots by delegating to the repository's getSlots and returning its Result unchanged.
 */
package com.dalnerel.domain.usecase.slots

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class GetSlotsUseCaseImpl(private val modsRepository: ModsRepository) : GetSlotsUseCase {

    override suspend operator fun invoke(): Result<List<ModsModel>> = modsRepository.getSlots()
}
