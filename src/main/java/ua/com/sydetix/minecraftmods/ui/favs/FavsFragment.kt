/*
 * Shows the user's favourite mods or their slot mods in one list, with two tab buttons for
 * switching between them. Choosing a tab restyles both buttons and asks FavsViewModel to load that
 * category. The view model's LiveData then switches the screen between the progress indicator, the
 * list and the empty layout. The current tab is kept in a field so that every resume reloads the
 * same category, and tapping a row opens InfoActivity with that mod.
 */
package ua.com.sydetix.minecraftmods.ui.favs

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.idanatz.oneadapter.OneAdapter
import com.redmadrobot.lib.sd.LoadingStateDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.FragmentFavsBinding
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.MainActivity
import ua.com.sydetix.minecraftmods.ui.base.BaseFragment
import ua.com.sydetix.minecraftmods.ui.favs.module.FavsModule
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity
import ua.com.sydetix.minecraftmods.utils.Status

class FavsFragment : BaseFragment<FavsViewModel, FragmentFavsBinding>(R.layout.fragment_favs) {
    override val viewModel: FavsViewModel by viewModel()

    override val binding: FragmentFavsBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Built lazily on first use, after the binding exists; it toggles which of the list, the
     * progress indicator and the empty layout is visible.
     */
    private val screenState by lazy {
        LoadingStateDelegate(
            binding.recyclerView,
            binding.progressCircular,
            binding.layoutEmpty.root,
        )
    }

    private var adapterRv: OneAdapter? = null

    /**
     * Last chosen tab; onResume reloads this category, so it must stay in step with the
     * highlighted button.
     */
    private var category = Category.FAVS

    override fun initViews() {
        // The adapter must exist before a tab is chosen, because changeCategory starts a load
        // whose result is handed to adapterRv.
        initRv()

        binding.btnSlots.setOnClickListener {
            changeCategory(Category.SLOTS)
        }

        binding.btnFavs.setOnClickListener {
            changeCategory(Category.FAVS)
        }

        // The opening tab follows the hosting MainActivity's goToSlots flag, and the cast throws
        // if the host is another activity; clearSlots is called only after the flag has been read.
        if ((activity as MainActivity).goToSlots) {
            changeCategory(Category.SLOTS)
        } else {
            changeCategory(Category.FAVS)
        }

        (activity as MainActivity).clearSlots()
    }

    override fun initObserves() {
        with(viewModel) {
            mods.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.LOADING -> screenState.showLoading()
                    Status.SUCCESS -> {
                        // A SUCCESS must carry data, since the non-null assertion throws
                        // otherwise; each item is wrapped in a ModsUiModel, and an empty list,
                        // such as no favourites yet, shows the empty layout instead of the list.
                        resource.data!!.map { ModsUiModel(it) }.let { mods ->
                            if (mods.isNotEmpty()) {
                                adapterRv?.setItems(mods)
                                screenState.showContent()
                            } else {
                                screenState.showStub()
                            }
                        }
                    }
                    // Errors fall back to the same empty layout as an empty list.
                    Status.ERROR -> screenState.showStub()
                    else -> Unit
                }
            }
        }
    }

    enum class Category { FAVS, SLOTS }

    /**
     * Highlights the chosen button, dims the other and loads that category; it reloads even when
     * the tab is unchanged.
     */
    private fun changeCategory(category: Category) {
        this.category = category

        when (category) {
            Category.FAVS -> {
                with(binding.btnFavs) {
                    setTextColor(Color.parseColor("#43A047"))
                    setBackgroundResource(R.drawable.ic_category_active)
                }

                with(binding.btnSlots) {
                    setTextColor(Color.parseColor("#80FFFFFF"))
                    setBackgroundResource(R.drawable.ic_category_normal)
                }
            }

            Category.SLOTS -> {
                with(binding.btnSlots) {
                    setTextColor(Color.parseColor("#43A047"))
                    setBackgroundResource(R.drawable.ic_category_active)
                }

                with(binding.btnFavs) {
                    setTextColor(Color.parseColor("#80FFFFFF"))
                    setBackgroundResource(R.drawable.ic_category_normal)
                }
            }
        }

        viewModel.getMods(category)
    }

    override fun onResume() {
        super.onResume()

        // Reloads the current tab each time the screen resumes, so the list reflects changes made
        // while it was hidden.
        viewModel.getMods(category)
    }

    private fun initRv() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(activity)
        // A single module renders every row, and its click callback starts InfoActivity with the
        // model as a parcelable under the "model" key.
        adapterRv = OneAdapter(this) {
            itemModules += FavsModule(object : FavsModule.FavsModuleCallback {
                override fun onModeClick(model: ModsUiModel) {
                    startActivity(
                        Intent(requireActivity(), InfoActivity::class.java)
                            .putExtra("model", ModsUiModel.UiParcelable(model))
                    )
                }
            })
        }
    }
}
