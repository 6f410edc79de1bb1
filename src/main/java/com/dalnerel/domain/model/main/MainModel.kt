/*
 * Bundles several nullable, mutable lists of ModsModel and one ModsCategories grouping; every
 * field defaults to null when omitted.
 */
package com.dalnerel.domain.model.main

class MainModel(
    var popularMods: List<ModsModel>? = null,
    var modsApiCategories: ModsCategories? = null,
    var premiumMods: List<ModsModel>? = null,
    var fashionOfTheMonth: List<ModsModel>? = null,
    var topDownloadableMods: List<ModsModel>? = null
)
