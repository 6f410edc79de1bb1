/*
 * Contract for a synchronous integer coin balance: add, delete, read or overwrite it.
 */
package com.dalnerel.domain.repository

interface CoinRepository {
    fun addCoins(coins: Int)

    fun deleteCoins(coins: Int)

    fun getCoins(): Int

    fun setCoins(coins: Int)
}
