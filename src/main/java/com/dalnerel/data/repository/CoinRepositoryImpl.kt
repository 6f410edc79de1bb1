/*
 * Forwards each coin balance call unchanged to the injected CoinDataStore, with no validation or
 * caching.
 */
package com.dalnerel.data.repository

import com.dalnerel.data.source.coin.CoinDataStore
import com.dalnerel.domain.repository.CoinRepository

class CoinRepositoryImpl(
    private val coinDataStore: CoinDataStore
): CoinRepository {
    override fun getCoins(): Int {
        return coinDataStore.getCoins()
    }

    override fun addCoins(coins: Int) {
        coinDataStore.addCoins(coins)
    }

    /**
     * There is no range check here, so zero or negative amounts reach the data store as given.
     */
    override fun deleteCoins(coins: Int) {
        coinDataStore.deleteCoins(coins)
    }

    override fun setCoins(coins: Int) {
        coinDataStore.setCoins(coins)
    }
}
