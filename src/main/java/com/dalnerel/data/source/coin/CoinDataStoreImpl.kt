/*
 * Keeps the coin balance as a single Int under one fixed key in the supplied SharedPreferences.
 * Add and delete read the current value and write back the sum or the difference in one edit.
 */
package com.dalnerel.data.source.coin

import android.content.SharedPreferences
import androidx.core.content.edit

class CoinDataStoreImpl(
    private val coinSharedPreferences: SharedPreferences
) : CoinDataStore {

    companion object {
        private const val KEY = "coin"
    }

    /**
     * Returns 0 when no balance has been stored yet.
     */
    override fun getCoins(): Int = coinSharedPreferences.getInt(KEY, 0)

    override fun addCoins(coins: Int) {
        coinSharedPreferences.edit {
            putInt(KEY, getCoins() + coins)
        }
    }

    override fun deleteCoins(coins: Int) {
        coinSharedPreferences.edit {
            putInt(KEY, getCoins() - coins)
        }
    }

    override fun setCoins(coins: Int) {
        coinSharedPreferences.edit {
            putInt(KEY, coins)
        }
    }
}
