/*
 * Runs a shop screen that sells coin packs and ad removal through Play billing, and also gives
 * coins for watching a rewarded ad. On create, the list is filled from Const.shop and a loading
 * spinner shows until the billing manager reports ready and product details for every shop id are
 * fetched. Tapping a row starts a purchase. The result returns through onActivityResult to
 * onPurchaseFinished, which credits the item via the view model, consumes coin packs and refreshes
 * the toolbar counter. Apphud is told to sync after each purchase event.
 */
package ua.com.sydetix.minecraftmods.ui.shop

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.apphud.sdk.Apphud
import com.github.stephenvinouze.core.managers.KinAppManager
import com.github.stephenvinouze.core.models.KinAppProduct
import com.github.stephenvinouze.core.models.KinAppProductType
import com.github.stephenvinouze.core.models.KinAppPurchase
import com.github.stephenvinouze.core.models.KinAppPurchaseResult
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.idanatz.oneadapter.OneAdapter
import com.redmadrobot.lib.sd.LoadingStateDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityShopBinding
import ua.com.sydetix.minecraftmods.models.shop.ShopModel
import ua.com.sydetix.minecraftmods.ui.dialogs.GetCoinsDialog
import ua.com.sydetix.minecraftmods.ui.shop.module.ShopModule
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity
import ua.com.sydetix.minecraftmods.utils.Const
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.animateScale
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.loadBannerAd
import ua.com.sydetix.minecraftmods.utils.ad.RewardedAdHelper

class ShopActivity : AppCompatActivity(R.layout.activity_shop), KinAppManager.KinAppListener,
    ShopModule.ShopCallback {


    private val binding: ActivityShopBinding by viewBinding(CreateMethod.BIND)
    /**
     * Lazy, so the manager is first built by the bind call in onCreate, when the activity is
     * already attached.
     */
    private val billingManager: KinAppManager by lazy { KinAppManager(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY") }
    private val viewModel: ShopViewModel by viewModel()
    /**
     * Lazy because it needs the bound views; it toggles between the list and the progress circle.
     */
    private val screenState by lazy { LoadingStateDelegate(binding.recyclerView, binding.progressCircular) }
    var firebaseAnalytics: FirebaseAnalytics? = null
    private var rewardedAdHelper: RewardedAdHelper? = null
    /**
     * Replaced by the fetched product details in onBillingReady.
     */
    private var products: List<KinAppProduct>? = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)

        firebaseAnalytics = Firebase.analytics
        rewardedAdHelper = RewardedAdHelper(this)

        Apphud.start(this, "YOUR_APPHUD_API_KEY")
        Apphud.syncPurchases()

        // Loading stays visible until onBillingReady finishes its fetch, so the list is not shown
        // before billing connects.
        screenState.showLoading()

        initViews()

        // Billing callbacks such as onBillingReady and onPurchaseFinished go to this activity only
        // after this bind; onDestroy undoes it.
        billingManager.bind(this)
        updateCoins()

        loadBannerAd(binding.adView)

        initToolbar()
    }


    private var adapterRv: OneAdapter? = null

    private fun initViews() = binding.run {
        ivBack.setOnClickListener { onBackPressed() }
        recyclerView.layoutManager = LinearLayoutManager(this@ShopActivity)
        adapterRv = OneAdapter(recyclerView) {
            itemModules += ShopModule(this@ShopActivity)
        }
        // The rows come from Const.shop, the same list whose googlePlayId values onBillingReady
        // fetches.
        adapterRv?.setItems(Const.shop)
    }

    /**
     * A row's buy button buys its product.
     */
    override fun onClick(item: ShopModel) = buyCoins(item.googlePlayId)

    /**
     * launchWhenCreated waits until the lifecycle is at least CREATED before it starts the Play
     * purchase flow. The outcome arrives later in onActivityResult, not here.
     */
    internal fun buyCoins(googlePlayId: String) {
        lifecycleScope.launchWhenCreated {
            billingManager.purchase(
                this@ShopActivity,
                googlePlayId,
                KinAppProductType.INAPP
            )
        }
    }

    private fun initToolbar() = binding.run {
        // Opens a new ShopActivity on top of this one.
        toolBar.btnShop.setOnClickListener {
            startActivity(Intent(this@ShopActivity, ShopActivity::class.java))
        }

        toolBar.btnSlots.setOnClickListener {
            firebaseAnalytics?.logEvent("android_mods_nav_open_slots", null)
            startActivity(Intent(this@ShopActivity, SlotsActivity::class.java))
        }

        toolBar.ivCoin.setOnClickListener {
            GetCoinsDialog(object : GetCoinsDialog.DialogCallback {
                override fun onAction() {
                    rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                        override fun onReward() {
                            // A finished ad adds 50 coins, and the counter is redrawn at once.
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

        toolBar.btnShop.animateScale()
        toolBar.ivCoin.animateScale()
        toolBar.btnSlots.animateScale()

            // Hidden on this screen, although its click listener above is still set.
            toolBar.btnShop.isVisible = false

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // verifyPurchase returns true when it took this result as a billing result; any other
        // result goes on to the default handling.
        if (!billingManager.verifyPurchase(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Releases the billing connection before the activity is torn down.
        billingManager.unbind()
        super.onDestroy()
    }

    override fun onBillingReady() {
        // Collects the product id of every shop row, so one fetch covers the whole list.
        val prods = ArrayList(Const.shop.map { it.googlePlayId })
        lifecycleScope.launchWhenCreated {
            billingManager.fetchProductsAsync(
                prods,
                KinAppProductType.INAPP
            ).await().also { products = it }
            // Views are only touched on the main thread.
            withContext(Dispatchers.Main) {
                screenState.showContent()
            }
        }
    }

    override fun onPurchaseFinished(
        purchaseResult: KinAppPurchaseResult,
        purchase: KinAppPurchase?
    ) {
        // Only SUCCESS and ALREADY_OWNED credit anything, and both treat purchase as non-null. The
        // other three results only show a message.
        when (purchaseResult) {
            KinAppPurchaseResult.SUCCESS -> {
                checkPurchasing(purchase!!)
                Snackbar.make(
                    binding.root,
                    "Purchase successful",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            KinAppPurchaseResult.ALREADY_OWNED -> {
                checkPurchasing(purchase!!)
            }
            KinAppPurchaseResult.INVALID_PURCHASE -> {
                Snackbar.make(
                    binding.root,
                    "Purchase canceled",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            KinAppPurchaseResult.INVALID_SIGNATURE -> {
                Snackbar.make(
                    binding.root,
                    "Purchase canceled",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            KinAppPurchaseResult.CANCEL -> {
                Snackbar.make(
                    binding.root,
                    "Purchase canceled",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        // Runs after every result, including cancellations.
        Apphud.syncPurchases()
    }

    private fun checkPurchasing(product: KinAppPurchase) {
        // The credit is chosen by product id. "coins_1000" logs an event, adds 1000 coins and
        // consumes the purchase. "no_ads" is not consumed, so it stays owned. An id with no branch
        // credits nothing, but the counter is still refreshed.
        when (product.productId) {
            "no_ads" -> {
                firebaseAnalytics?.logEvent("android_mods_buy_not_ads", null)
                viewModel.removeAds()
                // The banner is reloaded right after the ad-removal state changes.
                loadBannerAd(binding.adView)
            }
            "coins_500" -> {
                firebaseAnalytics?.logEvent("android_mods_buy_500_coins", null)
                viewModel.addCoins(500)
                consumePurchasing(product)
            }
            "coins_1000" -> {
                firebaseAnalytics?.logEvent("android_mods_buy_1000_coins", null)
                viewModel.addCoins(1000)
                consumePurchasing(product)
            }
            "coins_2000" -> {
                firebaseAnalytics?.logEvent("android_mods_buy_2000_coins", null)
                viewModel.addCoins(2000)
                consumePurchasing(product)
            }
            "coins_5000" -> {
                firebaseAnalytics?.logEvent("android_mods_buy_5000_coins", null)
                viewModel.addCoins(5000)
                consumePurchasing(product)
            }
        }
        updateCoins()
        Apphud.syncPurchases()
    }

    private fun consumePurchasing(product: KinAppPurchase) {
        // Consuming runs in a coroutine, so the sync below does not wait for it to finish.
        lifecycleScope.launchWhenCreated {
            billingManager.consumePurchaseAsync(product).await()
        }
        Apphud.syncPurchases()
    }

    internal fun updateCoins() {
        // Reads the current coin total from the view model. It is called after each credit and on
        // resume.
        binding.toolBar.tvCoin.text = "Funcraft mods\n${viewModel.getCoins()} coins"
    }

    override fun onResume() {
        // Refreshes the count so it shows changes made while another screen, such as slots, was in
        // front.
        super.onResume()
        updateCoins()
    }

}
