/*
 * Adds a slot by forwarding the given mod to the repository.
 */
package com.dalnerel.domain.usecase.slots

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModsRepository

class AddNewSlotUseCaseImpl(private val modsRepository: ModsRepository) : AddNewSlotUseCase {

    /**
     * The expression body infers its type from addNewSlot, so this compiles only while that call
     * returns Unit, as the interface requires.
     */
    override suspend operator fun invoke(modsModel: ModsModel) =
        modsRepository.addNewSlot(modsModel)
}
