/*
 * Binds ShopModel items to the item_shop row layout for a OneAdapter list. Each bind shows the
 * price on the buy button and the name, and loads the icon with Coil. Only taps on the buy button
 * reach the ShopCallback.
 */
package ua.com.sydetix.minecraftmods.ui.shop.module

import coil.load
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemShopBinding
import ua.com.sydetix.minecraftmods.models.shop.ShopModel

class ShopModule(
    private val callback: ShopCallback
) : ItemModule<ShopModel>() {

    interface ShopCallback {
        fun onClick(item: ShopModel)
    }

    init {
        config {
            setLayoutResource(R.layout.item_shop)
        }

        onBind { model, viewBinder, _ ->
            val binding = viewBinder.bindings<ItemShopBinding>(ItemShopBinding::bind)

            binding.run {
                // The listener is set again on every bind, so a recycled row reports the model it
                // currently shows.
                btnBuy.setOnClickListener {
                    callback.onClick(model)
                }
                btnBuy.text = model.price
                tvName.text = model.name
                ivIcon.load(model.icon)
            }
        }

        onUnbind { _, _, _ ->
        }
    }
}
