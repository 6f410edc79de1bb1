/*
 * Binds each ModsUiModel to an item_mod row in a OneAdapter list and passes taps on a row to the
 * caller's callback. On every bind it sets the price badge and background from the cost, loads the
 * first image with a placeholder and sets the name. For the top-downloads category it also shows
 * medal icons on the first three rows. The click hook is registered once, when the module is
 * built.
 */
package ua.com.sydetix.minecraftmods.ui.mods.module

import android.view.View
import coil.load
import androidx.core.content.ContextCompat
import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import com.idanatz.oneadapter.internal.holders.Metadata
import com.idanatz.oneadapter.internal.holders.ViewBinder
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemModBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.getImageUrl

/**
 * The category is fixed for the life of the module, so every row in one list takes the same medal
 * branch.
 */
class ModsModule(
    private val category: String,
    private val callback: ModsModelCallback
) : ItemModule<ModsUiModel>() {

    interface ModsModelCallback {
        fun onModeClick(model: ModsUiModel)
    }

    init {
        config {
            setLayoutResource(R.layout.item_mod)
        }
        // This runs again for recycled rows, so each branch sets visibility or background
        // explicitly. Outside the top category ivCoin is never touched and keeps the layout's
        // visibility.
        onBind { model: ModsUiModel, viewBinder: ViewBinder, metaData: Metadata ->
            val binding: ItemModBinding = viewBinder.bindings(ItemModBinding::bind)

            // Medal icons for the first three places of the top list
            if (category == "top_downloadable_mods") {
                // Position is the item's place in the list, and only the first three places get a
                // medal icon; a reused row further down hides it.
                when (metaData.position) {
                    0 -> {
                        binding.ivCoin.load(R.drawable.ic_top_first)
                        binding.ivCoin.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.ivCoin.load(R.drawable.ic_top_second)
                        binding.ivCoin.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.ivCoin.load(R.drawable.ic_top_third)
                        binding.ivCoin.visibility = View.VISIBLE
                    }
                    else -> binding.ivCoin.visibility = View.GONE
                }
            }

            // Only a cost of exactly 0 counts as free. Any other value, including a negative one,
            // is shown as a number with the gold background; for example, 150 shows "150".
            if (model.modsCost == 0) {
                binding.btnBadge.text = "Free"
                binding.root.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_container_gray)
            } else {
                binding.btnBadge.text = model.modsCost.toString()
                binding.root.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_container_gold)
            }

            // Index 0 picks the model's first image URL.
            val imageUrl: String = model.getImageUrl(0)
            // The same placeholder is shown while loading and after a failed load, so a bad URL
            // leaves the placeholder visible.
            binding.imageView.load(imageUrl) {
                crossfade(true)
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }
            binding.tvName.setText(model.modsName)
        }
        // Nothing is released on unbind.
        onUnbind { _: ModsUiModel, _: ViewBinder, _: Metadata ->
        }

        // The click delivers the model bound to the tapped row.
        eventHooks.plusAssign(
            ClickEventHook<ModsUiModel>().apply {
                onClick { model: ModsUiModel, _: ViewBinder, _: Metadata ->
                    callback.onModeClick(model)
                }
            }
        )
    }
}
