/*
 * Passes the value unchanged to CoinRepository.setCoins, replacing the balance rather than adding
 * to it.
 */
package com.dalnerel.domain.usecase.coin

import com.dalnerel.domain.repository.CoinRepository

class SetCoinUseCaseImpl(private val coinRepository: CoinRepository) : SetCoinUseCase {
    override fun invoke(coins: Int) = coinRepository.setCoins(coins)
}
