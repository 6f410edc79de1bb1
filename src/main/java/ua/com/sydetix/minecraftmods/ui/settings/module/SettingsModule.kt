/*
 * Binds SettingsModel items to the item_settings row layout for a OneAdapter list and passes taps
 * on a row to the SettingsCallback given in the constructor. Binding sets only the title and
 * description text, and unbinding does nothing.
 */
package ua.com.sydetix.minecraftmods.ui.settings.module

import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemSettingsBinding
import ua.com.sydetix.minecraftmods.models.settings.SettingsModel

class SettingsModule(
    private val settingsCallback: SettingsCallback
) : ItemModule<SettingsModel>() {

    interface SettingsCallback {
        fun onClick(item: SettingsModel)
    }

    init {
        config {
            setLayoutResource(R.layout.item_settings)
        }

        onBind { model, viewBinder, _ ->
            val binding = viewBinder.bindings<ItemSettingsBinding>(ItemSettingsBinding::bind)

            binding.run {
                tvTitle.text = model.title
                tvDescription.text = model.description
            }
        }

        onUnbind { _, _, _ ->
        }

        // The hook is registered once in init and hands the clicked row's bound model to
        // settingsCallback.
        eventHooks += ClickEventHook<SettingsModel>().apply {
            onClick { model, _, _ -> settingsCallback.onClick(model) }
        }
    }
}
