/*
 * Gathers the app's fixed data in one place: the policy page addresses, the mods server root, and
 * the ready-made lists that fill the main screen labels, the settings, the licenses, the category
 * filter, the slots and the shop. Each list is built once, when the companion is first used, and
 * is read-only. The server root is the only value worked out again on every read, through
 * serverUrl, so a "mods.server" property set at runtime still redirects later requests.
 */
package ua.com.sydetix.minecraftmods.utils

import com.idanatz.oneadapter.external.interfaces.Diffable
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.models.category.CategoryModel
import ua.com.sydetix.minecraftmods.models.category.FilterModel
import ua.com.sydetix.minecraftmods.models.licenses.LicensesModel
import ua.com.sydetix.minecraftmods.models.main.LabelUiModel
import ua.com.sydetix.minecraftmods.models.settings.SettingsLabelModel
import ua.com.sydetix.minecraftmods.models.settings.SettingsModel
import ua.com.sydetix.minecraftmods.models.shop.ShopModel
import ua.com.sydetix.minecraftmods.models.slots.SlotInfoModel

/**
 * Holds no instance state; every value lives in the companion and is read as Const.NAME.
 */
class Const {
    companion object {
        const val PRIVACY_URL = "https://sample-studio.example/funcraft-mods-for-minecraft-privacy-policy/"
        const val TERMS_URL = "https://sample-studio.example/funcraft-mods-for-minecraft-terms-of-services/"
        /**
         * A getter, not a stored value, so each read asks serverUrl again. For example, Downloader
         * builds its request URL from this value and adds category, id and file name after it, so
         * the value keeps its trailing slash.
         */
        val BASE_URL get() = serverUrl("https://api.sample-studio.example/funcraft-mods/")

        /**
         * A root of the mods server: the given URL, unless the system property "mods.server"
         * points every root at another server.
         */
        fun serverUrl(url: String): String = System.getProperty("mods.server") ?: url

        /**
         * Each label pairs a display title with the same words as a lowercase key joined by
         * underscores, for example "Popular mods" and "popular_mods".
         */
        val labels = listOf(
            LabelUiModel("Popular mods", "popular_mods"),
            LabelUiModel("Categories", "mods_categories"),
            LabelUiModel("Premium mods", "premium_mods"),
            LabelUiModel("Fashion of the month", "fashion_of_the_month"),
            LabelUiModel("Top downloadable mods", "top_downloadable_mods")
        )

        /**
         * Two group headings for the settings screen.
         */
        val settingsLabels = listOf(
            SettingsLabelModel("Basic information"),
            SettingsLabelModel("Other information")
        )

        /**
         * Ids 0 to 7 match each entry's position in the list, and each entry carries its own
         * Settings constant. Support is the only entry with an empty second line.
         */
        val settings = listOf(
            SettingsModel(0, "Licenses", "Software license agreement", Settings.LICENSES),
            SettingsModel(1, "Privacy Policy", "Privacy policy of personal information", Settings.PRIVACY_POLICY),
            SettingsModel(2, "Terms of Use", "Application terms of use", Settings.TERMS_OF_USE),
            SettingsModel(3, "How it works", "Instructions for adding the mod", Settings.HOW_IT_WORKS),
            SettingsModel(4, "About the app", "Information about our app", Settings.ABOUT_THE_APP),
            SettingsModel(5, "Share this", "Tell your friends about the app", Settings.SHARE_THIS),
            SettingsModel(6, "Rate the app", "Help other users enjoy the app", Settings.RATE_THE_APP),
            SettingsModel(7, "Support", "", Settings.SUPPORT)
        )

        /**
         * Each entry gives a library name, the kind of document, and where to find it. Firebase is
         * the only entry that points to a privacy policy instead of a license.
         */
        val licenses = listOf(
            LicensesModel(
                "viewbindingpropertydelegate",
                "Software license agreement",
                "https://github.com/androidbroadcast/ViewBindingPropertyDelegate"
            ),
            LicensesModel("coil", "Software license agreement", "https://github.com/coil-kt/coil"),
            LicensesModel("insetter", "Software license agreement", "https://github.com/chrisbanes/insetter"),
            LicensesModel("moshi", "Software license agreement", "https://github.com/square/moshi"),
            LicensesModel("koin", "Software license agreement", "https://github.com/InsertKoinIO/koin"),
            LicensesModel("kotlin-permissions", "Software license agreement", "https://github.com/superjobru/kotlin-permissions"),
            LicensesModel("firebase", "Privacy policy", "https://firebase.google.com/support/privacy"),
            LicensesModel("state-delegator", "Software license agreement", "https://github.com/RedMadRobot/state-delegator"),
            LicensesModel("OneAdapter", "Software license agreement", "https://github.com/ironSource/OneAdapter"),
            LicensesModel("ARIndicatorView", "Software license agreement", "https://github.com/MartinStamenkovski/ARIndicatorView"),
            LicensesModel("KinApp", "Software license agreement", "https://github.com/StephenVinouze/KinApp")
        )

        /**
         * Typed as Diffable so that the list can start with a FilterModel before the six
         * CategoryModel entries. Only "Animals" passes true as the third argument; the others
         * leave it out.
         */
        val categories = listOf<Diffable>(
            FilterModel(),
            CategoryModel("Animals", "animals", true),
            CategoryModel("Creation", "creation"),
            CategoryModel("Vehicles", "vehicles"),
            CategoryModel("Other", "other"),
            CategoryModel("Populars", "populars"),
            CategoryModel("Weapons", "weapons")
        )

        /**
         * Six entries, each pairing a drawable with its caption. Coin rewards appear as "+N" text,
         * not numbers, and the two captions with "\n" show on two lines.
         */
        val slots = listOf(
            SlotInfoModel(R.drawable.slot_coins, "+2000"),
            SlotInfoModel(R.drawable.slot_coin, "+1000"),
            SlotInfoModel(R.drawable.slot_lemon, "+500"),
            SlotInfoModel(R.drawable.slot_cherry, "+200"),
            SlotInfoModel(R.drawable.slot_mod, "exclusive\nmod"),
            SlotInfoModel(R.drawable.slot_ad, "watch video\n+100")
        )

        /**
         * Prices are display strings, not amounts. The fourth value runs 0 to 4 in list order, and
         * the last string is a lowercase key for each item, for example "coins_500".
         */
        val shop = listOf(
            ShopModel(R.drawable.shop_ad, "Unsubscribe", "0.99$", 0, "no_ads"),
            ShopModel(R.drawable.shop_500, "500 coins", "1.99$", 1, "coins_500"),
            ShopModel(R.drawable.shop_1000, "1000 coins", "3.99$", 2, "coins_1000"),
            ShopModel(R.drawable.shop_2000, "2000 coins", "6.99$", 3, "coins_2000"),
            ShopModel(R.drawable.shop_5000, "5000 coins", "9.99$", 4, "coins_5000")
        )
    }
}
