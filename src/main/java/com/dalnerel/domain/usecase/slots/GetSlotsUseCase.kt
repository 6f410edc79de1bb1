/*
 * Declares a suspendable fetch of slots that returns a Result.
 */
package com.dalnerel.domain.usecase.slots

import com.dalnerel.domain.model.main.ModsModel

interface GetSlotsUseCase {
    suspend operator fun invoke(): Result<List<ModsModel>>
}
