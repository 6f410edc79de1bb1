/*
 * Loads all mod lists when the view model is created and publishes progress through mods: LOADING,
 * then SUCCESS with the list or ERROR with the failure; loadAllModes can be called again to retry.
 */
package ua.com.sydetix.minecraftmods.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.usecase.mods.LoadAllModesUseCase
import kotlinx.coroutines.launch
import ua.com.sydetix.minecraftmods.utils.livedata.Resource

class SplashViewModel(
    private val loadAllModesUseCase: LoadAllModesUseCase
) : ViewModel() {

    private val _mods = MutableLiveData<Resource<List<ModsModel>>>()
    val mods: LiveData<Resource<List<ModsModel>>>
        get() = _mods

    init {
        loadAllModes()
    }

    /**
     * Caches every category and the slot mods before the main screen opens.
     */
    fun loadAllModes() {
        _mods.value = Resource.LOADING()
        // viewModelScope runs on the main thread, so setting value directly is allowed, and
        // clearing the view model cancels a pending load.
        viewModelScope.launch {
            loadAllModesUseCase().onSuccess {
                _mods.value = Resource.SUCCESS(it)
            }.onFailure {
                _mods.value = Resource.ERROR(it)
            }
        }
    }
}
