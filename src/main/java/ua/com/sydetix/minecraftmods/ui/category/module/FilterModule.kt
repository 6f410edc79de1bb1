/*
 * Shows a filter item from the item_category_filter layout in a OneAdapter list; binding reads
 * nothing from its FilterModel.
 */
package ua.com.sydetix.minecraftmods.ui.category.module

import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.models.category.FilterModel

class FilterModule(private val callback: OnClickFilter): ItemModule<FilterModel>() {
    init {
        config {
            setLayoutResource(R.layout.item_category_filter)
        }

        onBind { _, _, _ ->
        }

        onUnbind { _, _, _ ->

        }

        eventHooks += ClickEventHook<FilterModel>().apply {
            // The tapped model is ignored, so every filter row calls the same argument-less
            // onClick.
            onClick { _, _, _ ->
                callback.onClick()
            }
        }
    }
    interface OnClickFilter {
        fun onClick()
    }
}
