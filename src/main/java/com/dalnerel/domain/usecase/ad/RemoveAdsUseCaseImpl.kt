/*
 * Forwards each invocation straight to AdRepository.removeAds and adds no logic of its own.
 */
package com.dalnerel.domain.usecase.ad

import com.dalnerel.domain.repository.AdRepository

class RemoveAdsUseCaseImpl(private val adRepository: AdRepository) : RemoveAdsUseCase {
    override fun invoke() = adRepository.removeAds()
}
