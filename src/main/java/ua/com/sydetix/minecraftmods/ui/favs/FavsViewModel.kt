/*
 * Loads the mods for one FavsFragment tab, either favourites or slots, and publishes them as a
 * Resource through read-only LiveData that the fragment observes.
 */
package ua.com.sydetix.minecraftmods.ui.favs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnerel.domain.usecase.mod.GetFavsUseCase
import com.dalnerel.domain.usecase.slots.GetSlotsDbUseCase
import kotlinx.coroutines.launch
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.livedata.Resource

class FavsViewModel(
    private val getFavsUseCase: GetFavsUseCase,
    private val getSlotsDbUseCase: GetSlotsDbUseCase
) : ViewModel() {

    private val _mods = MutableLiveData<Resource<List<ModsUiModel>>>()
    val mods: LiveData<Resource<List<ModsUiModel>>>
        get() = _mods

    fun getMods(category: FavsFragment.Category) {
        // LOADING is set synchronously, so the observer shows progress before the coroutine runs.
        _mods.value = Resource.LOADING()

        // Runs in viewModelScope, which is cancelled when the view model is cleared; the chosen
        // use case's results are mapped to ModsUiModel and posted as SUCCESS.
        viewModelScope.launch {
            val mods = when (category) {
                FavsFragment.Category.FAVS -> getFavsUseCase.invoke().map { ModsUiModel(it) }
                FavsFragment.Category.SLOTS -> getSlotsDbUseCase.invoke().map { ModsUiModel(it) }
            }

            _mods.value = Resource.SUCCESS(mods)
        }
    }

}
