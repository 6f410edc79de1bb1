/*
 * Returns ModRepository.isModDownloaded for the given path unchanged, synchronously.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.repository.ModRepository

class IsDownLoadUseCaseImpl(
    private val modRepository: ModRepository
) : IsDownLoadUseCase {
    override operator fun invoke(path: String): Boolean {
        return modRepository.isModDownloaded(path)
    }
}
