/*
 * Passes the coin count unchanged to CoinRepository.deleteCoins; any balance or range rules live
 * in the repository.
 */
package com.dalnerel.domain.usecase.coin

import com.dalnerel.domain.repository.CoinRepository

class DeleteCoinUseCaseImpl(private val coinRepository: CoinRepository) : DeleteCoinUseCase {
    override fun invoke(coins: Int) = coinRepository.deleteCoins(coins)
}
