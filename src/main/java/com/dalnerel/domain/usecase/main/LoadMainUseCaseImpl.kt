/*
 * Implements LoadMainUseCase by forwarding to ModsRepository.getMain and returning its Result
 * unchanged, with no mapping, caching or error handling of its own.
 */
package com.dalnerel.domain.usecase.main

import com.dalnerel.domain.model.main.MainModel
import com.dalnerel.domain.repository.ModsRepository

class LoadMainUseCaseImpl(
    private val modsRepository: ModsRepository
) : LoadMainUseCase {
    override suspend operator fun invoke(): Result<MainModel> {
        return modsRepository.getMain()
    }
}
