/*
 * Suspending contract that takes a path string and returns nothing.
 */
package com.dalnerel.domain.usecase.mod

interface DeleteUnlockModeUseCase {
    suspend operator fun invoke(path: String)
}
