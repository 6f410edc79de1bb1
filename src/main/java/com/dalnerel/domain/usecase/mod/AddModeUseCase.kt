/*
 * Suspending contract that takes one ModsModel and returns nothing, so callers see its effect only
 * through other queries.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.model.main.ModsModel

interface AddModeUseCase {
    suspend operator fun invoke(mod: ModsModel)
}
