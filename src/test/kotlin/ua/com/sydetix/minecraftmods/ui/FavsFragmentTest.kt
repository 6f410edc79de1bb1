/*
 * Opens MainActivity on its favourites tab, reached through the goto extra or the bottom
 * navigation, and checks the FavsFragment list. The list shows won slots first, favourites after
 * btnFavs, and an empty state when both are empty. Rows are read as the texts of each shown row,
 * after waiting for the list to settle on the expected count.
 */
package ua.com.sydetix.minecraftmods.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnerel.data.database.favs.FavsDao
import com.dalnerel.data.database.slots.SlotsDao
import com.dalnerel.data.model.main.ModsApiModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.favs.FavsFragment
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity

@RunWith(RobolectricTestRunner::class)
class FavsFragmentTest : AppTest() {

    private fun MainActivity.favs(): View {
        // The fragment lives in the nav host's child manager, where the primary navigation
        // fragment is the destination currently shown.
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        waitFor { (host.primaryNavigationFragment as? FavsFragment)?.view != null }
        return host.primaryNavigationFragment!!.requireView()
    }

    /** The shown rows' texts, once the list has settled on [size] rows. */
    private fun View.rows(size: Int): List<List<String>> {
        val list = requireViewById<RecyclerView>(R.id.recyclerView)
        // Waiting on the exact count avoids reading rows that are still being added or removed.
        waitFor { list.isShown && list.childCount == size }
        return (0 until size).map { texts(list.getChildAt(it)) }
    }

    @Test
    fun wonSlotsThenFavouritesAreListedAndOpenTheModScreen() {
        runBlocking {
            // The data goes straight into the DAOs, so on open the screen finds one favourite
            // priced 100 and one slot priced 0.
            get<FavsDao>().add(ModsApiModel(1, listOf("1.png"), "Lion Pack", "lion-pack.mcaddon", "animals", "", 100))
            get<SlotsDao>().insert(ModsApiModel(26, listOf("1.png"), "Ruby Armor", "ruby-armor.mcaddon", "slots", "", 0))
        }
        // With goto set, the screen opens on the favourites tab, as favs() below requires.
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("goto", true)).setup()
        val main = screen.get()
        val favs = main.favs()
        // Rows leave at once, into the pool that later rows are taken from.
        favs.requireViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        // The slots list comes first, and its row shows only the name.
        assertEquals(listOf(listOf("Ruby Armor")), favs.rows(1))

        favs.requireViewById<View>(R.id.btnFavs).performClick()
        waitFor { favs.rows(1) == listOf(listOf("Lion Pack", "100")) }
        favs.requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(InfoActivity::class.java.name, started.component!!.className)
        // The row passes the mod's id on to InfoActivity.
        assertEquals(1, started.getParcelableExtra<ModsUiModel.UiParcelable>("model")!!.modsId)

        // A second favourite starred on the mod screen: back on the list, the row that showed the
        // slot mod shows its price.
        runBlocking { get<FavsDao>().add(ModsApiModel(2, listOf("1.png"), "Owl Friends", "owl-friends.mcaddon", "animals", "", 0)) }
        // Pausing and resuming makes the screen load its lists anew, which picks up the favourite
        // added directly to the DAO.
        screen.pause().resume()
        // A price of 0 is shown as Free.
        waitFor { favs.rows(2) == listOf(listOf("Lion Pack", "100"), listOf("Owl Friends", "Free")) }
    }

    @Test
    fun noFavouritesNorSlotsShowsTheEmptyState() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Here the tab is chosen through the bottom navigation, with no goto extra.
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.favsFragment
        val favs = main.favs()
        val empty = favs.requireViewById<View>(R.id.layoutEmpty)
        waitFor { empty.isShown }
        assertEquals(View.GONE, favs.requireViewById<View>(R.id.recyclerView).visibility)

        // The slots tab is empty as well, so the empty state stays shown and the list stays gone.
        favs.requireViewById<View>(R.id.btnSlots).performClick()
        waitFor { empty.isShown }
        assertEquals(View.GONE, favs.requireViewById<View>(R.id.recyclerView).visibility)
    }
}
