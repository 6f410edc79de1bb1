/*
 * Declares Retrofit endpoints. Each is a suspend GET whose path has no leading slash, so it
 * resolves against the Retrofit base URL. One returns the main model, and each of the others
 * returns a list of ModsApiModel parsed from one category JSON file.
 */
package com.dalnerel.data.service

import com.dalnerel.data.model.main.MainApiModel
import com.dalnerel.data.model.main.ModsApiModel
import retrofit2.http.GET

interface ModsService {
    @GET("mods-main.json")
    suspend fun getMain(): MainApiModel
    @GET("weapons/weapons.json")
    suspend fun getWeapons(): List<ModsApiModel>
    @GET("animals/animals.json")
    suspend fun getAnimals(): List<ModsApiModel>
    @GET("creation/creation.json")
    suspend fun getCreations(): List<ModsApiModel>
    @GET("populars/populars.json")
    suspend fun getPopulars(): List<ModsApiModel>
    @GET("vehicles/vehicles.json")
    suspend fun getVehicles(): List<ModsApiModel>
    @GET("other/other.json")
    suspend fun getOther(): List<ModsApiModel>
    @GET("slots/slots.json")
    suspend fun getSlots(): List<ModsApiModel>
}
