/*
 * Returns ModRepository.isModFav for the mod unchanged, using the same repository that
 * AddModeUseCaseImpl and DeleteModeUseCaseImpl write to.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModRepository

class IsModeFavUseCaseImpl(
    private val modRepository: ModRepository
) : IsModeFavUseCase {
    override suspend operator fun invoke(mod: ModsModel): Boolean {
        return modRepository.isModFav(mod)
    }
}
