/*
 * Opens four Room databases as Koin singletons, each under its own file name and built on first
 * request, and publishes one DAO from each as its own singleton, so all injections of a DAO share
 * one database.
 */
package ua.com.sydetix.minecraftmods.di

import androidx.room.Room
import com.dalnerel.data.database.favs.FavsDatabase
import com.dalnerel.data.database.mods.ModsDatabase
import com.dalnerel.data.database.slots.SlotsDatabase
import com.dalnerel.data.database.unlocked.UnlockedDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One instance of each database per app; Room finds each XDatabase_Impl by name.
 */
val databaseDi = module {
    single { Room.databaseBuilder(androidContext(), FavsDatabase::class.java, "favs").build() }
    single { Room.databaseBuilder(androidContext(), ModsDatabase::class.java, "mods").build() }
    single { Room.databaseBuilder(androidContext(), SlotsDatabase::class.java, "slots").build() }
    single { Room.databaseBuilder(androidContext(), UnlockedDatabase::class.java, "unlocked").build() }

    // Each DAO definition pulls its database through get(), which builds that database the first
    // time any of its DAOs is needed.
    single { get<FavsDatabase>().favsDao }
    single { get<ModsDatabase>().modsDao }
    single { get<SlotsDatabase>().slotsDao }
    single { get<UnlockedDatabase>().unlockedDao }
}
