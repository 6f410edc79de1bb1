/*
 * Hosts the app's bottom-navigation screen, linking the navigation host's controller to the bottom
 * bar and swapping tab icons on each destination change. The toolbar shows a coin balance read
 * through MainViewModel, and its buttons open the shop, the slots screen, or a dialog whose
 * rewarded ad credits 50 coins. onCreate reads a "goto" extra into isGoToSlots and runs the setup
 * steps in order. It may then show a once-a-day slots offer and a one-time rate prompt, both gated
 * by values kept in SharedPreferences. Callers can read the flag through goToSlots and reset it
 * with clearSlots.
 */
package ua.com.sydetix.minecraftmods.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ActivityMainBinding
import ua.com.sydetix.minecraftmods.ui.dialogs.DialogOfferSlots
import ua.com.sydetix.minecraftmods.ui.dialogs.DialogRate
import ua.com.sydetix.minecraftmods.ui.dialogs.GetCoinsDialog
import ua.com.sydetix.minecraftmods.ui.shop.ShopActivity
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity
import ua.com.sydetix.minecraftmods.utils.Extension.Companion.animateScale
import ua.com.sydetix.minecraftmods.utils.Intents.Companion.openRateApp
import ua.com.sydetix.minecraftmods.utils.ad.RewardedAdHelper

class MainActivity : AppCompatActivity(R.layout.activity_main) {

    private val binding by viewBinding<ActivityMainBinding>(CreateMethod.BIND)
    private val viewModel by viewModel<MainViewModel>()

    /**
     * Lazy, so the fragment lookup first runs in initNavigation, after the layout is set in
     * onCreate. The cast throws if the container holds a fragment of another type.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment).navController
    }

    /**
     * Assigned in onCreate. Every logging call uses ?., so nothing is logged while this is null.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    private var rewardedAdHelper: RewardedAdHelper? = null
    /**
     * Set only from the launching intent. Exposed read-only through goToSlots and reset only by
     * clearSlots.
     */
    private var isGoToSlots = false

    val goToSlots: Boolean
        get() = isGoToSlots

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        firebaseAnalytics = Firebase.analytics
        rewardedAdHelper = RewardedAdHelper(this)
        val bundle = intent.extras
        // Missing extras and a missing key both give false.
        isGoToSlots = bundle?.getBoolean("goto", false) ?: false

        initNavigation()
        initIconChange()
        initToolbar()
        updateCoins()
        checkForSlots()
        checkForRate()

        // This runs after initNavigation has bound the bar to the controller. Selecting the item
        // therefore navigates to the favourites destination, and the icon listener then marks it
        // active.
        if (isGoToSlots) binding.bottomNavigation.selectedItemId = R.id.favsFragment
    }

    fun clearSlots() {
        isGoToSlots = false
    }

    private fun initToolbar() {

        binding.toolBar.btnShop.setOnClickListener {
            startActivity(Intent(this, ShopActivity::class.java))
        }
        binding.toolBar.btnSlots.setOnClickListener {
            firebaseAnalytics?.logEvent("android_mods_nav_open_slots", null)
            startActivity(Intent(this, SlotsActivity::class.java))
        }

        // Tapping the coin opens a dialog. Its action shows a rewarded ad, and only the ad's
        // reward callback changes the balance.
        binding.toolBar.ivCoin.setOnClickListener {
            val dialog = GetCoinsDialog(object : GetCoinsDialog.DialogCallback {
                override fun onDismiss() {}
                override fun onAction() {
                    rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                        override fun onReward() {
                            // Credits 50 coins, then re-reads the balance so the label shows the
                            // new total.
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
            })
            dialog.show(supportFragmentManager, "AD")
        }

        binding.toolBar.btnShop.animateScale()
        binding.toolBar.ivCoin.animateScale()
        binding.toolBar.btnSlots.animateScale()
    }

    private fun initNavigation(): BottomNavigationView {
        val bottomNavigation = binding.bottomNavigation
        // A null tint list keeps the drawables' own colours, so the plain and activated icons set
        // in initIconChange appear as drawn.
        bottomNavigation.itemIconTintList = null
        bottomNavigation.setupWithNavController(navController)

        return bottomNavigation
    }

    private fun initIconChange(): NavController {
        return navController.apply {
            // Each branch sets all three icons, so exactly one shows its activated drawable. A
            // destination other than these three leaves the icons as they were.
            addOnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    R.id.mainFragment -> {
                        binding.bottomNavigation.menu.apply {
                            findItem(R.id.mainFragment).setIcon(R.drawable.ic_mods_activated)
                            findItem(R.id.favsFragment).setIcon(R.drawable.ic_favs)
                            findItem(R.id.settingsFragment).setIcon(R.drawable.ic_settings)
                        }
                    }
                    R.id.favsFragment -> {
                        binding.bottomNavigation.menu.apply {
                            findItem(R.id.mainFragment).setIcon(R.drawable.ic_mods)
                            findItem(R.id.favsFragment).setIcon(R.drawable.ic_favs_activated)
                            findItem(R.id.settingsFragment).setIcon(R.drawable.ic_settings)
                        }
                    }
                    R.id.settingsFragment -> {
                        binding.bottomNavigation.menu.apply {
                            findItem(R.id.mainFragment).setIcon(R.drawable.ic_mods)
                            findItem(R.id.favsFragment).setIcon(R.drawable.ic_favs)
                            findItem(R.id.settingsFragment).setIcon(R.drawable.ic_settings_activated)
                        }
                    }
                }
            }
        }
    }

    /**
     * The label is rebuilt from the stored balance each call, not from a cached value.
     */
    fun updateCoins() {
        binding.toolBar.tvCoin.text =
            "Funcraft mods\n" + viewModel.getCoins().toString() + " coins"
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the foreground, so balance changes made while another
        // screen was in front show up.
        updateCoins()
    }

    private fun checkForSlots() {
        val sharedPreferences = getSharedPreferences("slots", MODE_PRIVATE)
        val time = sharedPreferences.getLong("time", 0L)
        val currentTime = System.currentTimeMillis()

        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. With no stored time the difference is the
        // full epoch milliseconds, so the first launch always qualifies. The time is saved before
        // the dialog shows, so even a dismissed offer waits another day. If the clock moves back,
        // the difference goes negative and no offer shows until a day has passed from the stored
        // time.
        if (currentTime - time >= 24 * 60 * 60 * 1000) {
            val editor = sharedPreferences.edit()
            editor.putLong("time", currentTime)
            editor.apply()

            val dialog = DialogOfferSlots(object : DialogOfferSlots.DialogCallback {
                override fun onDismiss() {}
                override fun onAction() {
                    firebaseAnalytics?.logEvent("android_mods_popup_open_slots", null)
                    startActivity(Intent(this@MainActivity, SlotsActivity::class.java))
                }
            })
            dialog.show(supportFragmentManager, "DOS")
        }
    }

    /**
     * A counter kept in preferences: 0 on first launch becomes 1 with no dialog, and 1 on the next
     * launch becomes 2 and shows the prompt. At 2 nothing happens again, so the prompt appears at
     * most once.
     */
    private fun checkForRate() {
        val sharedPreferences = getSharedPreferences("rates", MODE_PRIVATE)
        val rate = sharedPreferences.getInt("rate", 0)

        // This check comes before the rate == 0 branch, so a value just raised from 0 to 1 cannot
        // trigger the dialog in the same call.
        if (rate == 1) {
            val editor = sharedPreferences.edit()
            editor.putInt("rate", 2)
            editor.apply()

            val dialog = DialogRate(object : DialogRate.DialogCallback {
                override fun onDismiss() {
                    firebaseAnalytics?.logEvent("android_mods_rate_disagree",null)
                }
                override fun onAction() {
                    firebaseAnalytics?.logEvent("android_mods_rate_agree",null)
                    this@MainActivity.openRateApp()
                }
            })
            dialog.show(supportFragmentManager, "RATE")
        }

        if (rate == 0) {
            val editor = sharedPreferences.edit()
            editor.putInt("rate", 1)
            editor.apply()
        }
    }
}
