/*
 * Loads mods for a category or for a search query and turns each result into a ModsUiModel. The
 * results go out through one LiveData as a loading, success or error state. Both load methods
 * write to the same _mods stream. Each sets LOADING at once, so whichever request finishes last
 * decides the list shown. Coin reads and additions pass straight through to their use cases.
 */
package ua.com.sydetix.minecraftmods.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnerel.domain.usecase.coin.AddCoinUseCase
import com.dalnerel.domain.usecase.coin.GetCoinUseCase
import com.dalnerel.domain.usecase.mods.GetModsUseCase
import com.dalnerel.domain.usecase.mods.SearchUseCase

import kotlinx.coroutines.launch

import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.livedata.Resource

class CategoryViewModel(
    private val getModsUseCase: GetModsUseCase,
    private val getCoinUseCase: GetCoinUseCase,
    private val searchUseCase: SearchUseCase,
    private val addCoinUseCase: AddCoinUseCase,
) : ViewModel() {

    /**
     * Holds the last category given to getMods. It starts empty and is the default argument, so
     * getMods() with no argument reloads it.
     */
    private var _category = ""
    private val _mods: MutableLiveData<Resource<List<ModsUiModel>>> = MutableLiveData()
    val mods: LiveData<Resource<List<ModsUiModel>>>
        get() = _mods


    /**
     * Sets LOADING synchronously, then in viewModelScope awaits the use case. On success it posts
     * SUCCESS with each item wrapped in ModsUiModel, and on failure it posts ERROR with the
     * throwable.
     */
    fun getMods(category: String = _category) {
        _category = category
        _mods.value = Resource.LOADING()
        viewModelScope.launch {
            getModsUseCase(category).onSuccess {
                val modsUiModelList = it.map {
                    ModsUiModel(it)
                }
                _mods.value = Resource.SUCCESS(modsUiModelList)
            }.onFailure {
                _mods.value = Resource.ERROR(it)
            }
        }
    }

    /**
     * Uses the same flow as getMods but leaves _category unchanged, so a later getMods() reloads
     * the earlier category, not this query.
     */
    fun searchMods(query: String) {
        _mods.value = Resource.LOADING()
        viewModelScope.launch {
            searchUseCase(query).onSuccess {
                val modsUiModelList = it.map {
                    ModsUiModel(it)
                }
                _mods.value = Resource.SUCCESS(modsUiModelList)
            }.onFailure {
                _mods.value = Resource.ERROR(it)
            }
        }
    }

    fun getCoins() = getCoinUseCase()

    fun addCoins(coins: Int) {
        addCoinUseCase(coins)
    }

}
