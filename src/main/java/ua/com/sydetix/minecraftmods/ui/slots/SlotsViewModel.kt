/*
 * Keeps a list of mods as LiveData in loading, success or error states, and starts loading it when
 * the view model is built. Coin reads and writes go straight to their use cases. getRandomSlot
 * needs the list to have loaded successfully first.
 */
package ua.com.sydetix.minecraftmods.ui.slots

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.usecase.coin.AddCoinUseCase
import com.dalnerel.domain.usecase.coin.DeleteCoinUseCase
import com.dalnerel.domain.usecase.coin.GetCoinUseCase
import com.dalnerel.domain.usecase.mod.UnlockModeUseCase
import com.dalnerel.domain.usecase.slots.AddNewSlotUseCase
import com.dalnerel.domain.usecase.slots.GetSlotsUseCase

import kotlinx.coroutines.launch

import ua.com.sydetix.minecraftmods.utils.livedata.Resource

class SlotsViewModel(
    private val getCoinUseCase: GetCoinUseCase,
    private val addCoinUseCase: AddCoinUseCase,
    private val deleteCoinUseCase: DeleteCoinUseCase,
    private val getSlotsUseCase: GetSlotsUseCase,
    private val addNewSlotUseCase: AddNewSlotUseCase,
    private val unlockModeUseCase: UnlockModeUseCase
) : ViewModel() {

    private val _slots = MutableLiveData<Resource<List<ModsModel>>>()
    val slots: LiveData<Resource<List<ModsModel>>> get() = _slots

    /**
     * Loading starts here, so slots is already LOADING when the first observer subscribes.
     */
    init {
        getSlots()
    }

    fun getCoins() =
        getCoinUseCase()

    fun addCoins(coins: Int) =
        addCoinUseCase(coins)

    fun getRandomSlot(): ModsModel {
        // Throws if the list has not loaded successfully with data, and throws
        // NoSuchElementException if the list is empty.
        val mod = _slots.value!!.data!!.shuffled().first()
        // The mod is returned at once. Unlocking and saving it run later, so the caller gets the
        // result before they finish.
        viewModelScope.launch {
            // If the mod has no modsFile, the coroutine fails here and neither the unlock nor the
            // save runs.
            val modsFile = mod.modsFile!!
            unlockModeUseCase(modsFile)
            addNewSlotUseCase(mod)
        }

        return mod
    }

    fun deleteCoins(coins: Int) =
        deleteCoinUseCase(coins)

    fun getSlots() {
        // LOADING is set on the calling thread before the coroutine starts, so observers see it
        // before any result arrives.
        _slots.value = Resource.LOADING()
        viewModelScope.launch {
            getSlotsUseCase().onSuccess {
                _slots.value = Resource.SUCCESS(it)
            }.onFailure {
                _slots.value = Resource.ERROR(it)
            }
        }
    }
}
