/*
 * Contract for reading, changing and replacing a stored integer coin balance.
 */
package com.dalnerel.data.source.coin

interface CoinDataStore {
    fun getCoins(): Int
    fun addCoins(coins: Int)
    fun deleteCoins(coins: Int)
    fun setCoins(coins: Int)
}
