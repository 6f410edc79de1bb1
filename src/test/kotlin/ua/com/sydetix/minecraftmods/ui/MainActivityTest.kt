/*
 * Checks MainActivity's feed against the local mods server, along with the dialogs the screen
 * raises on start and on taps. The feed is a RecyclerView of eleven rows in which titled headers
 * alternate with lists. Rows are fetched by adapter position once all eleven are laid out, which
 * the tall screen configuration allows. Dialog fragments are looked up by tag. The daily slots
 * offer and the rate prompt depend on earlier launches and on a time kept in the slots
 * SharedPreferences.
 */
package ua.com.sydetix.minecraftmods.ui

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnerel.domain.repository.CoinRepository
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.ModsServer
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.models.category.CategoryModel
import ua.com.sydetix.minecraftmods.models.main.LabelUiModel
import ua.com.sydetix.minecraftmods.ui.category.CategoryActivity
import ua.com.sydetix.minecraftmods.ui.mods.ModsActivity
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity
import ua.com.sydetix.minecraftmods.utils.Const
import java.io.File
import java.nio.file.Files

/**
 * The 2000dp height lets all eleven feed rows be laid out at once; on a shorter screen feed()
 * would time out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MainActivityTest : AppTest() {

    private val animals = setOf("Lion Pack", "Owl Friends", "Bison Herd", "Tiny Turtles")

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The feed's eleven rows once loaded and laid out. */
    private fun MainActivity.feed(): List<View> {
        val feed = requireViewById<RecyclerView>(R.id.recyclerView)
        // Waits until positions 0 to 10 each have a view, since findViewByPosition gives null for
        // rows that are not laid out.
        waitFor { (0 until 11).all { feed.layoutManager!!.findViewByPosition(it) != null } }
        return (0 until 11).map { feed.layoutManager!!.findViewByPosition(it)!! }
    }

    /** The names of every item of a row's list, each bound into a fresh view. */
    private fun View.names(): List<String> = (this as RecyclerView).adapter!!.let { a ->
        (0 until a.itemCount).map { i ->
            val item = a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
            (item.findViewById<TextView>(R.id.tvName) ?: item as TextView).text.toString()
        }
    }

    /**
     * Returns null when no fragment has the tag; the cast fails only if a fragment of another type
     * holds it.
     */
    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun feedShowsEachSectionWithItsMods() {
        val rows = launch().feed()

        // Positions 0, 2, 5, 7 and 9 are headers, and the row right after each holds its list. The
        // Categories header at 2 is followed by the chips at 3 and their mods at 4.
        val titles = listOf(0, 2, 5, 7, 9).map { rows[it].requireViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals(listOf("Popular mods", "Categories", "Premium mods", "Fashion of the month", "Top downloadable mods"), titles)
        // Sets are compared wherever the test leaves the list order open.
        assertEquals(setOf("Robot Buddy", "Sea Monsters", "Desert Temple", "Fox Den"), rows[1].names().toSet())
        assertEquals(listOf("Animals", "Creation", "Vehicles", "Other", "Populars", "Weapons"), rows[3].names())
        assertEquals(animals, rows[4].names().toSet())
        assertEquals(setOf("Crown Jewels", "Wizard Tower", "Hyper Rocket", "Blaze Armor"), rows[6].names().toSet())
        // Fashion of the month shows two mods drawn from four, so only the size and membership are
        // checked.
        val fashion = rows[8].names()
        assertEquals(2, fashion.size)
        assertTrue(setOf("Neon Capes", "Jungle Hats", "Mossy Boots", "Starry Wings").containsAll(fashion))
        assertEquals(setOf("Ultra Furniture", "Quick Tools", "Laser Cannon", "Yeti Mountain"), rows[10].names().toSet())
    }

    @Test
    fun serverDownOffersTryAgainThatLoadsTheFeed() {
        // The port stays free so the retry can later reach a server started on it.
        val port = freePort()
        System.setProperty("mods.server", "http://127.0.0.1:$port/")
        val main = launch()
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        val error = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        // With the server down, the screen offers a single AlertDialog with Quit and Try again.
        assertEquals("Quit", error.getButton(DialogInterface.BUTTON_NEGATIVE).text)

        // Started on the same port, the server answers the retry at the address the app already
        // uses.
        val server = ModsServer(File("stubs/server/data")).apply { start(port) }
        try {
            error.getButton(DialogInterface.BUTTON_POSITIVE).run {
                assertEquals("Try again", text)
                performClick()
            }
            assertEquals(animals, main.feed()[4].names().toSet())
        } finally {
            // Stopping in finally frees the port even if an assertion fails.
            server.stop()
        }
    }

    @Test
    fun categoryChipShowsUpToFourModsOfThatCategory() {
        // A catalogue with three animals and two vehicles.
        val data = Files.createTempDirectory("mods").toFile()
        // Copies the stub feed with the fourth animal removed and the first vehicle removed twice,
        // leaving three animals and two vehicles.
        val feed = JSONObject(File("stubs/server/data/mods-main.json").readText())
        feed.getJSONObject("mods_categories").run {
            getJSONArray("animals").remove(3)
            repeat(2) { getJSONArray("vehicles").remove(0) }
        }
        File(data, "mods-main.json").writeText(feed.toString())
        val server = ModsServer(data)
        // start() returns the server's address, which the app reads from the mods.server property.
        System.setProperty("mods.server", server.start())

        // The server stops once the feed is laid out, so the chip switch below must work from the
        // data already loaded.
        val rows = try { launch().feed() } finally { server.stop() }
        assertEquals(animals - "Tiny Turtles", rows[4].names().toSet())
        val chips = rows[3] as RecyclerView
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }
            .first { it.text == "Vehicles" }.performClick()
        // A condition that already holds still idles the main looper once, which lets the chip's
        // update run.
        waitFor { true }

        assertEquals(setOf("Fast Kart", "Hover Bike"), rows[4].names().toSet())
        // Const.categories is shared across tests, so the active chip is checked there and then
        // set back to animals.
        val chipModels = Const.categories.filterIsInstance<CategoryModel>()
        assertEquals(listOf("vehicles"), chipModels.filter { it.isActive }.map { it.category })
        chipModels.forEach { it.isActive = it.category == "animals" } // the shared chips as they were
    }

    @Test
    fun viewAllOpensTheSectionListOrTheCategories() {
        val main = launch()
        val rows = main.feed()
        // zip pairs the five header rows with the first five of Const.labels. The Categories label
        // opens CategoryActivity and the others open ModsActivity, each with the label as the
        // category extra.
        listOf(0, 2, 5, 7, 9).zip(Const.labels).forEach { (row, label) ->
            rows[row].requireViewById<View>(R.id.tvView).performClick()
            val started = shadowOf(main).nextStartedActivity
            val screen = if (label.name == "Categories") CategoryActivity::class.java else ModsActivity::class.java
            assertEquals(screen.name, started.component!!.className)
            val extra = started.getParcelableExtra<LabelUiModel>("category")!!
            assertEquals(label.name to label.category, extra.name to extra.category)
        }
    }

    @Test
    fun coinIconRewardedAdAddsFiftyCoins() {
        // Starting from 10 coins, one rewarded ad brings the balance to 60.
        get<CoinRepository>().setCoins(10)
        val main = launch()
        val coins = main.requireViewById<TextView>(R.id.tvCoin)
        assertEquals("Funcraft mods\n10 coins", coins.text.toString())

        main.requireViewById<View>(R.id.ivCoin).performClick()
        waitFor { main.dialog("AD")?.view != null }
        main.dialog("AD")!!.requireView().requireViewById<View>(R.id.btnAction).performClick()
        waitFor { main.dialog("AD") == null }

        assertEquals("Funcraft mods\n60 coins", coins.text.toString())
        assertEquals(60, get<CoinRepository>().getCoins())
    }

    @Test
    fun slotsOfferDailyAndRatePromptOnSecondLaunchOnly() {
        // The first launch shows the dialog tagged DOS and no rate prompt.
        val first = launch()
        waitFor { first.dialog("DOS")?.view != null }
        assertNull(first.dialog("RATE"))
        first.dialog("DOS")!!.requireView().requireViewById<View>(R.id.btnAction).performClick()
        assertEquals(SlotsActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // The second launch, within the same day, shows RATE and not DOS.
        val second = launch()
        waitFor { second.dialog("RATE")?.view != null }
        assertNull(second.dialog("DOS"))
        second.dialog("RATE")!!.requireView().requireViewById<View>(R.id.btnAction).performClick()
        assertEquals("market://details?id=${second.packageName}", shadowOf(second).nextStartedActivity.dataString)

        // A day later the offer is back, the rate prompt is not.
        val slots = second.getSharedPreferences("slots", 0)
        // Moves the saved time back by 24 * 60 * 60 * 1000 = 86,400,000 ms. commit writes it at
        // once, so the next launch reads the new value.
        slots.edit().putLong("time", slots.getLong("time", 0) - 24 * 60 * 60 * 1000).commit()
        val third = launch()
        waitFor { third.dialog("DOS")?.view != null }
        assertNull(third.dialog("RATE"))
    }
}
