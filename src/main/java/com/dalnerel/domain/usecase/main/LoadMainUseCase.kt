/*
 * Suspending contract that returns a MainModel wrapped in Result, so failure can travel as a
 * value.
 */
package com.dalnerel.domain.usecase.main

import com.dalnerel.domain.model.main.MainModel

interface LoadMainUseCase {
    suspend operator fun invoke(): Result<MainModel>
}
