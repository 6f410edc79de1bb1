/*
 * Describes one mod as the API sends it. It is the element type of every mod list in MainApiModel
 * and ModsApiCategories.
 */
package com.dalnerel.data.model.main

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only modsFile is non-null with no default, so the generated adapter fails when "mods_file" is
 * missing or null. Being a plain class, instances compare by reference.
 */
@JsonClass(generateAdapter = true)
class ModsApiModel(

    @Json(name = "mods_id")
    var modsId: Int? = null,

    @Json(name = "mods_imgs")
    var modsImgs: List<String>? = null,

    @Json(name = "mods_name")
    var modsName: String? = null,

    @Json(name = "mods_file")
    var modsFile: String,

    @Json(name = "mods_category")
    var modsCategory: String? = null,

    @Json(name = "mods_desc")
    var modsDesc: String? = null,

    @Json(name = "mods_cost")
    var modsCost: Int? = null

)
