/*
 * Suspending contract taking a path string and returning nothing.
 */
package com.dalnerel.domain.usecase.mod

interface UnlockModeUseCase {

    suspend operator fun invoke(path: String)
}
