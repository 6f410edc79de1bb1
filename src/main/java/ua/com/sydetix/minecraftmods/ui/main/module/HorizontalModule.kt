/*
 * Displays a ModsUiModel as a row in a OneAdapter list. config picks the layout, and onBind fills
 * in the image and name. A click hook on the whole item hands the bound model to the ChildCallback
 * the owner supplies.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import coil.load
import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemModsHorizontalBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.getImageUrl

class HorizontalModule(private val callback: ChildCallback) : ItemModule<ModsUiModel>() {

    init {
        config {
            layoutResource = R.layout.item_mods_horizontal
        }
        onBind { modsUiModel, viewBinder, _ ->
            val binding = viewBinder.bindings(ItemModsHorizontalBinding::bind)
            // Coil shows ic_placeholder while the index-0 image loads and again if the load fails,
            // so a reused row shows the placeholder, not the last item's picture.
            binding.imageView.load(modsUiModel.getImageUrl(0)) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }
            binding.tvName.text = modsUiModel.modsName
        }
        onUnbind { _, _, _ -> }
        eventHooks += ClickEventHook<ModsUiModel>().apply {
            onClick { modsUiModel, _, _ ->
                callback.onClick(modsUiModel)
            }
        }
    }

    interface ChildCallback {
        fun onClick(model: ModsUiModel)
    }
}
