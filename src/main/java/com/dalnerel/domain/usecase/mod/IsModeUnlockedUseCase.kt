/*
 * Suspending yes/no query keyed by a string, which this contract names file while the unlock and
 * delete contracts name it path.
 */
package com.dalnerel.domain.usecase.mod

interface IsModeUnlockedUseCase {

    suspend operator fun invoke(file: String): Boolean
}
