/*
 * Registers the domain-layer use cases with Koin so that screens and view models can ask for a use
 * case interface and receive an implementation wired to its repository. Each binding is a factory
 * that pulls a single repository from the Koin graph through get() and passes it to the
 * implementation's constructor. Use cases do not hold references to each other, so any state they
 * share lives in the repository instances they receive. The repositories are not declared here, so
 * a module that binds them must be loaded with this one, or resolution fails when a use case is
 * first requested.
 */
package ua.com.sydetix.minecraftmods.di

import com.dalnerel.domain.repository.ModRepository
import com.dalnerel.domain.repository.ModsRepository
import com.dalnerel.domain.repository.UnlockRepository
import com.dalnerel.domain.usecase.ad.RemoveAdsUseCase
import com.dalnerel.domain.usecase.ad.RemoveAdsUseCaseImpl
import com.dalnerel.domain.usecase.coin.AddCoinUseCase
import com.dalnerel.domain.usecase.coin.AddCoinUseCaseImpl
import com.dalnerel.domain.usecase.coin.DeleteCoinUseCase
import com.dalnerel.domain.usecase.coin.DeleteCoinUseCaseImpl
import com.dalnerel.domain.usecase.coin.GetCoinUseCase
import com.dalnerel.domain.usecase.coin.GetCoinUseCaseImpl
import com.dalnerel.domain.usecase.coin.SetCoinUseCase
import com.dalnerel.domain.usecase.coin.SetCoinUseCaseImpl
import com.dalnerel.domain.usecase.main.LoadMainUseCase
import com.dalnerel.domain.usecase.main.LoadMainUseCaseImpl
import com.dalnerel.domain.usecase.mod.AddModeUseCase
import com.dalnerel.domain.usecase.mod.AddModeUseCaseImpl
import com.dalnerel.domain.usecase.mod.DeleteFileUseCase
import com.dalnerel.domain.usecase.mod.DeleteFileUseCaseImpl
import com.dalnerel.domain.usecase.mod.DeleteModeUseCase
import com.dalnerel.domain.usecase.mod.DeleteModeUseCaseImpl
import com.dalnerel.domain.usecase.mod.DeleteUnlockModeUseCase
import com.dalnerel.domain.usecase.mod.DeleteUnlockModeUseCaseImpl
import com.dalnerel.domain.usecase.mod.GetFavsUseCase
import com.dalnerel.domain.usecase.mod.GetFavsUseCaseImpl
import com.dalnerel.domain.usecase.mod.IsDownLoadUseCase
import com.dalnerel.domain.usecase.mod.IsDownLoadUseCaseImpl
import com.dalnerel.domain.usecase.mod.IsModeFavUseCase
import com.dalnerel.domain.usecase.mod.IsModeFavUseCaseImpl
import com.dalnerel.domain.usecase.mod.IsModeUnlockedUseCase
import com.dalnerel.domain.usecase.mod.IsModeUnlockedUseCaseImpl
import com.dalnerel.domain.usecase.mod.UnlockModeUseCase
import com.dalnerel.domain.usecase.mod.UnlockModeUseCaseImpl
import com.dalnerel.domain.usecase.mods.GetModsUseCase
import com.dalnerel.domain.usecase.mods.GetModsUseCaseImpl
import com.dalnerel.domain.usecase.mods.LoadAllModesUseCase
import com.dalnerel.domain.usecase.mods.LoadAllModesUseCaseImpl
import com.dalnerel.domain.usecase.mods.SearchUseCase
import com.dalnerel.domain.usecase.mods.SearchUseCaseImpl
import com.dalnerel.domain.usecase.slots.AddNewSlotUseCase
import com.dalnerel.domain.usecase.slots.AddNewSlotUseCaseImpl
import com.dalnerel.domain.usecase.slots.DeleteSlotUseCase
import com.dalnerel.domain.usecase.slots.DeleteSlotUseCaseImpl
import com.dalnerel.domain.usecase.slots.GetSlotsDbUseCase
import com.dalnerel.domain.usecase.slots.GetSlotsDbUseCaseImpl
import com.dalnerel.domain.usecase.slots.GetSlotsUseCase
import com.dalnerel.domain.usecase.slots.GetSlotsUseCaseImpl

import org.koin.dsl.module

/**
 * Using factory means every injection builds a fresh use case, so a use case must not keep state
 * that callers expect to persist between requests.
 */
val domainDi = module {
    // The type argument binds the interface rather than the implementation, so callers must
    // request LoadMainUseCase; asking for LoadMainUseCaseImpl finds no definition.
    factory<LoadMainUseCase> {
        // With a named argument, get() infers the type to look up from the constructor parameter,
        // so renaming that parameter breaks compilation here, and changing its type changes the
        // lookup.
        LoadMainUseCaseImpl(modsRepository = get())
    }
    factory<GetModsUseCase> {
        GetModsUseCaseImpl(modsRepository = get())
    }
    factory<GetSlotsUseCase> {
        GetSlotsUseCaseImpl(modsRepository = get())
    }
    // The explicit type argument fixes the lookup to ModRepository no matter how the constructor
    // parameter is declared.
    factory<AddModeUseCase> {
        AddModeUseCaseImpl(get<ModRepository>())
    }
    factory<DeleteSlotUseCase> {
        DeleteSlotUseCaseImpl(modsRepository = get())
    }
    factory<IsModeFavUseCase> {
        IsModeFavUseCaseImpl(get<ModRepository>())
    }
    factory<GetFavsUseCase> {
        GetFavsUseCaseImpl(modsRepository = get())
    }
    // The four coin use cases resolve coinRepository separately, so whether they see the same
    // balance depends on how that repository is scoped where it is bound.
    factory<AddCoinUseCase> {
        AddCoinUseCaseImpl(coinRepository = get())
    }
    factory<DeleteCoinUseCase> {
        DeleteCoinUseCaseImpl(coinRepository = get())
    }
    factory<GetCoinUseCase> {
        GetCoinUseCaseImpl(coinRepository = get())
    }
    factory<SetCoinUseCase> {
        SetCoinUseCaseImpl(coinRepository = get())
    }
    // Three use cases here take UnlockRepository: this one, UnlockModeUseCase and
    // DeleteUnlockModeUseCase.
    factory<IsModeUnlockedUseCase> {
        IsModeUnlockedUseCaseImpl(get<UnlockRepository>())
    }
    factory<UnlockModeUseCase> {
        UnlockModeUseCaseImpl(get<UnlockRepository>())
    }
    factory<IsDownLoadUseCase> {
        IsDownLoadUseCaseImpl(get<ModRepository>())
    }
    factory<DeleteFileUseCase> {
        DeleteFileUseCaseImpl(modRepository = get())
    }
    // Resolves adRepository by the constructor parameter's type, like the other named-argument
    // bindings.
    factory<RemoveAdsUseCase> {
        RemoveAdsUseCaseImpl(adRepository = get())
    }
    factory<SearchUseCase> {
        SearchUseCaseImpl(get<ModsRepository>())
    }
    factory<LoadAllModesUseCase> {
        LoadAllModesUseCaseImpl(modsRepository = get())
    }
    factory<DeleteUnlockModeUseCase> {
        DeleteUnlockModeUseCaseImpl(get<UnlockRepository>())
    }
    factory<AddNewSlotUseCase> {
        AddNewSlotUseCaseImpl(modsRepository = get())
    }
    // GetSlotsDbUseCase and GetSlotsUseCase both resolve from modsRepository as separate bindings,
    // so callers choose between them by the interface they request.
    factory<GetSlotsDbUseCase> {
        GetSlotsDbUseCaseImpl(modsRepository = get())
    }
    // ModRepository is resolved explicitly here, as it is for the other mod-level bindings that
    // pass a type argument to get().
    factory<DeleteModeUseCase> {
        DeleteModeUseCaseImpl(get<ModRepository>())
    }
}
