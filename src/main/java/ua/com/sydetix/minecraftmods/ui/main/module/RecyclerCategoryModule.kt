/*
 * Shows a horizontal strip of category chips inside one row of a modular list. A tap updates the
 * isActive flags in the model's own list, pushes that list back to the nested adapter and then
 * reports the chosen category string to the constructor's callback.
 */
package ua.com.sydetix.minecraftmods.ui.main.module

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.idanatz.oneadapter.OneAdapter
import com.idanatz.oneadapter.external.modules.ItemModule
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemRecyclerCategoryBinding
import ua.com.sydetix.minecraftmods.models.category.CategoryModel
import ua.com.sydetix.minecraftmods.models.main.RecyclerUiModelCategory
import ua.com.sydetix.minecraftmods.ui.category.module.CategoryModule

class RecyclerCategoryModule(private val callback: RecyclerCategoryModuleCallback) :
    ItemModule<RecyclerUiModelCategory>() {

    private var adapterRv: OneAdapter? = null

    init {
        config {
            setLayoutResource(R.layout.item_recycler_category)
        }
        onBind { model, viewBinder, _ ->
            val binding =
                viewBinder.bindings<ItemRecyclerCategoryBinding>(ItemRecyclerCategoryBinding::bind)


            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

            adapterRv = OneAdapter(binding.recyclerView) {
                // The model is handed to the click handler, so taps change flags on the same list
                // instance the adapter was given.
                recyclerCategoryAdapterConfig(model, this@RecyclerCategoryModule)
            }
                .apply { setItems(model.list) }
        }
        onUnbind { _, _, _ ->
        }
    }

    /**
     * The tapped chip becomes the only active one, and the module's callback gets its category.
     */
    private fun OneAdapter.recyclerCategoryAdapterConfig(
        model: RecyclerUiModelCategory,
        module: RecyclerCategoryModule
    ) {
        itemModules += CategoryModule(object : CategoryModule.CategoryCallback {
            override fun onModeClick(chosen: CategoryModel) {
                // Items that are not CategoryModel are skipped; every item equal to the chosen one
                // is set active and all others inactive, so tapping the active chip again leaves
                // it active.
                model.list.forEach { (it as? CategoryModel)?.isActive = it == chosen }
                // Resubmitting the mutated list is what carries the new flags to the chips.
                setItems(model.list)
                module.callback.onCategoryClick(chosen.category)
            }
        })
    }

    interface RecyclerCategoryModuleCallback {
        fun onCategoryClick(category: String)
    }

}
