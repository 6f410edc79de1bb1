/*
 * Returns the repository's getSlotsDb list directly, so any exception it throws reaches the caller
 * unwrapped.
 */
package com.dalnerel.domain.usecase.slots

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class GetSlotsDbUseCaseImpl(
    private val modsRepository: ModsRepository
) : GetSlotsDbUseCase {

    override suspend operator fun invoke(): List<ModsModel> = modsRepository.getSlotsDb()
}
