/*
 * Binds one favourite mod to the item_fav row in a OneAdapter list and passes taps on it to a
 * caller-supplied callback. On bind it loads the model's first image, shows its name, and fills a
 * cost badge that is hidden for the "slots" category. A click hook sends the tapped model to
 * FavsModuleCallback.onModeClick.
 */
package ua.com.sydetix.minecraftmods.ui.favs.module

import android.view.View
import coil.load
import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemFavBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.utils.Extension

class FavsModule(
    private val callback: FavsModuleCallback
) : ItemModule<ModsUiModel>() {

    init {
        config {
            setLayoutResource(R.layout.item_fav)
        }

        onBind { model, view, _ ->
            val binding = view.bindings(ItemFavBinding::bind)

            // Иллюстрация
            binding.imageView.load(with(Extension) { model.getImageUrl(0) }) {
                crossfade(true)
                // The same placeholder is shown while loading and when loading fails.
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }

            // Название мода
            binding.tvName.text = model.modsName

            // Бейдж со стоимостью
            if (model.modsCost != 0) {
                // A non-zero cost shows as its number, e.g. 50 shows "50".
                binding.btnBadge.text = model.modsCost.toString()
            } else {
                // A cost of 0 shows "Free".
                binding.btnBadge.text = "Free"
            }

            // Скрываем только для слотов
            if (model.modsCategory == "slots") {
                // Visibility is set on both branches, so a reused row from a slots item does not
                // keep its badge hidden.
                binding.btnBadge.visibility = View.GONE
            } else binding.btnBadge.visibility = View.VISIBLE
        }

        // Слушатели
        onUnbind { _, _, _ ->

        }

        eventHooks += ClickEventHook<ModsUiModel>().apply {
            onClick { model, _, _ ->
                callback.onModeClick(model)
            }
        }
    }

    /**
     * Implemented by the module's creator, which receives the model of each tapped row.
     */
    interface FavsModuleCallback {
        fun onModeClick(model: ModsUiModel)
    }

}
