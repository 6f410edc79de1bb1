/*
 * Converts between domain and main-screen UI models, and picks the list shown for a section label.
 * The extension functions sit in the companion, so callers import them by name. toUiModel wraps
 * each mod list, toModel copies a parcelable back into a ModsModel, and getListByLabel turns a
 * label into a Diffable for the adapter.
 */
package ua.com.sydetix.minecraftmods.ui.main

import com.idanatz.oneadapter.external.interfaces.Diffable
import com.dalnerel.domain.model.main.MainModel
import com.dalnerel.domain.model.main.ModsModel
import ua.com.sydetix.minecraftmods.models.main.MainUiModel
import ua.com.sydetix.minecraftmods.models.main.ModsUiCategories
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelCarousel
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelHorizontal
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelVertical

class MainConverter {
     companion object {
        /**
         * Null mod lists stay null, but modsApiCategories must be non-null or !! throws.
         */
        fun MainModel.toUiModel(): MainUiModel {
            return MainUiModel(
                popularMods = popularMods?.map { ModsUiModel(it) },
                modsApiCategories = ModsUiCategories(modsApiCategories!!),
                premiumMods = premiumMods?.map { ModsUiModel(it) },
                fashionOfTheMonth = fashionOfTheMonth?.map { ModsUiModel(it) },
                topDownloadableMods = topDownloadableMods?.map { ModsUiModel(it) },
            )
        }

        fun ModsUiModel.UiParcelable.toModel(): ModsModel {
            return ModsModel(
                modsId = modsId,
                modsImgs = modsImgs,
                modsName = modsName,
                modsFile = modsFile,
                modsCategory = modsCategory,
                modsDesc = modsDesc,
                modsCost = modsCost
            )
        }

        /**
         * Each call reshuffles, so the order can change between calls. fashion_of_the_month keeps
         * only two random mods, and an unknown label or a null list throws.
         */
        fun MainUiModel.getListByLabel(label: String): Diffable = when (label) {
            "fashion_of_the_month" -> RecyclerUiModelVertical(fashionOfTheMonth!!.shuffled().take(2))
            "premium_mods" -> RecyclerUiModelHorizontal(premiumMods!!.shuffled())
            "top_downloadable_mods" -> RecyclerUiModelCarousel(topDownloadableMods!!.shuffled())
            "popular_mods" -> RecyclerUiModelCarousel(popularMods!!.shuffled())
            "mods_categories" -> modsApiCategories!!
            else -> error("Unknown label: $label")
        }
    }
}
