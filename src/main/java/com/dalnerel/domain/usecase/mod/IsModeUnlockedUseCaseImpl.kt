/*
 * Forwards the string to UnlockRepository.isUnlocked, the same repository that
 * UnlockModeUseCaseImpl and DeleteUnlockModeUseCaseImpl change.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.repository.UnlockRepository

class IsModeUnlockedUseCaseImpl(
    private val unlockRepository: UnlockRepository
) : IsModeUnlockedUseCase {
    override suspend operator fun invoke(file: String): Boolean {
        return unlockRepository.isUnlocked(file)
    }
}
