/*
 * Serves the shop screen by passing each call straight to its use case. It keeps no state of its
 * own, so getCoins returns whatever GetCoinUseCase gives at call time.
 */
package ua.com.sydetix.minecraftmods.ui.shop

import androidx.lifecycle.ViewModel
import com.dalnerel.domain.usecase.ad.RemoveAdsUseCase
import com.dalnerel.domain.usecase.coin.AddCoinUseCase
import com.dalnerel.domain.usecase.coin.GetCoinUseCase

class ShopViewModel(
    private val addCoinUseCase: AddCoinUseCase,
    private val getCoinUseCase: GetCoinUseCase,
    private val removeAdsUseCase: RemoveAdsUseCase
) : ViewModel() {

    fun addCoins(coins: Int) {
        addCoinUseCase.invoke(coins)
    }

    fun getCoins(): Int {
        return getCoinUseCase()
    }

    fun removeAds() {
        removeAdsUseCase()
    }
}
