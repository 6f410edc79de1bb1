/*
 * Shows a two-column grid of mod cards inside one row of a modular list and passes card taps to
 * the constructor's callback. The adapter made on the latest bind is kept, so changeToCategory can
 * later swap its items without a rebind.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import androidx.recyclerview.widget.GridLayoutManager
import com.idanatz.oneadapter.OneAdapter
import com.idanatz.oneadapter.external.interfaces.Diffable
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemRecyclerBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelCategoryMods

class RecyclerCategoryModsModule(private val callback: RecyclerCategoryModsModuleCallback) :
    ItemModule<RecyclerUiModelCategoryMods>() {

    /**
     * Replaced on every bind and stays null until the first one.
     */
    private var adapterRv: OneAdapter? = null

    init {
        config {
            setLayoutResource(R.layout.item_recycler)
        }
        onBind { model, viewBinder, _ ->
            val binding = viewBinder.bindings<ItemRecyclerBinding>(ItemRecyclerBinding::bind)


            // Two columns, so the four items from changeToCategory fill two rows.
            binding.recyclerView.layoutManager =
                GridLayoutManager(binding.root.context, 2)

            adapterRv = OneAdapter(binding.recyclerView) {
                recyclerCategoryModsAdapterConfig(this@RecyclerCategoryModsModule)
            }
                .apply { setItems(model.list) }
        }
        onUnbind { _, _, _ ->
        }
    }

    private fun OneAdapter.recyclerCategoryModsAdapterConfig(module: RecyclerCategoryModsModule) {
        // Each card's tap is handed to the module's callback unchanged.
        itemModules += CategoryModModuleMain(object : CategoryModModuleMain.CategoryModModuleMainCallback {
            override fun onModeClick(model: ModsUiModel) = module.callback.onModeClick(model)
        })
    }

    /**
     * Each call shows the first four (or all of a shorter list) in a fresh random order. Before the first bind, adapterRv is null and nothing happens.
     */
    fun changeToCategory(mods: List<Diffable>) {
        adapterRv?.setItems(mods.take(4).shuffled())
    }


    fun interface RecyclerCategoryModsModuleCallback {
        fun onModeClick(model: ModsUiModel)
    }

}
