/*
 * Exercises the coin shop under Robolectric. KinAppManager.store decides each purchase: null ends
 * it as CANCEL and a KinAppPurchase ends it as SUCCESS. The first test leaves the hook unpaid and
 * expects a "Purchase canceled" snackbar with the balance unchanged. The second pays for
 * everything: it buys each coin pack and checks the running balance and the toolbar text. It then
 * buys the ad-free product and checks the stored "ad" flag and that the banner is hidden on the
 * shop and on an about screen built afterwards.
 */
package ua.com.sydetix.minecraftmods.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnerel.domain.repository.CoinRepository
import com.github.stephenvinouze.core.managers.KinAppManager
import com.github.stephenvinouze.core.models.KinAppPurchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.ui.about.AboutActivity
import ua.com.sydetix.minecraftmods.ui.shop.ShopActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // every row on screen
class ShopActivityTest : AppTest() {

    /**
     * store is a companion-object field and so outlives a single test; resetting it here keeps the
     * second test's paying hook out of any test that runs later.
     */
    @After
    fun unpaid() {
        KinAppManager.store = { null }
    }

    /**
     * The !! turns a missing view into an immediate NullPointerException at the lookup.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    private fun shop(): ShopActivity {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val list = shop.find<RecyclerView>(R.id.recyclerView)
        // buy searches only the list's attached children, so it needs all five products laid out
        // as children before any click.
        waitFor { list.isShown && list.childCount == 5 }
        return shop
    }

    /** Clicks the buy button of the row named [name]. */
    private fun ShopActivity.buy(name: String) {
        val list = find<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it)!! }
            .single { it.findViewById<TextView>(R.id.tvName)!!.text == name }
            .findViewById<View>(R.id.btnBuy)!!.performClick()
        waitFor { true }
    }

    @Test
    fun listsTheFiveProductsAndAnUnpaidPurchaseIsCanceled() {
        get<CoinRepository>().setCoins(30)
        val shop = shop()

        val names = listOf("Unsubscribe", "500 coins", "1000 coins", "2000 coins", "5000 coins")
        assertTrue(texts(shop.find(R.id.recyclerView)).containsAll(names))
        assertEquals(View.GONE, shop.find<View>(R.id.progressCircular).visibility)

        shop.buy("1000 coins")
        waitFor { shop.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Purchase canceled", shop.find<TextView>(com.google.android.material.R.id.snackbar_text).text)
        // The balance was set to 30 before the screen opened, and a canceled purchase must leave
        // it at 30.
        assertEquals(30, get<CoinRepository>().getCoins())
    }

    @Test
    fun paidPacksCreditTheirCoinsAndNoAdsHidesTheBannersEverywhere() {
        KinAppManager.store = { KinAppPurchase(it) }
        get<CoinRepository>().setCoins(30)
        val shop = shop()

        var expected = 30
        for (pack in listOf(500, 1000, 2000, 5000)) {
            shop.buy("$pack coins")
            // The expected balance after each pack runs 530, 1530, 3530 and 8530, and the toolbar
            // must then show 8530 coins.
            expected += pack
            assertEquals(expected, get<CoinRepository>().getCoins())
        }
        assertTrue(texts(shop.find(R.id.toolBar)).contains("Funcraft mods\n$expected coins"))

        assertEquals(View.VISIBLE, shop.find<View>(R.id.adView).visibility)
        shop.buy("Unsubscribe")
        assertTrue(shop.getSharedPreferences("mm", Context.MODE_PRIVATE).getBoolean("ad", false))
        assertEquals(View.GONE, shop.find<View>(R.id.adView).visibility)

        // This screen is built only after the flag is stored, so its hidden banner shows the
        // setting also reaches screens created later.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(View.GONE, about.find<View>(R.id.adView).visibility)
    }
}
