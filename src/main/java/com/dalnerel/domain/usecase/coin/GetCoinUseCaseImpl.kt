/*
 * Returns whatever CoinRepository.getCoins reports, with no caching or transformation.
 */
package com.dalnerel.domain.usecase.coin

import com.dalnerel.domain.repository.CoinRepository

class GetCoinUseCaseImpl(private val coinRepository: CoinRepository) : GetCoinUseCase {
    override fun invoke(): Int = coinRepository.getCoins()
}
