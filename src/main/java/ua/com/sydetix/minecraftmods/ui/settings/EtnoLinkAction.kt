/*
 * Handles taps on the settings footer: it logs an analytics event when analytics is set, then
 * calls openEtnoApp on the fragment's context.
 */
package ua.com.sydetix.minecraftmods.ui.settings

import ua.com.sydetix.minecraftmods.utils.Intents.Companion.openEtnoApp

internal class EtnoLinkAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebaseAnalytics?.logEvent("android_mods_settings_developed_sydetix", null)
        fragment.requireContext().openEtnoApp()
    }
}
