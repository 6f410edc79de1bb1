/*
 * Displays a ModsUiModel as a card in a OneAdapter list, with the same flow as HorizontalModule.
 * config picks the layout, onBind loads the index-0 image and the name, and a click on the item
 * passes the bound model to onModeClick.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import coil.load
import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemMainModBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.getImageUrl

class ModModule(
    private val callback: ModModelCallback
) : ItemModule<ModsUiModel>() {

    init {
        config {
            layoutResource = R.layout.item_main_mod
        }
        onBind { modsUiModel, viewBinder, _ ->
            val binding = viewBinder.bindings(ItemMainModBinding::bind)
            binding.imageView.load(modsUiModel.getImageUrl(0)) {
                // Crossfade fades the loaded image in over the placeholder, which the horizontal
                // item does not do.
                crossfade(true)
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }
            binding.tvName.text = modsUiModel.modsName
        }
        onUnbind { _, _, _ -> }
        eventHooks += ClickEventHook<ModsUiModel>().apply {
            onClick { modsUiModel, _, _ ->
                callback.onModeClick(modsUiModel)
            }
        }
    }

    interface ModModelCallback {
        fun onModeClick(model: ModsUiModel)
    }
}
