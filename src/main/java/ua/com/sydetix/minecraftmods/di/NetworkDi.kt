/*
 * Builds the network stack: one Retrofit instance that parses JSON with Moshi and creates the
 * ModsService API client for the data layer.
 */
package ua.com.sydetix.minecraftmods.di

import com.dalnerel.data.service.ModsService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ua.com.sydetix.minecraftmods.utils.Const

val networkDi = module {
    // Single, so every ModsService shares one Retrofit and its Moshi converter.
    single<Retrofit> {
        provideRetrofit(
            moshi = get()
        )
    }

    factory<ModsService> {
        provideModsService(
            retrofit = get()
        )
    }

    factory<Moshi> { provideConverter() }
}

/**
 * KotlinJsonAdapterFactory uses reflection to map Kotlin classes, honoring constructor defaults
 * and nullability.
 */
fun provideConverter(): Moshi = Moshi
    .Builder().add(KotlinJsonAdapterFactory()).build()

fun provideRetrofit(moshi: Moshi): Retrofit = Retrofit.Builder()
    .baseUrl(Const.serverUrl("https://mods-api.example/funcraft-mods/"))
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .build()

fun provideModsService(retrofit: Retrofit): ModsService {
    return retrofit.create(ModsService::class.java)
}
