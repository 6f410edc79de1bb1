/*
 * Passes the coin count unchanged to CoinRepository.addCoins; there is no validation of negative
 * or zero amounts here.
 */
package com.dalnerel.domain.usecase.coin

import com.dalnerel.domain.repository.CoinRepository

class AddCoinUseCaseImpl(private val coinRepository: CoinRepository) : AddCoinUseCase {
    override fun invoke(coins: Int) = coinRepository.addCoins(coins)
}
