/*
 * Binds a SlotModel row by loading its icon into a single image view with Coil, with memory and
 * disk caching both on.
 */
package ua.com.sydetix.minecraftmods.ui.slots.module

import coil.load
import coil.request.CachePolicy

import com.idanatz.oneadapter.external.modules.ItemModule

import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemSlotBinding
import ua.com.sydetix.minecraftmods.models.slots.SlotModel

class SlotsModule : ItemModule<SlotModel>() {
    init {
        config {
            layoutResource = R.layout.item_slot
        }
        onBind { item, viewBinder, _ ->
            val imageView = viewBinder.bindings(ItemSlotBinding::bind).imageView

            imageView.load(item.icon) {
                memoryCachePolicy(CachePolicy.ENABLED)
                diskCachePolicy(CachePolicy.ENABLED)
            }
        }
        // The image is cleared on unbind, so a recycled row does not keep showing the old icon
        // while the next one loads.
        onUnbind { _, viewBinder, _ ->
            viewBinder.bindings(ItemSlotBinding::bind).imageView.setImageDrawable(null)
        }
    }
}
