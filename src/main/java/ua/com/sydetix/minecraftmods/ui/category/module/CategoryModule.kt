/*
 * Shows each CategoryModel as a button in a OneAdapter list, inflated from item_category, and
 * reports taps on it. onBind sets the button's text and picks its text colour and background from
 * the model's isActive flag. The click hook passes the tapped model to the CategoryCallback given
 * to the constructor.
 */
package ua.com.sydetix.minecraftmods.ui.category.module

import android.graphics.Color
import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemCategoryBinding
import ua.com.sydetix.minecraftmods.models.category.CategoryModel

class CategoryModule(private val callback: CategoryCallback):
    ItemModule<CategoryModel>() {
    init {
        config {
            setLayoutResource(R.layout.item_category)
        }

        onBind { model, viewBinder, _ ->
            val binding: ItemCategoryBinding = viewBinder.bindings<ItemCategoryBinding> { ItemCategoryBinding.bind(it) }
            binding.btnFilter.setText(model.text)
            // Both branches set both the colour and the background, so a recycled view never keeps
            // the previous item's active or normal look.
            if (model.isActive) {
                binding.btnFilter.setTextColor(Color.parseColor("#43A047"))
                binding.btnFilter.setBackgroundResource(R.drawable.ic_category_active)
            } else {
                binding.btnFilter.setTextColor(Color.parseColor("#80FFFFFF"))
                binding.btnFilter.setBackgroundResource(R.drawable.ic_category_normal)
            }

        }

        eventHooks += ClickEventHook<CategoryModel>().apply {
            onClick { model, _, _ ->
                callback.onModeClick(model)
            }
        }

        onUnbind { _, _, _ ->

        }
    }

    interface CategoryCallback {
        fun onModeClick(model: CategoryModel)
    }
}
