/*
 * Enumerates eight settings choices: legal texts, app info, sharing, rating and support.
 */
package ua.com.sydetix.minecraftmods.utils

enum class Settings {
    LICENSES,
    PRIVACY_POLICY,
    TERMS_OF_USE,
    HOW_IT_WORKS,
    ABOUT_THE_APP,
    SHARE_THIS,
    RATE_THE_APP,
    SUPPORT
}
