/*
 * Binds a slot info row. The item's icon is loaded into all three image views, and the text size
 * is chosen from the text's first character.
 */
package ua.com.sydetix.minecraftmods.ui.slots.module

import coil.load

import com.idanatz.oneadapter.external.modules.ItemModule

import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemSlotInfoBinding
import ua.com.sydetix.minecraftmods.models.slots.SlotInfoModel

class SlotsInfoModule : ItemModule<SlotInfoModel>() {
    init {
        // Each SlotInfoModel item is shown with the item_slot_info layout.
        config {
            layoutResource = R.layout.item_slot_info
        }
        onBind { item, viewBinder, _ ->
            val binding = viewBinder.bindings(ItemSlotInfoBinding::bind)

            binding.imageView1.load(item.icon)

            binding.imageView2.load(item.icon)

            binding.imageView3.load(item.icon)

            // Text not starting with "+" is set to 12sp; coin labels keep the TextView's 14sp, also
            // in a reused row.
            if(item.text.startsWith("+").not()) {
                binding.textView.textSize = 12f
            } else binding.textView.textSize = 14f
            binding.textView.text = item.text

            onUnbind { _, _, _ -> }
        }
    }
}
