/*
 * Renders a ModsUiModel as a carousel card in a OneAdapter list. Each bind inflates item_carousel,
 * loads the mod's first image with Coil and shows its name. A click hook passes the bound model to
 * the CarouselCallback given to the constructor.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import coil.Coil
import coil.request.ImageRequest

import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule

import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemCarouselBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.Extension

class CarouselModule(private val callback: CarouselCallback) : ItemModule<ModsUiModel>() {
    init {
        config {
            setLayoutResource(R.layout.item_carousel)
        }

        onBind { modsModel, viewBinder, _ ->
            val binding = viewBinder.bindings<ItemCarouselBinding> { ItemCarouselBinding.bind(it) }
            val imageView = binding.imageView
            // Index 0 selects the first image URL via the Extension helpers.
            val imageUrl = with(Extension) { modsModel.getImageUrl(0) }

            val imageLoader = Coil.imageLoader(imageView.context)
            // The placeholder shows while the image loads and stays if loading fails. Crossfade
            // softens the swap once the image arrives.
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .crossfade(true)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .build()
            // The load runs asynchronously, and Coil puts the result straight into imageView.
            imageLoader.enqueue(request)

            binding.tvName.text = modsModel.modsName

        }

        onUnbind { _, _, _ ->
            // called when viewHolder gets detached
        }


        // The hook receives the model bound to the clicked item, not a position.
        val onItemClickEventHook = ClickEventHook<ModsUiModel>().apply {
            onClick { model, _, _ ->
                callback.onClick(model)
            }
        }

        eventHooks plusAssign onItemClickEventHook
    }

    /**
     * Implemented by the host screen to react when a carousel card is tapped.
     */
    interface CarouselCallback {
        fun onClick(model: ModsUiModel)
    }
}
