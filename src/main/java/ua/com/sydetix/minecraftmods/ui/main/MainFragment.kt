/*
 * Shows the main screen as one RecyclerView driven by a single OneAdapter, whose modules draw
 * section labels, carousels, horizontal and vertical lists, category chips and a category mods
 * list. initViews builds the adapter and routes clicks. initObserves feeds the view model's main
 * LiveData into it, switches between the progress indicator and the list, and offers a retry on
 * error. If a result arrives while adapterRv is still null, the safe call skips setItems.
 */
package ua.com.sydetix.minecraftmods.ui.main

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.idanatz.oneadapter.OneAdapter
import com.redmadrobot.lib.sd.LoadingStateDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.FragmentMainBinding
import ua.com.sydetix.minecraftmods.models.main.LabelUiModel
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.base.BaseFragment
import ua.com.sydetix.minecraftmods.ui.category.CategoryActivity
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity
import ua.com.sydetix.minecraftmods.ui.main.module.LabelModule
import ua.com.sydetix.minecraftmods.ui.main.module.RecyclerCarouselModule
import ua.com.sydetix.minecraftmods.ui.main.module.RecyclerCategoryModsModule
import ua.com.sydetix.minecraftmods.ui.main.module.RecyclerCategoryModule
import ua.com.sydetix.minecraftmods.ui.main.module.RecyclerHorizontalModule
import ua.com.sydetix.minecraftmods.ui.main.module.RecyclerVerticalModule
import ua.com.sydetix.minecraftmods.ui.mods.ModsActivity
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.showError
import ua.com.sydetix.minecraftmods.utils.Status

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>(R.layout.fragment_main) {

    override val viewModel: MainViewModel by viewModel()
    override val binding: FragmentMainBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private var adapterRv: OneAdapter? = null
    /**
     * Lazy, so binding is first read on the first state change and not when the fragment is
     * constructed.
     */
    private val screenState: LoadingStateDelegate by lazy {
        LoadingStateDelegate(binding.recyclerView, binding.progressCircular)
    }

    override fun initViews() {
        with(binding) {
            // Shared mod-click handler: the carousel, horizontal and vertical modules all delegate
            // to its onModeClick, so every mod tap opens InfoActivity with the mod wrapped as a
            // parcelable under "model".
            val openMod = RecyclerCategoryModsModule.RecyclerCategoryModsModuleCallback {
                val intent = Intent(requireActivity(), InfoActivity::class.java)
                intent.putExtra("model", ModsUiModel.UiParcelable(it))
                startActivity(intent)
            }
            // Kept in a local so the category chip callback below can swap its contents; it is
            // registered as the last module.
            val moduleMain = RecyclerCategoryModsModule(openMod)

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
            }
            adapterRv = OneAdapter(recyclerView) {
                itemModules += LabelModule(object : LabelModule.LabelCallback {
                    override fun onViewAll(model: LabelUiModel) {
                        // The categories label opens CategoryActivity and every other label opens
                        // ModsActivity. Both receive the whole label model as the "category"
                        // extra.
                        val screen = if (model.category == "mods_categories") {
                            CategoryActivity::class.java
                        } else ModsActivity::class.java
                        startActivity(Intent(requireActivity(), screen).putExtra("category", model))
                    }
                })
                itemModules += RecyclerCarouselModule(object : RecyclerCarouselModule.RecyclerCallback {
                    override fun onClick(model: ModsUiModel) = openMod.onModeClick(model)
                })
                itemModules += RecyclerHorizontalModule(object : RecyclerHorizontalModule.RecyclerCallback {
                    override fun onClick(model: ModsUiModel) = openMod.onModeClick(model)
                })
                itemModules += RecyclerVerticalModule(object : RecyclerVerticalModule.RecyclerCallback {
                    override fun onClick(model: ModsUiModel) = openMod.onModeClick(model)
                })
                // A category chip shows four mods of its category below the chips.
                itemModules += RecyclerCategoryModule(object : RecyclerCategoryModule.RecyclerCategoryModuleCallback {
                    override fun onCategoryClick(category: String) {
                        // Reads the view model's loaded model; !! throws if that model or its
                        // categories are null when a chip is tapped.
                        val mods = with(viewModel.model!!.modsApiCategories!!) {
                            // Any name not matched here falls to weapons, so an unexpected name
                            // such as "tools" would show the weapons list.
                            when (category) {
                                "animals" -> animals
                                "creation" -> creation
                                "vehicles" -> vehicles
                                "other" -> other
                                "populars" -> populars
                                else -> weapons
                            }
                        }
                        // A null list for the chosen category throws here.
                        moduleMain.changeToCategory(mods!!.map { ModsUiModel(it) })
                    }
                })
                itemModules += moduleMain
            }
        }
    }

    override fun initObserves() {
        viewModel.main.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> screenState.showLoading()
                Status.SUCCESS -> {
                    // On SUCCESS, data must be non-null or !! throws. The content view is shown
                    // only after the items are set.
                    adapterRv?.setItems(result.data!!)
                    screenState.showContent()
                }
                // The retry action calls getMods again. screenState is not changed here, so
                // whatever view was last shown stays visible.
                Status.ERROR -> requireActivity().showError(
                    result.exception?.localizedMessage ?: "Unknown error") { viewModel.getMods() }
            }
        }
    }
}
