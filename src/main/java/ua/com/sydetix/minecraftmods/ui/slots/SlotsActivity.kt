/*
 * Runs a three-reel slot machine screen that spends coins on spins and pays out prizes. Each reel
 * is a RecyclerView with its own adapter, PagerSnapHelper, layout manager and backing list.
 * generateList wires these together and fills the lists, and the view model's slot data decides
 * when the reels are nudged into place and the content is shown. A spin takes 20 coins,
 * smooth-scrolls all reels towards item 40 and attaches a listener to the third reel. When that
 * reel goes idle, getWin compares the three centred symbols and showReward pays out any triple
 * through the view model, then the lists are cut down and refilled for the next spin.
 */
package ua.com.sydetix.minecraftmods.ui.slots

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.idanatz.oneadapter.OneAdapter
import com.redmadrobot.lib.sd.LoadingStateDelegate
import com.dalnerel.domain.model.main.ModsModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivitySlotsBinding
import ua.com.sydetix.minecraftmods.models.slots.SlotModel
import ua.com.sydetix.minecraftmods.ui.MainActivity
import ua.com.sydetix.minecraftmods.ui.dialogs.DialogShop
import ua.com.sydetix.minecraftmods.ui.dialogs.DialogShowMod
import ua.com.sydetix.minecraftmods.ui.dialogs.DialogSlotReward
import ua.com.sydetix.minecraftmods.ui.dialogs.GetCoinsDialog
import ua.com.sydetix.minecraftmods.ui.dialogs.NoCoinsDialog
import ua.com.sydetix.minecraftmods.ui.shop.ShopActivity
import ua.com.sydetix.minecraftmods.ui.slots.module.SlotsInfoModule
import ua.com.sydetix.minecraftmods.ui.slots.module.SlotsModule
import ua.com.sydetix.minecraftmods.utils.Const
import ua.com.sydetix.minecraftmods.utils.Downloader
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.animateScale
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.vibrate
import ua.com.sydetix.minecraftmods.utils.SpeedyLinearLayoutManager
import ua.com.sydetix.minecraftmods.utils.Status
import ua.com.sydetix.minecraftmods.utils.ad.RewardedAdHelper

/**
 * The layout is inflated from the constructor argument, and the binding delegate binds to that
 * layout.
 */
class SlotsActivity : AppCompatActivity(R.layout.activity_slots) {

    var firebaseAnalytics: FirebaseAnalytics? = null


    val binding by viewBinding<ActivitySlotsBinding>(CreateMethod.BIND)
    val viewModel: SlotsViewModel by viewModel()

    /**
     * Adapters for the three reels, kept so that setItems can replace their data after each spin;
     * they are null until generateList runs.
     */
    private var adapterFirst: OneAdapter? = null
    private var adapterSecond: OneAdapter? = null
    private var adapterThird: OneAdapter? = null

    /**
     * One snap helper per reel keeps a single item centred; each is queried with its matching
     * layout manager to find the item its reel stopped on.
     */
    val snapFirst = PagerSnapHelper()
    val snapSecond = PagerSnapHelper()
    val snapThird = PagerSnapHelper()

    /**
     * Backing lists of the three reels, whose indices match adapter positions. setItems appends to
     * them, and after each spin the scroll listener replaces each one with just the three items
     * around its snapped position.
     */
    var _wheelFirst: MutableList<SlotModel> = mutableListOf()
    var _wheelSecond: MutableList<SlotModel> = mutableListOf()
    var _wheelThird: MutableList<SlotModel> = mutableListOf()

    /**
     * Toggles between the main content and the progress spinner; it is lazy so that the binding
     * exists when it is first used.
     */
    private val screenState: LoadingStateDelegate by lazy {
        LoadingStateDelegate(
            binding.constraintLayout,
            binding.progressCircular
        )
    }

    var rewardedAdHelper: RewardedAdHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        firebaseAnalytics = Firebase.analytics
        rewardedAdHelper = RewardedAdHelper(this)

        binding.ivBack.setOnClickListener { onBackPressed() }

        // generateList must run before the observer is registered, so the reels already have
        // layout managers and items when the SUCCESS branch scrolls them.
        generateList()

        initObserves()

        updateCoins()

        initToolbar()
    }

    /**
     * Redraws the toolbar balance from the view model; the balance is not observed, so this is
     * called after every coin change and on resume.
     */
    fun updateCoins() {
        binding.toolBar.tvCoin.text = "Funcraft mods\n${viewModel.getCoins()} coins"
    }

    private fun initToolbar() {
        binding.toolBar.apply {
            btnShop.setOnClickListener {
                startActivity(Intent(this@SlotsActivity, ShopActivity::class.java))
            }
            btnSlots.setOnClickListener {
                firebaseAnalytics?.logEvent("android_mods_nav_open_slots", null)
                startActivity(Intent(this@SlotsActivity, SlotsActivity::class.java))
            }
            // The coin icon offers a rewarded ad, and only a completed reward adds 50 coins.
            ivCoin.setOnClickListener {
                GetCoinsDialog(object : GetCoinsDialog.DialogCallback {
                    override fun onAction() {
                        rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                            override fun onReward() {
                                viewModel.addCoins(50)
                                updateCoins()
                            }

                            override fun onError() {
                                Snackbar.make(
                                    binding.root,
                                    "The rewarded ad wasn't ready yet.",
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                        })
                    }

                    override fun onDismiss() {

                    }
                }).show(supportFragmentManager, "AD")
            }
            btnShop.animateScale()
            ivCoin.animateScale()
            btnSlots.animateScale()

            // Hidden because this screen is already the slots screen; the shop button and coin
            // icon stay visible.
            binding.toolBar.btnSlots.visibility = View.GONE
        }
    }

    private fun initObserves() {
        // Reacts only to the load status of the slot data; the loaded value itself is not read
        // here.
        viewModel.slots.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // After layout, each reel jumps to item 3 and then smooth-scrolls by one
                    // pixel. When that scroll goes idle, the snap helper centres an item, so later
                    // snap lookups can find a view.
                    binding.recyclerView3.post {
                        binding.recyclerView3.scrollToPosition(3)
                        binding.recyclerView3.smoothScrollBy(0, 1)
                    }
                    binding.recyclerView.post {
                        binding.recyclerView.scrollToPosition(3)
                        binding.recyclerView.smoothScrollBy(0, 1)
                    }
                    binding.recyclerView2.post {
                        binding.recyclerView2.scrollToPosition(3)
                        binding.recyclerView2.smoothScrollBy(0, 1)
                    }
                    screenState.showContent()
                }

                Status.ERROR -> {
                    // On failure the user can retry the load through the view model or leave the
                    // screen.
                    MaterialAlertDialogBuilder(this).apply {
                        setTitle("Error!")
                        setMessage("${it.exception?.localizedMessage}, try again?")
                        setPositiveButton("Try again") { _, _ ->
                            viewModel.getSlots()
                        }
                        setNegativeButton("Cancel") { _, _ ->
                            onBackPressed()
                        }
                    }.show()
                }

                Status.LOADING -> {
                    screenState.showLoading()
                }

                else -> {}

            }
        }
    }

    /**
     * Sets up the three reels identically, then the spin button and the static prize table, and
     * finally fills the reels through setItems.
     */
    private fun generateList() {

        // The reels only move programmatically, so touches are swallowed
        binding.recyclerView.apply {
            layoutManager = lmFirst
            adapterFirst = OneAdapter(this@apply) {
                itemModules += SlotsModule()
            }
        }.also {
            snapFirst.attachToRecyclerView(it)
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            it.itemAnimator?.changeDuration = 0
            it.setOnTouchListener { _, _ -> true }
        }

        binding.recyclerView2.apply {
            layoutManager = lmSecond
            adapterSecond = OneAdapter(this@apply) {
                itemModules += SlotsModule()
            }
        }.also {
            snapSecond.attachToRecyclerView(it)
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            it.itemAnimator?.changeDuration = 0
            it.setOnTouchListener { _, _ -> true }
        }

        binding.recyclerView3.apply {
            layoutManager = lmThird
            adapterThird = OneAdapter(this@apply) {
                itemModules += SlotsModule()
            }
        }.also {
            snapThird.attachToRecyclerView(it)
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            it.itemAnimator?.changeDuration = 0
            it.setOnTouchListener { _, _ -> true }
        }

        // A spin costs 20 coins. With enough coins, the cost is taken before the reels move; with
        // fewer, the shop dialog opens and no spin happens.
        binding.btnMainAction.setOnClickListener {
            if (viewModel.getCoins() >= 20) {
                viewModel.deleteCoins(20)
                updateCoins()
                scrollRecyclerView()
                vibrate(300L)
                firebaseAnalytics?.logEvent("android_mods_clicked_spin", null)
            } else {
                // Dismissing the shop dialog opens NoCoinsDialog, which offers a rewarded ad worth
                // 50 coins, while the shop dialog's action opens the shop instead.
                val dialog = DialogShop(object : DialogShop.DialogCallback {
                    override fun onDismiss() {
                        val coinsDialog = NoCoinsDialog(object : NoCoinsDialog.DialogCallback {
                            override fun onAction() {
                                firebaseAnalytics?.logEvent("android_mods_slot_show_video_not_coins", null)
                                rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                                    override fun onReward() {
                                        viewModel.addCoins(50)
                                        updateCoins()
                                    }

                                    override fun onError() {
                                        Snackbar.make(
                                            binding.root,
                                            "The rewarded ad wasn't ready yet.",
                                            Snackbar.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                            }

                            override fun onDismiss() {

                            }
                        })
                        coinsDialog.show(supportFragmentManager, "COINS")
                    }

                    override fun onAction() {
                        firebaseAnalytics?.logEvent("android_mods_slot_go_shop_not_coins", null)
                        startActivity(Intent(this@SlotsActivity, ShopActivity::class.java))
                    }
                })
                dialog.show(supportFragmentManager, "SHOP")
            }
        }
        // Static table of prizes from Const.slots; its adapter is not kept because this list is
        // never replaced.
        binding.recyclerView4.apply {
            layoutManager = LinearLayoutManager(this@SlotsActivity)
            OneAdapter(this@apply) {
                itemModules += SlotsInfoModule()
            }.setItems(Const.slots)
        }
        setItems()
    }

    /**
     * Appends a fresh 60-symbol run to each reel list and pushes all three lists to the adapters.
     * On the first call each reel holds 60 items. After a spin the listener has cut each list to
     * three, so it grows to 63 with the last result at the front. with(Goods.Companion) only
     * brings getDrawable into scope, and getList is the activity's own method, called once per
     * reel so each reel gets its own order.
     */
    fun setItems() {
        _wheelFirst.addAll(with(Goods.Companion) {
            getList().map { SlotModel(it.getDrawable(), it) }.toMutableList()
        })
        _wheelSecond.addAll(with(Goods.Companion) {
            getList().map { SlotModel(it.getDrawable(), it) }.toMutableList()
        })
        _wheelThird.addAll(with(Goods.Companion) {
            getList().map { SlotModel(it.getDrawable(), it) }.toMutableList()
        })
        adapterFirst?.setItems(_wheelFirst)
        adapterSecond?.setItems(_wheelSecond)
        adapterThird?.setItems(_wheelThird)
    }

    /**
     * Locks and relabels the button so a second spin cannot start while the reels move, sends
     * every reel towards position 40, and leaves finishing the spin to the listener on the third
     * reel.
     */
    private fun scrollRecyclerView() = with(binding) {
        btnMainAction.isEnabled = false
        btnMainAction.text = "spinning"
        btnMainAction.icon = null
        recyclerView.smoothScrollToPosition(40)
        recyclerView2.smoothScrollToPosition(40)
        recyclerView3.smoothScrollToPosition(40)
        recyclerView3.addOnScrollListener(scrollListener)
    }

    /**
     * Lazy so the same instance is added on each spin and can be removed by reference. Only the
     * third reel is watched, and when it goes idle the result is read from all three reels as they
     * stand.
     */
    val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // getWin has to run before the lists are cut, because it indexes the full
                    // lists with the snapped positions.
                    getWin()
                    binding.btnMainAction.isEnabled = true
                    binding.btnMainAction.text = "spin 20"
                    binding.btnMainAction.icon = ContextCompat.getDrawable(this@SlotsActivity, R.drawable.ic_coin)
                    // findSnapView needs a laid-out view near the centre, otherwise the !! throws.
                    val posFirst = snapFirst.findSnapView(lmFirst)!!.let { lmFirst.getPosition(it) }
                    val posSecond =
                        snapSecond.findSnapView(lmSecond)!!.let { lmSecond.getPosition(it) }
                    val posThird = snapThird.findSnapView(lmThird)!!.let { lmThird.getPosition(it) }

                    // Each reel keeps only positions p-1, p and p+1, so the stopped item needs a
                    // neighbour on both sides. For example, a reel stopped at 40 keeps items 39,
                    // 40 and 41 as indices 0, 1 and 2, and setItems then adds 60 new items after
                    // them.
                    _wheelFirst = mutableListOf(
                        _wheelFirst[posFirst - 1],
                        _wheelFirst[posFirst],
                        _wheelFirst[posFirst + 1],
                    )
                    _wheelSecond = mutableListOf(
                        _wheelSecond[posSecond - 1],
                        _wheelSecond[posSecond],
                        _wheelSecond[posSecond + 1],
                    )
                    _wheelThird = mutableListOf(
                        _wheelThird[posThird - 1],
                        _wheelThird[posThird],
                        _wheelThird[posThird + 1],
                    )
                    setItems()
                    // Removing the listener stops later scroll state changes from paying out
                    // again; the next spin adds it back.
                    binding.recyclerView3.removeOnScrollListener(scrollListener)
                }
            }
        }
    }

    /**
     * One lazily created layout manager per reel; generateList assigns them to the reels and the
     * snap lookups pass the same instances, so each pair must stay matched.
     */
    val lmFirst by lazy { SpeedyLinearLayoutManager(this) }
    val lmSecond by lazy { SpeedyLinearLayoutManager(this) }
    val lmThird by lazy { SpeedyLinearLayoutManager(this) }

    /**
     * Pays out only when all three centred symbols match; any mixed result ends the spin with no
     * reward. It reads the positions the same way the scroll listener does, before the lists are
     * cut.
     */
    fun getWin() {

        val posFirst = snapFirst.findSnapView(lmFirst)!!.let { lmFirst.getPosition(it) }
        val posSecond = snapSecond.findSnapView(lmSecond)!!.let { lmSecond.getPosition(it) }
        val posThird = snapThird.findSnapView(lmThird)!!.let { lmThird.getPosition(it) }


        val winFirst = _wheelFirst[posFirst].good
        val winSecond = _wheelSecond[posSecond].good
        val winThird = _wheelThird[posThird].good


        // Each triple maps to one reward kind and one analytics event; the coin amounts themselves
        // are applied in showReward.
        if (winFirst == winSecond && winSecond == winThird) {
            when (winFirst) {
                Goods.MOD -> {
                    firebaseAnalytics?.logEvent("android_mods_slot_win_mods", null)
                    showReward(DialogSlotReward.Reward.MOD)
                }

                Goods.AD -> {
                    firebaseAnalytics?.logEvent("android_mods_slot_win_ads_100", null)
                    showReward(DialogSlotReward.Reward.VIDEO)
                }

                Goods.CHERRY -> {
                    firebaseAnalytics?.logEvent("android_mods_slot_win_200", null)
                    showReward(DialogSlotReward.Reward.TH)
                }

                Goods.LEMON -> {
                    firebaseAnalytics?.logEvent("android_mods_slot_win_500", null)
                    showReward(DialogSlotReward.Reward.FH)
                }

                Goods.COIN -> {
                    firebaseAnalytics?.logEvent("android_mods_slot_win_1000", null)
                    showReward(DialogSlotReward.Reward.OT)
                }

                Goods.COINS -> {
                    firebaseAnalytics?.logEvent("android_mods_slot_win_2000", null)
                    showReward(DialogSlotReward.Reward.TT)
                }

                else -> {}
            }
        }

    }

    /**
     * Shows the prize dialog; the prize is granted only in its action callback, and dismissing the
     * dialog grants nothing.
     */
    fun showReward(reward: DialogSlotReward.Reward) {
        val dialog = DialogSlotReward(reward, object : DialogSlotReward.DialogCallback {
            override fun onAction() {
                when (reward) {
                    DialogSlotReward.Reward.MOD -> {
                        // A mod prize picks a random mod from the view model, starts its download
                        // and shows it. Opening it restarts MainActivity in a fresh task with the
                        // goto extra set.
                        val random = viewModel.getRandomSlot()
                        downloadMode(random)
                        val modDialog = DialogShowMod(random, object : DialogShowMod.DialogCallback {
                            override fun onAction() {
                                val intent = Intent(
                                    this@SlotsActivity,
                                    MainActivity::class.java
                                ).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    putExtra("goto", true)
                                }
                                startActivity(intent)
                            }

                            override fun onDismiss() {

                            }
                        })
                        modDialog.show(supportFragmentManager, "MOD")
                    }

                    // The 100 coins are credited only when the ad reports a reward. If no ad is
                    // ready, the reward dialog is shown again so the prize can still be claimed.
                    DialogSlotReward.Reward.VIDEO -> {
                        rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                            override fun onReward() {
                                viewModel.addCoins(100)
                                updateCoins()
                            }

                            override fun onError() {
                                Snackbar.make(
                                    binding.root,
                                    "The rewarded ad wasn't ready yet.",
                                    Snackbar.LENGTH_SHORT
                                ).show()
                                showReward(DialogSlotReward.Reward.VIDEO)
                            }
                        })
                    }

                    // Fixed coin prizes; for example, three lemons log the 500 event in getWin and
                    // add 500 coins here.
                    DialogSlotReward.Reward.TH -> viewModel.addCoins(200)
                    DialogSlotReward.Reward.FH -> viewModel.addCoins(500)
                    DialogSlotReward.Reward.OT -> viewModel.addCoins(1000)
                    DialogSlotReward.Reward.TT -> viewModel.addCoins(2000)
                    else -> {}
                }
                // Runs for every reward kind. For the video prize it runs before the ad ends, and
                // onReward redraws the balance again after crediting.
                updateCoins()
            }

            override fun onDismiss() {
            }
        })
        dialog.show(supportFragmentManager, "reward")
    }


    /**
     * Builds a reel strip of 60 symbols from ten blocks, each a fresh shuffle of the six goods, so
     * every symbol appears once per block of six and ten times in total.
     */
    private fun getList(): List<Goods> {
        val list = mutableListOf<Goods>()
        for (item in 0..9) {
            list.addAll(Goods.randomGoods.shuffled())
        }
        return list
    }

    /**
     * Coins can change on other screens such as the shop, so the balance is read again on return.
     */
    override fun onResume() {
        super.onResume()
        updateCoins()
    }

    /**
     * Saves the mod under the app's internal files directory; progress and completion are ignored,
     * and only errors are shown.
     */
    fun downloadMode(model: ModsModel) {
        val filePath = this.filesDir.path
        val downloader = Downloader(filePath, model)
        downloader.setDownloaderCallback(object : Downloader.DownloaderCallback {
            override fun onProgress(progress: Int) {

            }

            override fun onError(message: String?) {
                // Switches to the main thread before building the dialog, since the thread the
                // callback runs on is not set here.
                this@SlotsActivity.runOnUiThread {
                    MaterialAlertDialogBuilder(this@SlotsActivity).apply {
                        setTitle("Error!")
                        setMessage(message)
                        setPositiveButton("OK", null)
                        setCancelable(true)
                    }.show()
                }
            }

            override fun onFinish() {
            }
        })
        downloader.start()
    }

    /**
     * Symbols on the reels; getWin pays out a triple of any one of them.
     */
    enum class Goods {
        MOD, AD, CHERRY, LEMON, COIN, COINS;

        companion object {
            /**
             * All six goods in one order, chosen once when the companion loads. getList reshuffles
             * it for every block, so this order does not carry over to the reels.
             */
            val randomGoods = Goods.values().toList().shuffled()

            /**
             * Maps each symbol to its reel image. The when is exhaustive, so a new constant needs
             * a drawable here.
             */
            fun Goods.getDrawable(): Int = when (this) {
                MOD -> R.drawable.slot_mod
                AD -> R.drawable.slot_ad
                CHERRY -> R.drawable.slot_cherry
                LEMON -> R.drawable.slot_lemon
                COIN -> R.drawable.slot_coin
                COINS -> R.drawable.slot_coins
            }
        }
    }
}
