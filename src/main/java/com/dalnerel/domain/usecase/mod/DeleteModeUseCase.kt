/*
 * Suspending contract taking one ModsModel and returning nothing, with the same signature as
 * AddModeUseCase.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.model.main.ModsModel

interface DeleteModeUseCase {
    suspend operator fun invoke(mod: ModsModel)
}
