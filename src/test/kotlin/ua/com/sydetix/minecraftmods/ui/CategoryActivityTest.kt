/*
 * Drives CategoryActivity on a cache filled beforehand. The screen has a chip row whose first item
 * opens the filter dialog and whose others pick a category, a grid of that category's mods, and a
 * search field. Each action is followed by waitFor on the grid's names, since the lists update on
 * later looper turns.
 */
package ua.com.sydetix.minecraftmods.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnerel.domain.usecase.mods.LoadAllModesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.ui.category.CategoryActivity

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest : AppTest() {

    private lateinit var controller: ActivityController<CategoryActivity>
    private lateinit var screen: CategoryActivity
    private lateinit var chips: RecyclerView
    private lateinit var grid: RecyclerView

    @Before
    fun open() {
        runBlocking { get<LoadAllModesUseCase>()() } // the app's start fills the cache
        controller = Robolectric.buildActivity(CategoryActivity::class.java).setup()
        screen = controller.get()
        chips = screen.requireViewById(R.id.recyclerView)
        grid = screen.requireViewById(R.id.recyclerView2)
        // Animals is the category the screen opens on, listed in the order the server delivers it.
        waitFor { names(grid) == listOf("Lion Pack", "Owl Friends", "Bison Herd", "Tiny Turtles") }
    }

    /**
     * A chip counts as active when its text has the active highlight colour.
     */
    private fun activeChips() = rows(chips).map { it as TextView }
        .filter { it.currentTextColor == Color.parseColor("#43A047") }.map { it.text.toString() }

    /**
     * Chip 0 opens the dialog tagged FILTER_DIALOG, and the option with the given id is then
     * clicked inside it.
     */
    private fun filter(option: Int) {
        rows(chips)[0].performClick()
        dialog(screen, "FILTER_DIALOG").requireViewById<View>(option).performClick()
    }

    @Test
    fun chipsPickTheCategoryFilterSortsSearchFindsAcrossCategoriesAndATapOpensAMod() {
        assertEquals(listOf("Filter", "Animals", "Creation"), rows(chips).take(3).map { (it as TextView).text })
        assertEquals(listOf("Animals"), activeChips())

        // Index 3 is the Vehicles chip, after Filter, Animals and Creation.
        rows(chips)[3].performClick()
        waitFor { names(grid) == listOf("Monster Truck", "Jet Glider", "Fast Kart", "Hover Bike") }
        waitFor { activeChips() == listOf("Vehicles") }

        filter(R.id.cbCost)
        waitFor { names(grid) == listOf("Fast Kart", "Jet Glider", "Hover Bike", "Monster Truck") }

        val field = screen.requireViewById<TextView>(R.id.tvEdit)
        screen.requireViewById<View>(R.id.ivSearch).performClick()
        // The search spans all categories and matches from the start of the name: "c" finds Castle
        // Kit and Crystal Bow, while "Bow" finds nothing although Crystal Bow contains it.
        field.text = "c"
        waitFor { names(grid) == listOf("Castle Kit", "Crystal Bow") }
        field.text = "Bow"
        waitFor { grid.childCount == 0 }

        // Closing the search brings back the Vehicles list in its delivered order, dropping the
        // earlier sort, and shows the chips again.
        screen.requireViewById<View>(R.id.ivSearch).performClick()
        waitFor { names(grid) == listOf("Monster Truck", "Jet Glider", "Fast Kart", "Hover Bike") }
        assertEquals(View.VISIBLE, chips.visibility)

        // Row 2 is Fast Kart in that order, and the tap hands it to InfoActivity.
        rows(grid)[2].performClick()
        assertEquals("Fast Kart", openedMod(shadowOf(screen).nextStartedActivity))
    }

    @Test
    fun filterSortsByCostDescendingAndBackToTheDeliveredOrder() {
        filter(R.id.cbFree)
        waitFor { names(grid) == listOf("Bison Herd", "Lion Pack", "Tiny Turtles", "Owl Friends") }
        // The default option returns the grid to the server's order.
        filter(R.id.cbDefault)
        waitFor { names(grid) == listOf("Lion Pack", "Owl Friends", "Bison Herd", "Tiny Turtles") }
    }

    @Test
    fun anOpenFilterDialogClosesWhenTheScreenIsMadeAnew() {
        rows(chips)[0].performClick()
        dialog(screen, "FILTER_DIALOG")
        // remade saves state, destroys the screen and rebuilds it; the open dialog must not
        // survive that.
        val again = remade(controller)
        waitFor { again.supportFragmentManager.findFragmentByTag("FILTER_DIALOG") == null }
    }
}
