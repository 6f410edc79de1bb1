/*
 * Renders FooterModel rows with the item_footer layout. It forwards each tap on the footer image
 * to the callback given to the constructor, which SettingsFragment supplies as an EtnoLinkAction.
 */
package ua.com.sydetix.minecraftmods.ui.settings.module

import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemFooterBinding
import ua.com.sydetix.minecraftmods.ui.settings.SettingsFragment

class SettingsFooterModule(val callback: () -> Unit) :
    ItemModule<SettingsFragment.FooterModel>() {

    init {
        config {
            layoutResource = R.layout.item_footer
        }

        onBind { _, viewBinder, _ ->
            viewBinder.bindings(ItemFooterBinding::bind).apply {
                // The listener is set again on every bind and replaces the one on the reused view.
                sydeTixImage.setOnClickListener {
                    callback()
                }
            }
        }

        onUnbind { _, _, _ -> }
    }

}
