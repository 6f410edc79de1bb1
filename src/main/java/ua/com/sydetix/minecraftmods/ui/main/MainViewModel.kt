/*
 * Loads the main screen's data once when the view model is created and publishes it through main
 * as a Resource: first LOADING, then ERROR with the failure or SUCCESS with one flat list of
 * Diffable rows. On success the domain model is turned into a UI model, kept in model, and
 * expanded row by row: each entry of Const.labels is followed by its content. The label whose
 * category is "mods_categories" gets a category strip and an animals carousel instead of a list
 * looked up by label.
 */
package ua.com.sydetix.minecraftmods.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.idanatz.oneadapter.external.interfaces.Diffable
import com.dalnerel.domain.model.main.MainModel
import com.dalnerel.domain.usecase.main.LoadMainUseCase

import kotlinx.coroutines.launch

import ua.com.sydetix.minecraftmods.models.main.MainUiModel
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelCategory
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelCategoryMods
import ua.com.sydetix.minecraftmods.ui.main.MainConverter.Companion.getListByLabel
import ua.com.sydetix.minecraftmods.ui.main.MainConverter.Companion.toUiModel
import ua.com.sydetix.minecraftmods.utils.Const
import ua.com.sydetix.minecraftmods.utils.livedata.Resource

class MainViewModel(
    private val loadMainUseCase: LoadMainUseCase
) : ViewModel() {

    private val _main = MutableLiveData<Resource<List<Diffable>>>()
    val main: LiveData<Resource<List<Diffable>>>
        get() = _main

    private val mainList = mutableListOf<Diffable>()
    var model: MainUiModel? = null

    private val labels = Const.labels

    init {
        getMods()
    }


    fun getMods() {
        // Set before the coroutine starts, so observers see LOADING before any result arrives.
        _main.value = Resource.LOADING()
        // viewModelScope cancels the load if the view model is cleared first.
        viewModelScope.launch {
            loadMainUseCase.invoke()
                .onSuccess {
                    generateList(it)
                }.onFailure {
                    _main.value = Resource.ERROR(it)
                }
        }
    }

    private fun generateList(mainModel: MainModel) {
        // Public, so screens can read the converted model once loading has succeeded.
        model = mainModel.toUiModel()
        labels.forEach { label ->
            mainList.add(label)
            if (label.category != "mods_categories") {
                mainList.add(model!!.getListByLabel(label.category))
            } else {
                // Leaves out the first entry of Const.categories.
                mainList.add(RecyclerUiModelCategory(Const.categories.subList(1, Const.categories.size)))
                mainList.add(RecyclerUiModelCategoryMods(
                    model!!.modsApiCategories!!.animals!!.map {
                        ModsUiModel(it)
                    }.take(4).shuffled()
                ))
            }
            // This runs inside forEach, so observers get the same growing list after each label;
            // only the last emission holds every row.
            _main.value = Resource.SUCCESS(mainList)
        }
    }
}
