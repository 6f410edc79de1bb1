package ua.com.sydetix.minecraftmods.ui.category.module

import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import com.idanatz.oneadapter.internal.holders.ViewBinder
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemCategoryFilterBinding
import ua.com.sydetix.minecraftmods.models.category.FilterModel

class FilterModule(private val callback: OnClickFilter): ItemModule<FilterModel>() {
    init {
        config {
            setLayoutResource(R.layout.item_category_filter)
        }

        onBind { payloads, viewBinder: ViewBinder, itemModule ->
            val binding: ItemCategoryFilterBinding = viewBinder.bindings<ItemCategoryFilterBinding> { ItemCategoryFilterBinding.bind(it) }

        }

        onUnbind { payloads, viewBinder, itemModule  ->

        }

        eventHooks += ClickEventHook<FilterModel>().apply {
            // The tapped model is not passed on, so every filter row fires the same callback.
            onClick { model, viewBinder, itemModule ->
                callback.onClick()
            }
        }
    }
    /**
     * The receiver gets no item data, so it cannot tell which filter row was clicked.
     */
    interface OnClickFilter {
        fun onClick()
    }
}
