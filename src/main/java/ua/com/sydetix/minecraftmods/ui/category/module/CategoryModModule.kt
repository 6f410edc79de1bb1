/*
 * Binds a ModsUiModel into the item_mod_category row for a list adapter. A cost of zero shows a
 * "Free" badge on a gray container, and any other cost shows its number on a gold one. The row
 * then loads the image URL from getImageUrl(0) with a crossfade. Clicks on a row go to the
 * callback given to the constructor.
 */
package ua.com.sydetix.minecraftmods.ui.category.module

import androidx.core.content.ContextCompat

import coil.load

import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule

import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemModCategoryBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.getImageUrl

class CategoryModModule(
    private val callback: CategoryModModuleCallback
) : ItemModule<ModsUiModel>() {

    init {

        config {
            setLayoutResource(R.layout.item_mod_category)
        }
        onBind { item, viewBinder, _ ->
            val binding = viewBinder.bindings<ItemModCategoryBinding>(ItemModCategoryBinding::bind)

            // Both branches set the background because rows are reused, so a row's previous color
            // would otherwise remain for a mod with a different cost.
            if (item.modsCost == 0) {
                binding.btnBadge.text = "Free"
                binding.root.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_container_gray)
            } else {
                binding.btnBadge.text = item.modsCost.toString()
                binding.root.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_container_gold)
            }
            binding.tvName.text = item.modsName


            val url = item.getImageUrl(0)
            binding.imageView.load(url) {
                crossfade(true)
                // The same placeholder shows while loading and when loading fails.
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }
        }
        onUnbind { _, _, _ ->

        }
        // The hook passes the bound item to the host through onModeClick.
        eventHooks += ClickEventHook<ModsUiModel>().apply {
            onClick { item, _, _ ->
                callback.onModeClick(item)
            }
        }

    }

    interface CategoryModModuleCallback {

        fun onModeClick(modsUiModel: ModsUiModel)
    }

}
