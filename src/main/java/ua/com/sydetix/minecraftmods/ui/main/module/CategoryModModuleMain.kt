/*
 * Renders a ModsUiModel as a gold-framed mod tile in a OneAdapter list, using the
 * item_mod_category layout. Each bind hides the badge button, sets the gold background, loads the
 * mod's first image with Coil and shows the name. Clicks go to the CategoryModModuleMainCallback
 * given to the constructor through onModeClick.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import android.view.View

import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest

import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule

import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemModCategoryBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.Extension

class CategoryModModuleMain(private val callback: CategoryModModuleMainCallback) : ItemModule<ModsUiModel>() {
    init {
        config {
            setLayoutResource(R.layout.item_mod_category)
        }

        onBind { modsModel, viewBinder, _ ->
            val binding = viewBinder.bindings<ItemModCategoryBinding> { ItemModCategoryBinding.bind(it) }
            // Reset on every bind because view holders are recycled and may carry a previous
            // item's state.
            binding.btnBadge.visibility = View.GONE
            // The drawable comes from the view's own context, so it resolves against the current
            // theme and resources.
            binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_container_gold)
            val imageView = binding.imageView
            // Index 0 selects the first image URL via the Extension helpers.
            val imageUrl = with(Extension) { modsModel.getImageUrl(0) }

            val imageLoader = Coil.imageLoader(imageView.context)
            // The placeholder covers both the loading state and a failed load, so the tile never
            // shows an empty image.
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .crossfade(true)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .build()
            // This is asynchronous; the name below is set before the image arrives.
            imageLoader.enqueue(request)

            binding.tvName.text = modsModel.modsName

        }

        onUnbind { _, _, _ ->
            // called when viewHolder gets detached
        }


        // Gives the tapped item's model to the host, which decides what to open.
        val onItemClickEventHook = ClickEventHook<ModsUiModel>().apply {
            onClick { model, _, _ ->
                callback.onModeClick(model)
            }
        }

        eventHooks plusAssign onItemClickEventHook
    }

    /**
     * Implemented by the host screen; onModeClick receives the tapped mod.
     */
    interface CategoryModModuleMainCallback {
        fun onModeClick(model: ModsUiModel)
    }
}
