/*
 * Defines a OneAdapter item module that inflates the license row, fills its title and text from a
 * LicensesModel on each bind, and passes row clicks to the LicensesCallback given at construction.
 */
package ua.com.sydetix.minecraftmods.ui.licenses.module

import com.idanatz.oneadapter.external.event_hooks.ClickEventHook
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemLicenseBinding
import ua.com.sydetix.minecraftmods.models.licenses.LicensesModel

class LicensesModule(
    private val callback: LicensesCallback,
) : ItemModule<LicensesModel>() {

    init {
        config {
            setLayoutResource(R.layout.item_license)
        }

        onBind { model, viewBinder, _ ->
            viewBinder.bindings(ItemLicenseBinding::bind).apply {
                tvTitle.setText(model.title)
                tvDescription.setText(model.text)
            }
        }

        // Unbind does nothing, because each onBind sets both text views again.
        onUnbind { _, _, _ ->
        }

        eventHooks += ClickEventHook<LicensesModel>().apply {
            onClick { model, _, _ ->
                callback.onClick(model)
            }
        }
    }

    interface LicensesCallback {
        fun onClick(model: LicensesModel)
    }
}
