/*
 * Shows one RecyclerUiModelVertical item as a nested vertical list built from the item_recycler
 * layout. Each bind sets a top-to-bottom layout manager and builds a new OneAdapter holding the
 * model's list. That adapter's ModModule reports card clicks, which are passed on to this module's
 * RecyclerCallback.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import androidx.recyclerview.widget.LinearLayoutManager

import com.idanatz.oneadapter.OneAdapter
import com.idanatz.oneadapter.external.modules.ItemModule

import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemRecyclerBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelVertical

class RecyclerVerticalModule(
    private val callback: RecyclerCallback
) : ItemModule<RecyclerUiModelVertical>() {

    init {
        config { setLayoutResource(R.layout.item_recycler) }

        onBind { model, viewBinder, _ ->
            val binding = viewBinder.bindings(ItemRecyclerBinding::bind)

            // The layout manager is replaced on every bind, so no state from a previous model
            // carries over.
            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )

            OneAdapter(binding.recyclerView) { verticalAdapterConfig(this@RecyclerVerticalModule) }
                .setItems(model.list)
        }

        onUnbind { _, _, _ -> }
    }

    private fun OneAdapter.verticalAdapterConfig(module: RecyclerVerticalModule) {
        itemModules += ModModule(object : ModModule.ModModelCallback {
            // ModModule's onModeClick is mapped to the outer callback's onClick with the same
            // model.
            override fun onModeClick(model: ModsUiModel) = module.callback.onClick(model)
        })
    }

    interface RecyclerCallback{
        fun onClick(model : ModsUiModel)
    }
}
