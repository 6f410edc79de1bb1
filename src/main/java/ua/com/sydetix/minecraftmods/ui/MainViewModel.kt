/*
 * A thin view model that forwards coin reads and credits to the injected use cases, calling each
 * one as a function.
 */
package ua.com.sydetix.minecraftmods.ui

import androidx.lifecycle.ViewModel
import com.dalnerel.domain.usecase.coin.AddCoinUseCase
import com.dalnerel.domain.usecase.coin.GetCoinUseCase

class MainViewModel(
    private val getCoinUseCase: GetCoinUseCase,
    private val addCoinUseCase: AddCoinUseCase
) : ViewModel() {


    fun getCoins(): Int {
        return getCoinUseCase()
    }

    fun addCoins(coins: Int) {
        addCoinUseCase(coins)
    }
}
