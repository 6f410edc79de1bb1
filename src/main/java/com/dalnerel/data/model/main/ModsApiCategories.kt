/*
 * Holds the object under MainApiModel's "mods_categories" key, with one list of ModsApiModel per
 * category. Any category missing from the JSON stays null.
 */
package com.dalnerel.data.model.main

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As a data class, its equality, hashCode and copy cover all six lists.
 */
@JsonClass(generateAdapter = true)
data class ModsApiCategories(

    @Json(name = "animals")
    var animals: List<ModsApiModel>? = null,

    @Json(name = "creation")
    var creation: List<ModsApiModel>? = null,

    @Json(name = "vehicles")
    var vehicles: List<ModsApiModel>? = null,

    @Json(name = "other")
    var other: List<ModsApiModel>? = null,

    @Json(name = "populars")
    var populars: List<ModsApiModel>? = null,

    @Json(name = "weapons")
    var weapons: List<ModsApiModel>? = null

)
