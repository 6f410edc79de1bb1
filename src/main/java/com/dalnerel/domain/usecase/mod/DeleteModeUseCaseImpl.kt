/*
 * Implements DeleteModeUseCase by handing the mod to ModRepository.deleteFromFav, the counterpart
 * of the addToFav call in AddModeUseCaseImpl.
 */
package com.dalnerel.domain.usecase.mod

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.ModRepository

class DeleteModeUseCaseImpl(
    private val modRepository: ModRepository
) : DeleteModeUseCase {
    override suspend operator fun invoke(mod: ModsModel) {
        modRepository.deleteFromFav(mod)
    }
}
