/*
 * Suspending contract returning a plain List of ModsModel, not wrapped in Result as
 * LoadMainUseCase is.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.model.main.ModsModel

interface GetFavsUseCase {
    suspend operator fun invoke(): List<ModsModel>
}
