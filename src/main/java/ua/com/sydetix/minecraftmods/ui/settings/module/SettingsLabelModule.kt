/*
 * Renders SettingsLabelModel rows as section headers. On each bind it inflates item_settings_label
 * and writes the model's text into its text view; nothing else is bound.
 */
package ua.com.sydetix.minecraftmods.ui.settings.module

import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemSettingsLabelBinding
import ua.com.sydetix.minecraftmods.models.settings.SettingsLabelModel

class SettingsLabelModule : ItemModule<SettingsLabelModel>() {
    init {
        config {
            layoutResource = R.layout.item_settings_label
        }

        onBind { settingsLabelModel, viewBinder, _ ->
            viewBinder.bindings(ItemSettingsLabelBinding::bind).apply {
                textView.text = settingsLabelModel.text
            }
        }

        // Binding attaches no listeners or resources, so unbinding has nothing to release.
        onUnbind { _, _, _ -> }
    }
}
