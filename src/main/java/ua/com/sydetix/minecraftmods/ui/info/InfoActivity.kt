/*
 * Shows the detail screen for one mod passed in the intent extra "model": an image carousel, name,
 * description, a coin balance and a main action button whose label and behaviour follow the mod's
 * download and unlock state. onCreate wires the views, then initObserves asks the view model for
 * download, favourite and unlock state. The LiveData observers call updateMainBtns, which does
 * nothing until both download and unlock values exist. A tap on the main button picks import,
 * download or buy from the same two values; buying downloads first, and coins are only deducted in
 * buyMode once that download finishes.
 */
package ua.com.sydetix.minecraftmods.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.idanatz.oneadapter.OneAdapter
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityInfoBinding
import ua.com.sydetix.minecraftmods.models.info.InfoModel
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.dialogs.DialogShop
import ua.com.sydetix.minecraftmods.ui.dialogs.GetCoinsDialog
import ua.com.sydetix.minecraftmods.ui.dialogs.NoCoinsDialog
import ua.com.sydetix.minecraftmods.ui.info.module.InfoModule
import ua.com.sydetix.minecraftmods.ui.main.MainConverter.Companion.toModel
import ua.com.sydetix.minecraftmods.ui.main.module.RecyclerCarouselModule
import ua.com.sydetix.minecraftmods.ui.shop.ShopActivity
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity
import ua.com.sydetix.minecraftmods.utils.Downloader
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.animateScale
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.getImageUrl
import ua.com.sydetix.minecraftmods.utils.Status
import ua.com.sydetix.minecraftmods.utils.ad.RewardedAdHelper
import kotlin.math.roundToInt

/**
 * Implements InfoModule.InfoCallback so the star click on each carousel card reaches onClick here.
 */
class InfoActivity : AppCompatActivity(R.layout.activity_info), InfoModule.InfoCallback {

    internal val binding: ActivityInfoBinding by viewBinding(CreateMethod.BIND)
    internal val viewModel: InfoViewModel by viewModel()
    /**
     * Read on first access, and every method below reads it; the !! calls throw if the activity is
     * started without extras or without a "model" parcelable.
     */
    internal val model: ModsUiModel.UiParcelable by lazy { intent.extras!!.getParcelable("model")!! }
    /**
     * Base card list built in initRecyclerView; the favourite observer maps over it to rebuild the
     * cards with a new star flag, so it must be filled before statusFav delivers.
     */
    private var infoList: List<InfoModel> = ArrayList()
    var firebaseAnalytics: FirebaseAnalytics? = null
    private var adapter: OneAdapter? = null
    var rewardedAdHelper: RewardedAdHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        firebaseAnalytics = Firebase.analytics

        rewardedAdHelper = RewardedAdHelper(this)
        // initObserves registers observers and fires the view model queries before the adapter
        // exists, which works because LiveData only delivers once the activity is started, after
        // onCreate has built infoList and the adapter.
        initDefaultUi()
        initObserves()
        initGallery()
        updateCoins()
        initToolbar()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView

        recyclerView.layoutManager =
            object : RecyclerCarouselModule.ZoomCenterCardLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false) {
                // Each card is slightly narrower than the list so the neighbours peek in
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Worked number: a list 1100 px wide gives cards of 1100 / 1.1 = 1000 px;
                    // returning true accepts the changed params.
                    lp.width = (width / 1.1f).roundToInt()
                    return true
                }
            }

        // A single InfoModule renders every card and reports star clicks back to this activity.
        adapter = OneAdapter(recyclerView) {
            itemModules += InfoModule(this@InfoActivity)
        }

        // One card per entry of modsImgs, built only from its index: three entries give cards for
        // indexes 0, 1 and 2. isFav starts false until statusFav reports, and the !! calls throw
        // if cost, name or category is null.
        infoList = model.modsImgs!!.mapIndexed { index, _ ->
            InfoModel(
                model.getImageUrl(index),
                false,
                model.modsCost!!,
                model.modsName!!,
                model.modsCategory!!,
            )
        }

        adapter?.setItems(infoList)

        // The indicator count was already set in initGallery from the same modsImgs size, so dots
        // and cards match.
        binding.arIndicator.attachTo(recyclerView, true)
    }

    private fun initToolbar() {
        binding.toolBar.apply {
            btnShop.setOnClickListener { startActivity(Intent(this@InfoActivity, ShopActivity::class.java)) }
            btnSlots.setOnClickListener {
                firebaseAnalytics?.logEvent("android_mods_nav_open_slots", null)
                startActivity(Intent(this@InfoActivity, SlotsActivity::class.java))
            }
            ivCoin.setOnClickListener {
                GetCoinsDialog(object : GetCoinsDialog.DialogCallback {
                    override fun onAction() {
                        rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                            override fun onReward() {
                                // A finished rewarded ad adds 50 coins, and updateCoins re-reads
                                // the balance so the toolbar label shows the new total.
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

                    // Dismissing the coin dialog without watching an ad changes nothing.
                    override fun onDismiss() {
                    }
                }).show(supportFragmentManager, "AD")
            }

            btnShop.animateScale()
            ivCoin.animateScale()
            btnSlots.animateScale()
        }
    }

    private fun initGallery() {
        binding.apply {
            // Same size as the card list in initRecyclerView, giving one dot per image.
            arIndicator.setNumberOfIndicators(model.modsImgs!!.size)
        }
    }

    private fun initDefaultUi() {
        binding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvDescription.text = model.modsDesc
            tvName.text = model.modsName
            btnMainAction.setOnClickListener {
                // Both values must have arrived; a tap before either state is loaded returns
                // without doing anything. Unlocked and downloaded leads to import, unlocked only
                // to download, and locked to buy.
                val downloaded =
                    viewModel.statusDownload.value?.data ?: return@setOnClickListener
                val unlocked = viewModel.statusUnlocked.value?.data ?: return@setOnClickListener

                if (unlocked) {
                    if (downloaded) {
                        importMode()
                    } else {
                        downloadMode()
                    }
                } else {
                    tryToBuyMode()
                }
            }
            btnSecondAction.setOnClickListener {
                // The snackbar is shown right after the request, without waiting for the delete's
                // result. For the "slots" category the mod is also removed through deleteSlot, and
                // the deleteStatus observer closes the screen when it reports true.
                viewModel.deleteDownload(model.modsFile!!)
                Snackbar.make(binding.root, "Deleted from storage 🗑", Snackbar.LENGTH_SHORT).show()
                if (model.modsCategory == "slots") {
                    viewModel.deleteSlot(model.toModel())
                }
            }
        }
    }

    private fun initObserves() {
        viewModel.statusDownload.observe(this) {
            when (it.status) {
                // Both status observers call updateMainBtns; whichever value arrives first returns
                // early there, so the label is set when the second one arrives.
                Status.SUCCESS -> updateMainBtns()
                else -> {}
            }
        }
        viewModel.statusUnlocked.observe(this) {
            when (it.status) {
                Status.SUCCESS -> updateMainBtns()
                else -> {}
            }
        }
        viewModel.statusFav.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {

                    // Every card gets the same favourite flag from it.data, while image and price
                    // come from infoList and name and category from the activity's model.
                    adapter?.setItems(
                        infoList.map { m -> InfoModel(m.image, it.data!!, m.price, model.modsName!!, model.modsCategory!!) })

                    // Replacing the items resets the carousel, so the indicator is moved back to
                    // the first dot.
                    binding.arIndicator.setSelectedPosition(0)
                }
                else -> {}
            }

        }
        viewModel.deleteStatus.observe(this) {
            if (it) {
                // Only a true value closes the screen; false is ignored.
                finish()
            }
        }

        // These three queries feed the observers above: download and unlock state drive the
        // buttons, and favourite state drives the card stars.
        viewModel.checkDownload(model.modsFile.toString())
        viewModel.getInfoAboutFav(model.toModel())
        viewModel.getInfoAboutUnlocked(model.modsFile!!)
    }

    private fun updateMainBtns() {
        binding.apply {
            // Early return until both states are known, matching the guard in the main button's
            // click listener.
            val downloaded = viewModel.statusDownload.value?.data ?: return
            val unlocked = viewModel.statusUnlocked.value?.data ?: return

            if (unlocked) {
                if (downloaded) {
                    btnMainAction.text = "Import"
                    btnSecondAction.visibility = View.VISIBLE
                    btnMainAction.icon = null
                } else {
                    btnMainAction.text = "Download"
                    btnSecondAction.visibility = View.GONE
                    btnMainAction.icon = null
                }
            } else {
                // Label examples: cost 0 gives "Unlock for Free" with no icon, and cost 25 gives
                // "25 coins" with the coin drawable.
                if (model.modsCost != null && model.modsCost == 0) {
                    btnMainAction.text = "Unlock for Free"
                    btnMainAction.icon = null
                } else {
                    btnMainAction.text = "${model.modsCost} coins"
                    btnMainAction.icon = ContextCompat.getDrawable(this@InfoActivity, R.drawable.ic_coin)
                }

                btnSecondAction.visibility = View.GONE
            }
        }
    }

    private fun checkMoney(): Boolean {
        // Compares the current balance with the mod's price: balance 50 and cost 50 gives true,
        // balance 40 and cost 50 gives false. The !! throws when the cost is null.
        return viewModel.getCoins() >= model.modsCost!!
    }

    private fun downloadMode() {
        // Files go into the app's internal filesDir, the same folder importMode later reads as
        // filesDir/modsFile.
        val dir = filesDir.path
        val downloader = Downloader(dir, model.toModel())
        downloader.setDownloaderCallback(object : Downloader.DownloaderCallback {
            // Callbacks are posted with runOnUiThread before touching views; a progress of 42
            // shows as "42/100".
            override fun onProgress(progress: Int) {
                runOnUiThread {
                    binding.btnMainAction.apply {
                        // The button stays disabled while the progress text is shown.
                        isEnabled = false
                        text = "$progress/100"
                    }
                }
            }

            override fun onFinish() {
                runOnUiThread {
                    binding.btnMainAction.isEnabled = true
                    // Re-querying the download state makes the statusDownload observer relabel the
                    // button, here from "Download" to "Import".
                    viewModel.checkDownload(model.modsFile!!)
                }
            }

            override fun onError(message: String?) {
                runOnUiThread {
                    binding.btnMainAction.isEnabled = true
                    // The state is re-checked on error as well, so the button reflects whatever is
                    // on disk after a failed download.
                    viewModel.checkDownload(model.modsFile!!)

                    MaterialAlertDialogBuilder(this@InfoActivity).apply {
                        setTitle("Error!")
                        setMessage(message.toString())
                        setPositiveButton("OK", null)
                        setCancelable(true)
                    }.show()
                }
            }
        })

        // Disabled before the thread starts, so a second tap can't start another download.
        binding.btnMainAction.isEnabled = false
        downloader.start()

    }

    private fun tryToBuyMode() {
        // When the balance covers the price, the mod is downloaded first and paid for only when
        // onFinish runs.
        if (checkMoney()) {
            try {
                val dir = filesDir.path
                val downloader = Downloader(dir, model.toModel())
                downloader.setDownloaderCallback(object : Downloader.DownloaderCallback {
                    override fun onProgress(progress: Int) {
                        runOnUiThread {
                            binding.btnMainAction.apply {
                                isEnabled = false
                                text = "$progress/100"
                            }
                        }
                    }

                    override fun onFinish() {
                        runOnUiThread {
                            // buyMode runs before the download state is re-checked and tests the
                            // balance again before charging.
                            buyMode()
                            binding.btnMainAction.isEnabled = true
                            viewModel.checkDownload(model.modsFile!!)
                        }
                    }

                    override fun onError(message: String?) {
                        runOnUiThread {
                            binding.btnMainAction.isEnabled = true
                            viewModel.checkDownload(model.modsFile!!)

                            MaterialAlertDialogBuilder(this@InfoActivity).apply {
                                setTitle("Error!")
                                setMessage(message.toString())
                                setPositiveButton("OK", null)
                                setCancelable(true)
                            }.show()
                        }
                    }
                })

                binding.btnMainAction.isEnabled = false
                downloader.start()

            } catch (e: Exception) {
                binding.btnMainAction.isEnabled = true
                viewModel.checkDownload(model.modsFile!!)

                MaterialAlertDialogBuilder(this).apply {
                    setTitle("Error!")
                    setMessage(e.localizedMessage)
                    setPositiveButton("OK", null)
                    setCancelable(true)
                }.show()
            }

        } else {
            // Without enough coins, DialogShop offers the shop through onAction. Its onDismiss
            // opens NoCoinsDialog, whose action shows a rewarded ad worth 50 coins.
            DialogShop(object : DialogShop.DialogCallback {
                override fun onDismiss() {
                    NoCoinsDialog(object : NoCoinsDialog.DialogCallback {
                        override fun onAction() {
                            firebaseAnalytics?.logEvent("android_mods_show_video_not_coins", null)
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
                    }).show(supportFragmentManager, "COINS")
                }

                override fun onAction() {
                    firebaseAnalytics?.logEvent("android_mods_go_shop_not_coins", null)
                    startActivity(Intent(this@InfoActivity, ShopActivity::class.java))
                }
            }).show(supportFragmentManager, "SHOP")
        }
    }

    private fun buyMode() {
        if (checkMoney()) {
            // Coins are deducted, then the mod is unlocked by its file name, only if the balance
            // still covers the price at this point.
            viewModel.deleteCoins(model.modsCost!!)
            viewModel.unlockMode(model.modsFile!!)
            Snackbar.make(binding.root, "Skin was unlocked! 🎉", Snackbar.LENGTH_SHORT).show()
        }
        // Runs whether or not a charge happened, so the label always matches the balance.
        updateCoins()
    }

    internal fun updateCoins() {
        // Example: a balance of 120 shows "Funcraft mods" with "120 coins" on the next line.
        binding.toolBar.tvCoin.text = "Funcraft mods\n${viewModel.getCoins()} coins"
    }

    private fun importMode() {
        try {
            // A free mod (cost 0) needs a watched rewarded ad before each import; a paid one opens
            // straight away.
            if (model.modsCost != null && model.modsCost == 0) {
                rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                    override fun onReward() {
                        // The reward may come after importMode has returned, so this call catches
                        // its own failure.
                        try {
                            val file = File("${filesDir.path}/${model.modsFile!!}")
                            val uri = FileProvider.getUriForFile(this@InfoActivity, "$packageName.files", file)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "application/octet-stream")
                            // Opens the downloaded file through the app's FileProvider with a generic
                            // binary type. Choosing the receiving app is left to the system.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startActivity(intent)
                        } catch (e: Exception) {
                            Snackbar.make(binding.root, "You do not have Minecraft installed", Snackbar.LENGTH_SHORT).show()
                        }
                    }

                    override fun onError() {
                        Snackbar.make(binding.root, "The rewarded ad wasn't ready yet.", Snackbar.LENGTH_SHORT)
                            .show()
                    }
                })
            } else {
                val file = File("${filesDir.path}/${model.modsFile!!}")
                // FileProvider.getUriForFile throws IllegalArgumentException when the file is not
                // under a path configured for that authority; the catch below turns that into the
                // snackbar.
                val uri = FileProvider.getUriForFile(this@InfoActivity, "$packageName.files", file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/octet-stream")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
        } catch (e: Exception) {
            // Any failure here shows this same message, whether the URI could not be built or no
            // app could take the ACTION_VIEW intent.
            Snackbar.make(binding.root, "You do not have Minecraft installed", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The star of a card adds the mod to the favourites or removes it.
     */
    override fun onClick(model: InfoModel, position: Int) {
        // Toggles on the card's current flag; this.model is used because the parameter hides the
        // activity's model field.
        if (model.isFav) viewModel.deleteFav(this.model.toModel()) else viewModel.addFav(this.model.toModel())
    }

    override fun onResume() {
        super.onResume()

        // The balance is re-read from the view model here, so a balance changed while another
        // screen was in front shows when the user returns.
        updateCoins()
    }
}
