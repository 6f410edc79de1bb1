/*
 * Empty ViewModel with no state; the settings screen uses MainViewModel instead.
 */
package ua.com.sydetix.minecraftmods.ui.settings

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()
