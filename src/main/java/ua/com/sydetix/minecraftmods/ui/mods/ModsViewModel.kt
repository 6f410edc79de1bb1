/*
 * Keeps a mods list for one screen as LiveData wrapped in loading, success and error states, and
 * fetches it by category through a use case inside the ViewModel's coroutine scope. Each getMods
 * call first publishes LOADING, then either SUCCESS with the list or ERROR with the failure. Coin
 * reads and additions pass straight through to their use cases.
 */
package ua.com.sydetix.minecraftmods.ui.mods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.usecase.coin.AddCoinUseCase
import com.dalnerel.domain.usecase.coin.GetCoinUseCase
import com.dalnerel.domain.usecase.mods.GetModsUseCase
import kotlinx.coroutines.launch
import ua.com.sydetix.minecraftmods.utils.livedata.Resource

class ModsViewModel(
    private val getModsUseCase: GetModsUseCase,
    private val getCoinUseCase: GetCoinUseCase,
    private val addCoinUseCase: AddCoinUseCase
) : ViewModel() {

    private val _mods = MutableLiveData<Resource<List<ModsModel>>>()
    val mods: LiveData<Resource<List<ModsModel>>> = _mods

    fun getMods(category: String) {
        // LiveData.value may only be set on the main thread, so getMods must be called from it;
        // observers see LOADING before the fetch starts.
        _mods.value = Resource.LOADING()
        // The coroutine is cancelled when the ViewModel is cleared, so a late result is not
        // published. Two quick calls run side by side, and whichever finishes last sets the final
        // state.
        viewModelScope.launch {
            // Both branches run on viewModelScope's main dispatcher, so assigning value here is
            // allowed.
            getModsUseCase(category).onSuccess {
                _mods.value = Resource.SUCCESS(it)
            }.onFailure {
                _mods.value = Resource.ERROR(it)
            }
        }
    }

    /**
     * Returns the use case's count as is, with no caching here.
     */
    fun getCoins(): Int {
        return getCoinUseCase()
    }

    fun addCoins(coins: Int) {
        addCoinUseCase(coins)
    }
}
