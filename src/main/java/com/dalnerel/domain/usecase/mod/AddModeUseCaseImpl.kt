/*
 * Implements AddModeUseCase by passing the mod straight to ModRepository.addToFav; this class does
 * no duplicate check itself.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModRepository

class AddModeUseCaseImpl(
    private val modRepository: ModRepository
) : AddModeUseCase {
    override suspend operator fun invoke(mod: ModsModel) {
        modRepository.addToFav(mod)
    }
}
