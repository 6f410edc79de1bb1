/*
 * Shows the mods of one category, read from the launching intent's "category" extra, and lets the
 * user search them by name. In onCreate the list is wired to a OneAdapter, the view model is asked
 * to load that category's mods, and its LiveData drives the switch between a progress indicator
 * and the filled list. Search works on the cached result in viewModel.mods: each text change
 * filters that full list, and closing search puts it back. The toolbar opens the shop and slots
 * screens and shows the coin balance, and a rewarded ad can add coins to it.
 */
package ua.com.sydetix.minecraftmods.ui.mods

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.idanatz.oneadapter.OneAdapter
import com.redmadrobot.lib.sd.LoadingStateDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityModsBinding
import ua.com.sydetix.minecraftmods.models.main.LabelUiModel
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.dialogs.GetCoinsDialog
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity
import ua.com.sydetix.minecraftmods.ui.mods.module.ModsModule
import ua.com.sydetix.minecraftmods.ui.shop.ShopActivity
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.animateScale
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.hideKeyboard
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.loadBannerAd
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.showKeyboard
import ua.com.sydetix.minecraftmods.utils.ad.RewardedAdHelper
import ua.com.sydetix.minecraftmods.utils.Status

class ModsActivity : AppCompatActivity(R.layout.activity_mods) {

    var firebaseAnalytics: FirebaseAnalytics? = null
    internal val viewModel by viewModel<ModsViewModel>()
    internal val binding: ActivityModsBinding by viewBinding(CreateMethod.BIND)
    private var isSearching: Boolean = false

    /**
     * Lazy, but initViews reads it during onCreate, so an intent without a "category" parcelable
     * fails as the screen opens.
     */
    internal val labelUiModel: LabelUiModel by lazy {
        intent.extras!!.getParcelable<LabelUiModel>("category")!!
    }

    private var adapterRv: OneAdapter? = null
    /**
     * Lazy because the binding views it wraps only exist after the layout has been bound in
     * onCreate.
     */
    private val screenState by lazy {
        LoadingStateDelegate(binding.recyclerView, binding.progressCircular)
    }
    internal var rewardedAdHelper: RewardedAdHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics
        rewardedAdHelper = RewardedAdHelper(this)

        // The adapter is built before the observers because results reach the list through
        // adapterRv?.setItems. A null adapter would drop them with no error.
        initRecyclerView()
        initViews()
        initObserves()
        initSearch()

        // The balance is also refreshed in onResume and after each ad reward, because it is read
        // fresh from viewModel.getCoins() each time rather than observed.
        updateCoins()

        loadBannerAd(binding.adView)
        initToolbar()
    }

    private fun initToolbar() {
        with(binding) {
            toolBar.btnShop.setOnClickListener {
                startActivity(Intent(this@ModsActivity, ShopActivity::class.java))
            }

            toolBar.btnSlots.setOnClickListener {
                firebaseAnalytics?.logEvent("android_mods_nav_open_slots", null)
                startActivity(Intent(this@ModsActivity, SlotsActivity::class.java))
            }

            toolBar.ivCoin.setOnClickListener {
                GetCoinsDialog(object : GetCoinsDialog.DialogCallback {
                    override fun onAction() {
                        // On a reward, 50 coins go through the view model and the toolbar label is
                        // rewritten at once. If the ad is not ready, only a Snackbar appears.
                        rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                            override fun onReward() {
                                viewModel.addCoins(50)
                                updateCoins()
                            }

                            override fun onError() {
                                Snackbar.make(root, "The rewarded ad wasn't ready yet.", Snackbar.LENGTH_SHORT).show()
                            }
                        })
                    }

                    override fun onDismiss() {
                    }
                }).show(supportFragmentManager, "AD")
            }

            toolBar.btnShop.animateScale()
            toolBar.ivCoin.animateScale()
            toolBar.btnSlots.animateScale()
        }
    }

    private fun initViews() {
        with(binding) {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvCategory.text = labelUiModel.name
            ivSearch.setOnClickListener {
                changeSearchVisibility()
            }
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(this@ModsActivity)
            adapterRv = OneAdapter(recyclerView) {
                modsAdapterBuilder(this@ModsActivity)
            }
        }
    }

    /**
     * Rows of the label's list; a tap opens the mod.
     */
    private fun OneAdapter.modsAdapterBuilder(activity: ModsActivity) {
        itemModules += ModsModule(activity.labelUiModel.category, object : ModsModule.ModsModelCallback {
            override fun onModeClick(model: ModsUiModel) {
                activity.startActivity(
                    Intent(activity, InfoActivity::class.java).putExtra("model", ModsUiModel.UiParcelable(model))
                )
            }
        })
    }

    /**
     * The load is started before the observer is attached. LOADING shows the spinner, and SUCCESS
     * maps each item to a ModsUiModel and shows the list. Any other status leaves the screen as it
     * was, so the spinner can stay visible.
     */
    private fun initObserves() {
        viewModel.getMods(labelUiModel.category)

        viewModel.mods.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {
                    screenState.showLoading()
                }
                Status.SUCCESS -> {
                    adapterRv?.setItems(result.data!!.map { ModsUiModel(it) })
                    screenState.showContent()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each call flips isSearching, then swaps the title and the edit field, the icon and its
     * alpha. Leaving search needs a result with data already in viewModel.mods, because the full
     * list is rebuilt from it.
     */
    private fun changeSearchVisibility() {
        isSearching = !isSearching

        with(binding) {
            tvCategory.visibility = if (isSearching) View.GONE else View.VISIBLE
            tvEdit.visibility = if (isSearching) View.VISIBLE else View.GONE
            ivSearch.load(if (isSearching) R.drawable.ic_discard else R.drawable.ic_search)
            binding.ivSearch.alpha = if (isSearching) 0.5f else 1f

            if (isSearching.not()) {
                // Clearing the text fires the TextWatcher, so search() runs with an empty string
                // and only scrolls to the top. The full list is set just below.
                tvEdit.setText("")
                binding.recyclerView.smoothScrollToPosition(0)
                root.hideKeyboard()
                val list = viewModel.mods.value!!.data!!.map { ModsUiModel(it) }
                adapterRv?.setItems(list)
            } else {
                tvEdit.showKeyboard()
            }
        }
    }

    /**
     * Filtering runs on every text change. The IME search action also filters. Any editor action
     * hides the keyboard and returns true, so the event is consumed.
     */
    private fun initSearch() {
        with(binding) {
            tvEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    search()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            tvEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                tvEdit.hideKeyboard()
                true
            }
        }
    }

    /**
     * Filters the complete cached list, not the rows on screen, so deleting characters widens the
     * result again. The match is a case-insensitive substring of modsName, so "CRAFT" matches
     * "Funcraft". Empty text keeps the current rows; restoring them is left to
     * changeSearchVisibility.
     */
    private fun search() {
        with(binding) {
            val editStr = tvEdit.text.toString()
            if (editStr.isNotEmpty()) {
                val list =
                    viewModel.mods.value!!.data!!.filter { it.modsName!!.contains(editStr, true) }
                        .map { ModsUiModel(it) }
                adapterRv?.setItems(list)
            } else {
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    internal fun updateCoins() {
        // The label is two lines: the app title, then the current balance.
        binding.toolBar.tvCoin.text = "Funcraft mods\n${viewModel.getCoins()} coins"
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the balance whenever the screen returns to the foreground, for example after
        // ShopActivity or SlotsActivity closes.
        updateCoins()
    }
}
