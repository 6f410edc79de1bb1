/*
 * Declares a suspendable action that adds one mod as a new slot.
 */
package com.dalnerel.domain.usecase.slots

import com.dalnerel.domain.model.main.ModsModel

interface AddNewSlotUseCase {
    suspend operator fun invoke(modsModel: ModsModel)
}
