/*
 * Registers the screen view models with Koin so Android screens can get them by type. Each
 * viewModel block is a factory that Koin runs when a screen first asks for that view model in its
 * ViewModel store. Every get() resolves a constructor argument by its declared type from the
 * definitions loaded with this module, and fails at creation if none matches.
 */
package ua.com.sydetix.minecraftmods.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ua.com.sydetix.minecraftmods.ui.category.CategoryViewModel
import ua.com.sydetix.minecraftmods.ui.favs.FavsViewModel
import ua.com.sydetix.minecraftmods.ui.info.InfoViewModel
import ua.com.sydetix.minecraftmods.ui.main.MainViewModel
import ua.com.sydetix.minecraftmods.ui.mods.ModsViewModel
import ua.com.sydetix.minecraftmods.ui.shop.ShopViewModel
import ua.com.sydetix.minecraftmods.ui.slots.SlotsViewModel
import ua.com.sydetix.minecraftmods.ui.splash.SplashViewModel

/**
 * presentationDi must be loaded into Koin together with the modules that define the use cases, or
 * resolution fails only when a screen opens.
 */
val presentationDi = module {

    viewModel {
        SplashViewModel(
            loadAllModesUseCase = get()
        )
    }

    viewModel {
        MainViewModel(
            loadMainUseCase = get()
        )
    }

    viewModel {
        ModsViewModel(
            getModsUseCase = get(),
            getCoinUseCase = get(),
            addCoinUseCase = get()
        )
    }

    viewModel {
        CategoryViewModel(
            getModsUseCase = get(),
            getCoinUseCase = get(),
            searchUseCase = get(),
            addCoinUseCase = get()
        )
    }

    viewModel {
        FavsViewModel(
            getFavsUseCase = get(),
            getSlotsDbUseCase = get()
        )
    }

    viewModel {
        ShopViewModel(
            addCoinUseCase = get(),
            getCoinUseCase = get(),
            removeAdsUseCase = get()
        )
    }

    viewModel {
        // Several view models ask for the same use case types, such as getCoinUseCase and
        // addCoinUseCase; whether they share one instance depends on whether that type is defined
        // as single or factory.
        SlotsViewModel(
            addCoinUseCase = get(),
            getCoinUseCase = get(),
            deleteCoinUseCase = get(),
            getSlotsUseCase = get(),
            addNewSlotUseCase = get(),
            unlockModeUseCase = get()
        )
    }

    viewModel {
        // Fully qualified because a second class named MainViewModel is imported from ui.main
        // above; Koin keys definitions by class, so the two do not overwrite each other.
        ua.com.sydetix.minecraftmods.ui.MainViewModel(
            getCoinUseCase = get(),
            addCoinUseCase = get()
        )
    }

    viewModel {
        // A parameter added to the InfoViewModel constructor needs a matching get() here, and the
        // named arguments tie each resolved value to its parameter.
        InfoViewModel(
            isModeFavUseCase = get(),
            addModeUseCase = get(),
            deleteModeUseCase = get(),
            isModeUnlockedUseCase = get(),
            unlockModeUseCase = get(),
            getCoinUseCase = get(),
            deleteCoinUseCase = get(),
            isDownLoadUseCase = get(),
            addCoinUseCase = get(),
            deleteFileUseCase = get(),
            deleteUnlockModeUseCase = get(),
            deleteSlotUseCase = get()
        )
    }
}
