/*
 * Passes the path to UnlockRepository.unlockMode; IsModeUnlockedUseCaseImpl queries that same
 * repository with the string it is given.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.repository.UnlockRepository

class UnlockModeUseCaseImpl(
    private val unlockRepository: UnlockRepository
) : UnlockModeUseCase {
    override suspend operator fun invoke(path: String) {
        unlockRepository.unlockMode(path)
    }
}
