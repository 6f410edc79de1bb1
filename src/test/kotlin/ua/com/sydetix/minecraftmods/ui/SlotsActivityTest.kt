/*
 * Plays the slot machine screen under Robolectric. Each test sets the coins through CoinRepository
 * before slots() builds the screen. spinTo forces a result by filling each reel's list with one
 * symbol and calling getWin directly, with no button press. Dialogs are found by fragment tag
 * ("SHOP", "COINS", "reward", "MOD") and closed through press, which waits until the tag is gone.
 * The tests cover the spin's cost and reel movement, the coin prize for each triple, the mod prize
 * that saves and unlocks a file, and the mod dialog closing when the screen is made anew.
 */
package ua.com.sydetix.minecraftmods.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnerel.data.database.slots.SlotsDao
import com.dalnerel.data.database.unlocked.UnlockedDao
import com.dalnerel.domain.repository.CoinRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.models.slots.SlotModel
import ua.com.sydetix.minecraftmods.ui.dialogs.DialogSlotReward.Reward
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity.Goods
import ua.com.sydetix.minecraftmods.ui.slots.SlotsActivity.Goods.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SlotsActivityTest : AppTest() {

    private fun coins() = get<CoinRepository>().getCoins()

    /**
     * By default a fresh controller is used; passing one in lets a test keep it and rebuild the
     * same activity later with remade.
     */
    private fun slots(coins: Int, screen: ActivityController<SlotsActivity> = Robolectric.buildActivity(SlotsActivity::class.java)): SlotsActivity {
        get<CoinRepository>().setCoins(coins)
        val slots = screen.setup().get()
        // Before a test touches anything, the root layout must be shown and the third reel must
        // have at least one child.
        waitFor { slots.binding.constraintLayout.isShown && slots.binding.recyclerView3.childCount > 0 }
        return slots
    }

    /** Clicks [button] in the dialog tagged [tag] and waits for that dialog to close. */
    private fun SlotsActivity.press(tag: String, button: Int) {
        dialog(this, tag).findViewById<View>(button)!!.performClick()
        // Waiting for the tag to disappear keeps a later lookup from finding the dialog just
        // closed.
        waitFor { supportFragmentManager.findFragmentByTag(tag) == null }
    }

    private fun SlotsActivity.text(tag: String, id: Int) =
        dialog(this, tag).findViewById<TextView>(id)!!.text.toString()

    /** Fills each reel with one symbol, then scores the centred row. */
    private fun SlotsActivity.spinTo(first: Goods, second: Goods, third: Goods) {
        // Every entry on each reel is the same, so whichever position getWin reads, that reel
        // yields its one symbol.
        _wheelFirst = MutableList(60) { SlotModel(0, first) }
        _wheelSecond = MutableList(60) { SlotModel(0, second) }
        _wheelThird = MutableList(60) { SlotModel(0, third) }
        getWin()
        waitFor { true }
    }

    @Test
    fun aSpinTakes20AndTurnsTheReels_tooFewCoinsOfferTheShopThenAVideo() {
        // 25 coins pay for one spin at 20, leaving 5, which is too few for a second spin.
        val slots = slots(25)
        val reels = slots.binding.run { listOf(recyclerView, recyclerView2, recyclerView3) }
        // moved[i] adds up reel i's vertical scroll, so each reel must move more than 1000 pixels
        // over the spin.
        val moved = IntArray(3)
        reels.forEachIndexed { i, reel ->
            reel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) { moved[i] += dy }
            })
        }

        slots.binding.btnMainAction.performClick()
        assertEquals(5, coins())
        waitFor { slots.binding.btnMainAction.isEnabled }
        assertTrue(moved.joinToString(), moved.all { it > 1000 })
        assertEquals(63, slots._wheelThird.size)

        // With 5 coins the spin is refused and the "SHOP" offer opens. Cancelling it leads to the
        // "COINS" offer, whose action adds 50, giving 5 + 50 = 55.
        slots.binding.btnMainAction.performClick()
        slots.press("SHOP", R.id.btnCancel)
        slots.press("COINS", R.id.btnAction)
        assertEquals(55, coins())
        assertTrue(texts(slots.binding.toolBar.root).contains("Funcraft mods\n55 coins"))
    }

    @Test
    fun threeAlikePayTheirPrizeAndAMismatchPaysNothing() {
        val slots = slots(0)
        // Each triple differs in one reel: the first two match, the last two match, or the ends
        // match. None of them may open a "reward" dialog.
        for ((a, b, c) in listOf(listOf(CHERRY, CHERRY, LEMON), listOf(LEMON, CHERRY, CHERRY), listOf(COIN, LEMON, COIN))) {
            slots.spinTo(a, b, c)
            assertNull(slots.supportFragmentManager.findFragmentByTag("reward"))
        }
        var expected = 0
        // Each entry holds a symbol, the reward text expected for three of it, and the coins
        // credited. The running totals are 200, 700, 1700, 3700 and 3800.
        val prizes = listOf(Triple(CHERRY, Reward.TH, 200), Triple(LEMON, Reward.FH, 500),
            Triple(COIN, Reward.OT, 1000), Triple(COINS, Reward.TT, 2000), Triple(AD, Reward.VIDEO, 100))
        for ((good, reward, prize) in prizes) {
            slots.spinTo(good, good, good)
            assertEquals(reward.text, slots.text("reward", R.id.tvReward))
            slots.press("reward", R.id.btnAction)
            expected += prize
            assertEquals(expected, coins())
        }
    }

    @Test
    fun theModPrizeDownloadsUnlocksAndKeepsARandomSlotModAndLeadsToTheSlotsTab() {
        val slots = slots(0)
        // Five wins among four slot mods: at least one mod is won twice.
        val won = (1..5).map { round ->
            slots.spinTo(MOD, MOD, MOD)
            assertEquals(Reward.MOD.text, slots.text("reward", R.id.tvReward))
            slots.press("reward", R.id.btnAction)
            // The name is read from the "MOD" dialog before it closes. In the fifth round that
            // dialog is left open for the final tap below.
            val name = slots.text("MOD", R.id.tvName)
            if (round < 5) slots.press("MOD", R.id.btnDismiss)
            name
        }.toSet()

        // Both sides are compared as sets, so a mod won twice counts once on each side.
        waitFor { runBlocking { get<SlotsDao>().get() }.map { it.modsName }.toSet() == won }
        for (mod in runBlocking { get<SlotsDao>().get() }) {
            // Each stored mod's file must be copied into filesDir under its own name, byte for
            // byte equal to the served copy. Each must also have an unlock record keyed by that
            // file name.
            val served = File("stubs/server/data/slots/${mod.modsId}/${mod.modsFile}").readBytes()
            waitFor { File(slots.filesDir, mod.modsFile).run { exists() && readBytes().contentEquals(served) } }
            assertNotNull(runBlocking { get<UnlockedDao>().getUnlock(mod.modsFile) })
        }

        slots.press("MOD", R.id.btnAction)
        val main = shadowOf(slots).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The "MOD" action must start MainActivity with the boolean extra "goto" set to true.
        assertTrue(main.getBooleanExtra("goto", false))
    }

    @Test
    fun anOpenPrizeDialogClosesWhenTheScreenIsMadeAnew() {
        val screen = Robolectric.buildActivity(SlotsActivity::class.java)
        val slots = slots(0, screen)
        slots.spinTo(MOD, MOD, MOD)
        slots.press("reward", R.id.btnAction)
        // The "MOD" dialog is confirmed open before the activity is rebuilt from the same
        // controller; the new instance must end with no fragment under that tag.
        dialog(slots, "MOD")
        val again = remade(screen)
        waitFor { again.supportFragmentManager.findFragmentByTag("MOD") == null }
    }
}
