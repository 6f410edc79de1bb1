/*
 * Registers the data-layer objects behind the domain interfaces as a Koin module: four data stores
 * and five repositories. Every definition is a factory, so each injection builds a fresh instance,
 * and the dependencies inside each block are resolved only when that block runs, not when the
 * module loads. The coin and unlock repositories take their data stores from the bindings in this
 * module.
 */
package ua.com.sydetix.minecraftmods.di

import android.content.Context
import com.dalnerel.data.repository.AdRepositoryImpl
import com.dalnerel.data.repository.CoinRepositoryImpl
import com.dalnerel.data.repository.ModRepositoryImpl
import com.dalnerel.data.repository.ModsRepositoryImpl
import com.dalnerel.data.repository.UnlockRepositoryImpl
import com.dalnerel.data.source.coin.CoinDataStore
import com.dalnerel.data.source.coin.CoinDataStoreImpl
import com.dalnerel.data.source.mod.ModDataStore
import com.dalnerel.data.source.mod.ModDataStoreImpl
import com.dalnerel.data.source.mods.ModsDataStore
import com.dalnerel.data.source.mods.ModsDataStoreImpl
import com.dalnerel.data.source.unclock.UnlockDataStore
import com.dalnerel.data.source.unclock.UnlockDataStoreImpl
import com.dalnerel.domain.repository.AdRepository
import com.dalnerel.domain.repository.CoinRepository
import com.dalnerel.domain.repository.ModRepository
import com.dalnerel.domain.repository.ModsRepository
import com.dalnerel.domain.repository.UnlockRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Data stores and repositories, bound by interface. DAOs come from databaseDi, ModsService from
 * networkDi and the mappers from mapperDi.
 */
val dataDi = module {
    factory<ModsDataStore> {
        ModsDataStoreImpl(modsService = get(), modsDao = get(), favsDao = get(), slotsDao = get())
    }
    factory<ModDataStore> {
        ModDataStoreImpl(androidContext(), favsDao = get())
    }
    factory<CoinDataStore> {
        // Each new CoinDataStoreImpl asks for the "coins" preferences file; Android returns one
        // shared object per file name within a process, so every instance sees the same stored
        // values.
        CoinDataStoreImpl(androidContext().getSharedPreferences("coins", Context.MODE_PRIVATE))
    }
    factory<UnlockDataStore> {
        UnlockDataStoreImpl(unlockedDao = get())
    }

    factory<ModsRepository> {
        // The unqualified get() is resolved by the constructor's parameter type; the two named
        // ones select wrapper definitions by their qualifier strings, which must match the names
        // used where those wrappers are declared or resolution fails at runtime.
        ModsRepositoryImpl(get(), get(named("MainModelWrapper")), get(named("ModsModelWrapper")))
    }
    factory<ModRepository> {
        ModRepositoryImpl(get(), get(named("ModsModelWrapper")))
    }
    factory<CoinRepository> {
        CoinRepositoryImpl(coinDataStore = get())
    }
    factory<UnlockRepository> {
        UnlockRepositoryImpl(unlockDataStore = get())
    }
    factory<AdRepository> {
        // "mm" is the file whose "ad" flag Extension.loadBannerAd reads.
        AdRepositoryImpl(androidContext().getSharedPreferences("mm", Context.MODE_PRIVATE))
    }
}
