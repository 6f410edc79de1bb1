/*
 * Models the top-level JSON response as nullable, mutable Moshi-mapped properties. Any key absent
 * from the JSON leaves its property null. Mod lists use ModsApiModel, and the categories object
 * uses ModsApiCategories.
 */
package com.dalnerel.data.model.main

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi codegen build this class's adapter at compile time, so parsing
 * needs no reflection.
 */
@JsonClass(generateAdapter = true)
data class MainApiModel(

    @Json(name = "popular_mods")
    var popularMods: List<ModsApiModel>? = null,

    @Json(name = "mods_categories")
    var modsApiCategories: ModsApiCategories? = null,

    @Json(name = "premium_mods")
    var premiumMods: List<ModsApiModel>? = null,

    @Json(name = "fashion_of_the_month")
    var fashionOfTheMonth: List<ModsApiModel>? = null,

    @Json(name = "top_downloadable_mods")
    var topDownloadableMods: List<ModsApiModel>? = null


)
