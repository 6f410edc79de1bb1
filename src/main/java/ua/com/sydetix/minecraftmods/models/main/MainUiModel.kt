/*
 * Groups optional lists of mods and categories into one mutable holder; each section stays null
 * until assigned.
 */
package ua.com.sydetix.minecraftmods.models.main

class MainUiModel(
    var popularMods: List<ModsUiModel>? = null,
    var modsApiCategories: ModsUiCategories? = null,
    var premiumMods: List<ModsUiModel>? = null,
    var fashionOfTheMonth: List<ModsUiModel>? = null,
    var topDownloadableMods: List<ModsUiModel>? = null
)
