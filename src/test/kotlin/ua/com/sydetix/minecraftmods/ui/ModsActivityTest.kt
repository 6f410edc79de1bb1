/*
 * Drives the mods list screen under Robolectric. The screen is opened on the category at
 * Const.labels[4], whose title must read "Top downloadable mods". The first test checks the coin
 * medals on the rows. It then checks that the search icon toggles the text field, that typing
 * filters the rows, and that toggling the field off again restores the full list. Last, it checks
 * that tapping a row starts a screen for that mod. The second test runs on a short screen and
 * scrolls a row below third place into a reused view.
 */
package ua.com.sydetix.minecraftmods.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.ui.mods.ModsActivity
import ua.com.sydetix.minecraftmods.utils.Const

@RunWith(RobolectricTestRunner::class)
class ModsActivityTest : AppTest() {

    /**
     * Every test starts here: the activity is created, started, resumed and made visible with the
     * "category" extra already in its Intent.
     */
    private fun topList(): ModsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ModsActivity::class.java)
            .putExtra("category", Const.labels[4])
        return Robolectric.buildActivity(ModsActivity::class.java, intent).setup().get()
    }

    @Test
    fun sectionListHasMedalsSearchesByNameAndOpensAMod() {
        val screen = topList()
        val list = screen.requireViewById<RecyclerView>(R.id.recyclerView)
        val all = listOf("Ultra Furniture", "Quick Tools", "Laser Cannon", "Yeti Mountain")
        waitFor { names(list) == all }
        assertEquals("Top downloadable mods", screen.requireViewById<TextView>(R.id.tvCategory).text)
        // isShown is true only when the view and all its ancestors are visible, so the medal must
        // be visible at positions 0 to 2 and hidden at position 3.
        assertEquals(listOf(true, true, true, false), rows(list).map { it.requireViewById<View>(R.id.ivCoin).isShown })

        val field = screen.requireViewById<TextView>(R.id.tvEdit)
        screen.requireViewById<View>(R.id.ivSearch).performClick()
        assertEquals(View.VISIBLE, field.visibility)
        // Only "Yeti Mountain" contains "tain", and there it is lowercase, so the filter must
        // match part of a name and ignore case.
        field.text = "TAIN"
        waitFor { names(list) == listOf("Yeti Mountain") }

        screen.requireViewById<View>(R.id.ivSearch).performClick()
        waitFor { names(list) == all }
        assertEquals(View.GONE, field.visibility)

        rows(list)[1].performClick()
        assertEquals("Quick Tools", openedMod(shadowOf(screen).nextStartedActivity))
    }

    @Test
    @Config(qualifiers = "h300dp")
    fun aRowScrolledInBelowTheThirdPlaceHasNoMedal() {
        val list = topList().requireViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for one to three children checks that position 3 is not yet laid out, so it can
        // only be bound after the scroll, into a view that is reused at once.
        waitFor { list.childCount in 1..3 }
        list.setItemViewCacheSize(0) // as in a long list: rows scrolled off are reused at once
        list.scrollBy(0, 1000)
        waitFor { list.findViewHolderForAdapterPosition(3) != null }
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(3)!!.itemView.requireViewById<View>(R.id.ivCoin).visibility)
    }
}
