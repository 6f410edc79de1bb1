/*
 * Declares a suspendable action that removes the slot for one mod.
 */
package com.dalnerel.domain.usecase.slots

import com.dalnerel.domain.model.main.ModsModel

interface DeleteSlotUseCase {
    suspend operator fun invoke(modsModel: ModsModel)
}
