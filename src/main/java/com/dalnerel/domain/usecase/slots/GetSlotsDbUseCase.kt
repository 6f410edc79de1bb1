/*
 * Declares a suspendable read of slots as a plain list, with no Result wrapper.
 */
package com.dalnerel.domain.usecase.slots

import com.dalnerel.domain.model.main.ModsModel

interface GetSlotsDbUseCase {
    suspend operator fun invoke(): List<ModsModel>
}
