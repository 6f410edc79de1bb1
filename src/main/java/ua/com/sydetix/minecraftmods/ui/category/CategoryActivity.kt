/*
 * A screen with a horizontal strip of category chips above a two-column grid of mods, both fed
 * through CategoryViewModel. onCreate marks the entry at index 1 active, builds both adapters and
 * then subscribes to viewModel.mods. Each successful result from mods replaces the grid's items.
 * Tapping a chip, typing in the search field or closing search each start a new load, and the
 * result comes back through that same observer. The filter dialog reorders the grid's current list
 * without loading again, and the toolbar coin label is re-read on resume and after a rewarded ad
 * pays out.
 */
package ua.com.sydetix.minecraftmods.ui.category

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.idanatz.oneadapter.OneAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityCategoriesBinding
import ua.com.sydetix.minecraftmods.models.category.CategoryModel
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.category.module.CategoryModModule
import ua.com.sydetix.minecraftmods.ui.category.module.CategoryModule
import ua.com.sydetix.minecraftmods.ui.category.module.FilterModule
import ua.com.sydetix.minecraftmods.ui.dialogs.DialogFilter
import ua.com.sydetix.minecraftmods.ui.dialogs.GetCoinsDialog
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity
import ua.com.sydetix.minecraftmods.ui.shop.ShopActivity
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity
import ua.com.sydetix.minecraftmods.utils.Const
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.animateScale
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.hideKeyboard
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.loadBannerAd
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.showKeyboard
import ua.com.sydetix.minecraftmods.utils.Status
import ua.com.sydetix.minecraftmods.utils.ad.RewardedAdHelper

class CategoryActivity : AppCompatActivity(R.layout.activity_categories) {

    private val binding: ActivityCategoriesBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: CategoryViewModel by viewModel()

    private var adapterRv: OneAdapter? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * True while the search field replaces the category title and the chip strip;
     * changeSearchVisibility is the only place it flips.
     */
    private var isSearching = false

    private var rewardedAdHelper: RewardedAdHelper? = null

    /**
     * The last sort picked in the filter dialog, handed back to DialogFilter when it opens again.
     * A new category load or search does not reset it.
     */
    private var sortType = DialogFilter.SortType.DEFAULT

    lateinit var adapterRvCategory: OneAdapter
    /**
     * Entries that are not CategoryModel are skipped by the as? casts below, so those entries
     * never get an isActive flag.
     */
    var categoryList = Const.categories

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        firebaseAnalytics = Firebase.analytics

        // Only index 1 ends active and all other flags are cleared. This matches the category
        // initObserves loads first, and it must happen before initCategory hands the list to the
        // chip adapter.
        categoryList.forEachIndexed { index, model ->
            (model as? CategoryModel)?.isActive = index == 1
        }

        rewardedAdHelper = RewardedAdHelper(this)

        // initCategory comes first so adapterRv exists when the mods observer delivers. Otherwise
        // the safe call at setItems would drop the first result.
        initCategory()
        initObserves()
        updateCoins()
        initSearch()

        binding.adView.apply { loadBannerAd(this) }

        initToolbar()

        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.ivSearch.setOnClickListener { changeSearchVisibility() }
    }

    private fun initToolbar() {
        binding.toolBar.btnShop.setOnClickListener {
            startActivity(Intent(this, ShopActivity::class.java))
        }

        binding.toolBar.btnSlots.setOnClickListener {
            firebaseAnalytics?.logEvent("android_mods_nav_open_slots", null)
            startActivity(Intent(this, SlotsActivity::class.java))
        }

        binding.toolBar.ivCoin.setOnClickListener {
            // Confirming the dialog tries to show a rewarded ad. Dismissing it does nothing.
            GetCoinsDialog(object : GetCoinsDialog.DialogCallback {
                override fun onAction() {
                    rewardedAdHelper?.showAd(object :RewardedAdHelper.RewardedAdCallback{
                        override fun onReward() {
                            // A rewarded ad grants 50 coins. The label is refreshed at once
                            // because it only reads the balance when updateCoins runs.
                            viewModel.addCoins(50)
                            updateCoins()
                        }

                        override fun onError() {
                            Snackbar.make(binding.root, "The rewarded ad wasn't ready yet.", Snackbar.LENGTH_SHORT).show()
                        }

                    })
                }

                override fun onDismiss() {

                }

            }).show(supportFragmentManager, "AD")
        }

        binding.toolBar.btnShop.animateScale()
        binding.toolBar.ivCoin.animateScale()
        binding.toolBar.btnSlots.animateScale()
    }

    private fun initCategory() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@CategoryActivity, RecyclerView.HORIZONTAL, false)
            recyclerView2.layoutManager = GridLayoutManager(this@CategoryActivity, 2)

            // The chip adapter is filled at once, while the grid adapter starts empty until the
            // first successful mods result.
            adapterRvCategory = OneAdapter(recyclerView, categoryDslBuilder(this@CategoryActivity)).apply {
                add(categoryList)
            }
            adapterRv = OneAdapter(recyclerView2, recyclerDslBuilder(this@CategoryActivity))
        }
    }

    private fun initObserves() {
        viewModel.apply {
            // The cast assumes entry 1 is a CategoryModel, the same entry marked active in
            // onCreate.
            getMods((Const.categories[1] as CategoryModel).category)

            mods.observe(this@CategoryActivity) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // SUCCESS is taken to carry non-null data. Every other status is ignored,
                        // so the grid keeps its previous items while a load is pending or has
                        // failed.
                        adapterRv?.setItems(it.data!!)
                        binding.recyclerView2.smoothScrollToPosition(0)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun initSearch() {
        binding.tvEdit.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    search()
                }
            })

            // Every editor action is consumed and hides the keyboard, but only the search action
            // queries again. The watcher above has already searched on each edit, so the search
            // key repeats the same query.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                hideKeyboard()
                true
            }
        }
    }

    private fun search() {
        // Runs on every edit and on the search key: non-empty text runs searchMods; clearing the
        // text reloads with getMods().
        binding.tvEdit.text.let { s ->
            if (s.toString().isNotEmpty()) {
                viewModel.searchMods(s.toString())
            } else viewModel.getMods()
        }
    }

    fun showFilter() {
        DialogFilter(sortType, object : DialogFilter.DialogCallback {

            // This is a snapshot taken once when the dialog is built. All three options sort this
            // snapshot, so byDefault restores the order it had when the dialog opened.
            val list = viewModel.mods.value?.data

            override fun byDefault() {
                adapterRv?.setItems(list!!)

                binding.recyclerView2.scrollToPosition(0)
                sortType = DialogFilter.SortType.DEFAULT
            }

            override fun byCost() {
                // Ascending by modsCost: costs 30, 0, 10 become 0, 10, 30.
                adapterRv?.setItems(list!!.sortedBy { it.modsCost })

                binding.recyclerView2.scrollToPosition(0)
                sortType = DialogFilter.SortType.COST
            }

            override fun byFree() {
                // Descending by modsCost: costs 30, 0, 10 become 30, 10, 0.
                adapterRv?.setItems(list!!.sortedByDescending { it.modsCost })

                binding.recyclerView2.scrollToPosition(0)
                sortType = DialogFilter.SortType.FREE
            }

        }).show(supportFragmentManager, "FILTER_DIALOG")
    }

    fun updateCoins() {
        // The label pairs a fixed title with the balance read from the view model at call time. It
        // does not update by itself when coins change.
        binding.toolBar.tvCoin.text = "Funcraft mods\n${viewModel.getCoins()} coins"
    }

    private fun changeSearchVisibility() {
        // Opening search shows the field and raises the keyboard. Closing it restores the chips,
        // clears the text and reloads.
        isSearching = !isSearching

        binding.apply {
            tvCategory.isVisible = !isSearching
            tvEdit.isVisible = isSearching
            // Coil loads the drawable, so the icon switches to a discard mark while searching and
            // is dimmed to half opacity.
            ivSearch.load(if (isSearching) R.drawable.ic_discard else R.drawable.ic_search)
            recyclerView.isVisible = !isSearching
            ivSearch.alpha = if (isSearching) 0.5f else 1f
        }

        if (!isSearching) {
            // Clearing the text also fires the watcher, whose search() sees empty text and calls
            // getMods() as well.
            binding.tvEdit.setText("")
            binding.recyclerView.smoothScrollToPosition(0)
            binding.root.hideKeyboard()
            viewModel.getMods()
        } else binding.tvEdit.showKeyboard()
    }

    /**
     * The filter chip opens the sort dialog; a category chip becomes the active one and its mods
     * load.
     */
    private fun categoryDslBuilder(activity: CategoryActivity): OneAdapter.() -> Unit = {
        itemModules += FilterModule(object : FilterModule.OnClickFilter {
            override fun onClick() = activity.showFilter()
        })
        itemModules += CategoryModule(object : CategoryModule.CategoryCallback {
            override fun onModeClick(model: CategoryModel) {
                // The tapped chip becomes the active one and every other CategoryModel is cleared.
                // The whole list is then resubmitted so the adapter redraws the changed flags, and
                // that category's mods load into the grid.
                activity.categoryList.forEach { (it as? CategoryModel)?.isActive = it == model }
                activity.adapterRvCategory.setItems(activity.categoryList)
                activity.viewModel.getMods(model.category)
            }
        })
    }

    /**
     * Tapping a mod opens InfoActivity, with the model wrapped in UiParcelable under the "model"
     * extra.
     */
    private fun recyclerDslBuilder(activity: CategoryActivity): OneAdapter.() -> Unit = {
        itemModules += CategoryModModule(object : CategoryModModule.CategoryModModuleCallback {
            override fun onModeClick(modsUiModel: ModsUiModel) {
                activity.startActivity(
                    Intent(activity, InfoActivity::class.java)
                        .putExtra("model", ModsUiModel.UiParcelable(modsUiModel))
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the balance whenever the screen comes back to the front, for example after
        // ShopActivity or SlotsActivity opened from the toolbar.
        updateCoins()
    }
}
