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
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.base.BaseFragment
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity
import ua.com.sydetix.minecraftmods.ui.main.module.RecyclerCategoryModsModule
import ua.com.sydetix.minecraftmods.utils.Extension
import ua.com.sydetix.minecraftmods.utils.Status

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>(R.layout.fragment_main) {

    override val viewModel: MainViewModel by viewModel()
    override val binding: FragmentMainBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private var adapterRv: OneAdapter? = null
    /**
     * Lazy, so the views are first read when the first status arrives, not when the fragment is
     * constructed.
     */
    private val screenState: LoadingStateDelegate by lazy {
        LoadingStateDelegate(binding.recyclerView, binding.progressCircular)
    }

    override fun initViews() {
        with(binding) {
            val moduleMain = RecyclerCategoryModsModule {
                val intent = Intent(requireActivity(), InfoActivity::class.java)
                // The item is wrapped as UiParcelable so it can travel in the Intent under the
                // "model" key.
                intent.putExtra("model", ModsUiModel.UiParcelable(it))
                startActivity(intent)
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
            }
            adapterRv = OneAdapter(recyclerView) {
                itemModules += moduleMain
            }
        }
    }

    override fun initObserves() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.main.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> screenState.showLoading()
                Status.SUCCESS -> {
                    // SUCCESS is expected to carry data. The list is replaced before the content
                    // is shown, so the loader never gives way to stale items.
                    adapterRv?.setItems(result.data!!)
                    screenState.showContent()
                }
                // A missing message falls back to "Unknown error". The retry action requests the
                // mods again through getMods().
                Status.ERROR -> Extension.showError(requireActivity(),
                    result.exception?.localizedMessage ?: "Unknown error") { viewModel.getMods() }
            }
        }
    }
}
