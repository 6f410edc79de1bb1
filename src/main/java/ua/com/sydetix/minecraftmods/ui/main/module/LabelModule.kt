/*
 * Displays a LabelUiModel as a section title whose view-all control reports that label to the
 * LabelCallback.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemTextBinding
import ua.com.sydetix.minecraftmods.models.main.LabelUiModel

class LabelModule(private val callback: LabelCallback) : ItemModule<LabelUiModel>() {

    init {
        config {
            layoutResource = R.layout.item_text
        }
        onBind { labelUiModel, viewBinder, _ ->
            val binding = viewBinder.bindings(ItemTextBinding::bind)
            binding.tvTitle.text = labelUiModel.name
            // The listener is set again on each bind, so a reused row reports the label it now
            // shows. Only tvView reacts to clicks.
            binding.tvView.setOnClickListener {
                callback.onViewAll(labelUiModel)
            }
        }
        onUnbind { _, _, _ -> }
    }

    interface LabelCallback {
        fun onViewAll(model: LabelUiModel)
    }
}
