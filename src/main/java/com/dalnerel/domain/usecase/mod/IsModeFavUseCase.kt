/*
 * Suspending yes/no query on one ModsModel.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.model.main.ModsModel

interface IsModeFavUseCase {
    suspend operator fun invoke(mod: ModsModel): Boolean
}
