/*
 * Backs a mod details screen that tracks three statuses for one mod (downloaded, favourite,
 * unlocked) and publishes each as a Resource in LiveData. Every action that changes something runs
 * its use case in viewModelScope and then runs the matching status check again, so observers get a
 * fresh value after the write. Each check posts LOADING before its work and SUCCESS with the
 * result after it. The coin methods skip coroutines and call their use cases directly on the
 * caller's thread.
 */
package ua.com.sydetix.minecraftmods.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.usecase.coin.AddCoinUseCase
import com.dalnerel.domain.usecase.coin.DeleteCoinUseCase
import com.dalnerel.domain.usecase.coin.GetCoinUseCase
import com.dalnerel.domain.usecase.mod.AddModeUseCase
import com.dalnerel.domain.usecase.mod.DeleteFileUseCase
import com.dalnerel.domain.usecase.mod.DeleteModeUseCase
import com.dalnerel.domain.usecase.mod.DeleteUnlockModeUseCase
import com.dalnerel.domain.usecase.mod.IsDownLoadUseCase
import com.dalnerel.domain.usecase.mod.IsModeFavUseCase
import com.dalnerel.domain.usecase.mod.IsModeUnlockedUseCase
import com.dalnerel.domain.usecase.mod.UnlockModeUseCase
import com.dalnerel.domain.usecase.slots.DeleteSlotUseCase
import kotlinx.coroutines.launch
import ua.com.sydetix.minecraftmods.utils.livedata.Resource

class InfoViewModel(
    private val isModeFavUseCase: IsModeFavUseCase,
    private val addModeUseCase: AddModeUseCase,
    private val deleteModeUseCase: DeleteModeUseCase,
    private val isModeUnlockedUseCase: IsModeUnlockedUseCase,
    private val unlockModeUseCase: UnlockModeUseCase,
    private val getCoinUseCase: GetCoinUseCase,
    private val deleteCoinUseCase: DeleteCoinUseCase,
    private val isDownLoadUseCase: IsDownLoadUseCase,
    private val addCoinUseCase: AddCoinUseCase,
    private val deleteFileUseCase: DeleteFileUseCase,
    private val deleteUnlockModeUseCase: DeleteUnlockModeUseCase,
    private val deleteSlotUseCase: DeleteSlotUseCase
) : ViewModel() {
    private val _statusDownload = MutableLiveData<Resource<Boolean>>()
    val statusDownload: MutableLiveData<Resource<Boolean>>
        get() = _statusDownload

    private val _statusFav = MutableLiveData<Resource<Boolean>>()
    val statusFav: LiveData<Resource<Boolean>>
        get() = _statusFav

    private val _statusUnlocked = MutableLiveData<Resource<Boolean>>()
    val statusUnlocked: LiveData<Resource<Boolean>>
        get() = _statusUnlocked

    /**
     * Only ever set to true, after a slot deletion completes, so observers can treat it as a
     * one-way completion signal.
     */
    private val _deleteStatus = MutableLiveData<Boolean>()
    val deleteStatus: LiveData<Boolean>
        get() = _deleteStatus

    /**
     * The unlock and the re-read run in the same coroutine, so the status query starts only after
     * the unlock use case returns.
     */
    fun unlockMode(path: String) {
        viewModelScope.launch {
            unlockModeUseCase.invoke(path)
            getInfoAboutUnlocked(path)
        }
    }

    fun deleteSlot(model: ModsModel) {
        viewModelScope.launch {
            deleteSlotUseCase.invoke(model)
            _deleteStatus.value = true
        }
    }

    fun getInfoAboutUnlocked(path: String) {
        // LOADING is posted on the calling thread before the coroutine starts, so observers see it
        // at once. SUCCESS follows when the query finishes.
        _statusUnlocked.value = Resource.LOADING()
        viewModelScope.launch {
            val data = isModeUnlockedUseCase.invoke(path)
            _statusUnlocked.value = Resource.SUCCESS(data)
        }
    }

    /**
     * Like deleteFav, this updates favourites and then refreshes statusFav with the same model, so
     * the screen shows the stored state.
     */
    fun addFav(model: ModsModel) {
        viewModelScope.launch {
            addModeUseCase.invoke(model)
            getInfoAboutFav(model)
        }
    }

    fun deleteFav(model: ModsModel) {
        viewModelScope.launch {
            deleteModeUseCase.invoke(model)
            getInfoAboutFav(model)
        }
    }

    fun getInfoAboutFav(model: ModsModel) {
        _statusFav.value = Resource.LOADING()
        viewModelScope.launch {
            val data = isModeFavUseCase.invoke(model)
            _statusFav.value = Resource.SUCCESS(data)
        }
    }

    /**
     * Runs entirely on the caller's thread with no coroutine. LOADING and SUCCESS are both set
     * inside this one call.
     */
    fun checkDownload(path: String) {
        _statusDownload.value = Resource.LOADING()
        val data = isDownLoadUseCase.invoke(path)
        _statusDownload.value = Resource.SUCCESS(data)
    }

    /**
     * Removes the file and then its unlocked record before re-checking both statuses. With this
     * order, the checks see neither the download nor the unlock.
     */
    fun deleteDownload(path: String) {
        viewModelScope.launch {
            deleteFileUseCase.invoke(path)
            deleteUnlockModeUseCase.invoke(path)
            checkDownload(path)
            getInfoAboutUnlocked(path)
        }
    }

    /**
     * Returns the use case's current count directly. deleteCoins and addCoins pass the amount
     * through the same way.
     */
    fun getCoins(): Int {
        return getCoinUseCase.invoke()
    }

    fun deleteCoins(coins: Int) {
        deleteCoinUseCase.invoke(coins)
    }

    fun addCoins(coins: Int) {
        addCoinUseCase.invoke(coins)
    }
}
