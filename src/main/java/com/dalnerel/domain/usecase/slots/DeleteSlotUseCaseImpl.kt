/*
 * Removes a slot by forwarding the given mod to the repository.
 */
package com.dalnerel.domain.usecase.slots

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class DeleteSlotUseCaseImpl(private val modsRepository: ModsRepository) : DeleteSlotUseCase {

    /**
     * Like the add case, this matches the interface only while deleteSlot returns Unit.
     */
    override suspend operator fun invoke(modsModel: ModsModel) =
        modsRepository.deleteSlot(modsModel)
}
