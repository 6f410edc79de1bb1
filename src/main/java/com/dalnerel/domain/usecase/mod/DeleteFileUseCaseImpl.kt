/*
 * Forwards the path unchanged to ModRepository.deleteFile, synchronously, without checking the
 * path first.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.repository.ModRepository

class DeleteFileUseCaseImpl(
    private val modRepository: ModRepository
) : DeleteFileUseCase {
    override fun invoke(path: String) {
        modRepository.deleteFile(path)
    }
}
