/*
 * Checks the settings tab and the licenses screen under Robolectric on a tall screen. The first
 * test switches the bottom navigation to settings and waits until the nav host's primary fragment
 * is a SettingsFragment with a view. It reads each row's first text, then taps rows one by one and
 * inspects each Intent the activity started. The second test taps the second row of
 * LicensesActivity and builds a WebActivity from the resulting Intent. It then reads back the URL
 * and the client given to that screen's WebView.
 */
package ua.com.sydetix.minecraftmods.ui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.ui.about.AboutActivity
import ua.com.sydetix.minecraftmods.ui.intro.IntroActivity
import ua.com.sydetix.minecraftmods.ui.licenses.LicensesActivity
import ua.com.sydetix.minecraftmods.ui.settings.SettingsFragment
import ua.com.sydetix.minecraftmods.ui.web.WebActivity
import ua.com.sydetix.minecraftmods.ui.web.WebClient
import ua.com.sydetix.minecraftmods.utils.Const

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SettingsFragmentTest : AppTest() {

    /** The list's first [size] rows once laid out. */
    private fun View.rows(size: Int): List<View> {
        // The list is looked up inside the receiver view, so the same helper serves a fragment's
        // root view and an activity's decor view.
        val list = requireViewById<RecyclerView>(R.id.recyclerView)
        // findViewByPosition gives null for a position that is not laid out, so without this wait
        // the !! on the next line could fail for the lower rows.
        waitFor { (0 until size).all { list.layoutManager!!.findViewByPosition(it) != null } }
        return (0 until size).map { list.layoutManager!!.findViewByPosition(it)!! }
    }

    @Test
    fun rowsAndFooterReachTheirScreensAndIntents() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId behaves as a tap on that item, so navigation moves to the
        // settings destination.
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingsFragment
        // The fragment that navigation shows lives in the NavHostFragment's child fragment
        // manager, as its primary navigation fragment, not in the activity's manager.
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        waitFor { (host.primaryNavigationFragment as? SettingsFragment)?.view != null }
        val rows = host.primaryNavigationFragment!!.requireView().rows(11)
        assertEquals(
            listOf("Basic information", "Licenses", "Privacy Policy", "Terms of Use", "How it works", "About the app",
                "Other information", "Share this", "Rate the app", "Support", "More apps from the developer"),
            rows.map { texts(it).first() })

        // nextStartedActivity removes the Intent it returns from Robolectric's queue, so each tap
        // reads only the Intent its own click started. Rows 0 and 6 are never tapped.
        fun tap(row: Int): Intent = rows[row].performClick().let { shadowOf(main).nextStartedActivity }
        assertEquals(LicensesActivity::class.java.name, tap(1).component!!.className)
        for ((row, link) in listOf(2 to Const.PRIVACY_URL, 3 to Const.TERMS_URL)) tap(row).let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            assertEquals(link, it.getStringExtra("link"))
        }
        tap(4).let {
            assertEquals(IntroActivity::class.java.name, it.component!!.className)
            // The intro screen is built from the exact Intent the row sent, so it sees the same
            // extras.
            val intro = Robolectric.buildActivity(IntroActivity::class.java, it).setup().get()
            assertTrue(texts(intro.window.decorView).contains("How it works"))
        }
        tap(5).let {
            assertEquals(AboutActivity::class.java.name, it.component!!.className)
            val about = Robolectric.buildActivity(AboutActivity::class.java, it).setup().get()
            assertTrue(about.requireViewById<TextView>(R.id.tvInfo).text.startsWith("The Best Collection"))
        }
        val store = "details?id=${main.packageName}"
        tap(7).let {
            // Rows 7 and 9 start chooser Intents, and the Intent the chooser offers is carried as
            // the EXTRA_INTENT parcelable.
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val share = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
        }
        tap(8).let { assertEquals(Intent.ACTION_VIEW to "market://$store", it.action to it.dataString) }
        tap(9).let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val email = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("message/rfc822", email.type)
            assertArrayEquals(arrayOf("support@appmaker.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        }
        tap(10).let { assertEquals(Intent.ACTION_VIEW to "https://appmaker.example/", it.action to it.dataString) }
    }

    @Test
    fun licenceRowOpensItsLinkInTheWebScreen() {
        val licenses = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        // The decor view holds the licenses RecyclerView, and index 1 is its second row.
        val coil = licenses.window.decorView.rows(2)[1]
        assertEquals(listOf("coil", "Software license agreement"), texts(coil))

        coil.performClick()
        val started = shadowOf(licenses).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        // The shadow WebView records the last URL given to loadUrl and the client set with
        // setWebViewClient.
        val page = shadowOf(web.requireViewById<WebView>(R.id.webView))
        assertEquals("https://github.com/coil-kt/coil", page.lastLoadedUrl)
        assertTrue(page.webViewClient is WebClient)
    }
}
