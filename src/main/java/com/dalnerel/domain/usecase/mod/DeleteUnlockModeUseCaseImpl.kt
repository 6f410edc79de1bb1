/*
 * Passes the path to UnlockRepository.deleteUnlockMode, the removal counterpart of the unlockMode
 * call that UnlockModeUseCaseImpl makes on the same repository.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.repository.UnlockRepository

class DeleteUnlockModeUseCaseImpl(
    private val unlockRepository: UnlockRepository
) : DeleteUnlockModeUseCase {
    override suspend operator fun invoke(path: String) {
        unlockRepository.deleteUnlockMode(path)
    }
}
