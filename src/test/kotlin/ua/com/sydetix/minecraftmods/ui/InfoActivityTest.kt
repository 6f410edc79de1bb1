/*
 * Opens InfoActivity for mods fetched from the local server and checks its main action button
 * through each state: a coin price or a free unlock, then Import once the mod's file is stored and
 * unlocked, then the delete path. Buying downloads the file into filesDir, then takes the coins
 * and writes the unlock. Owning a mod is simulated by unlocking it and writing a file. Coins,
 * unlocks, favourites and slots are read back through the repositories, DAOs and use cases that
 * Koin provides.
 */
package ua.com.sydetix.minecraftmods.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalnerel.data.database.unlocked.UnlockedDao
import com.dalnerel.domain.model.main.ModsModel
import com.dalnerel.domain.repository.CoinRepository
import com.dalnerel.domain.usecase.mod.GetFavsUseCase
import com.dalnerel.domain.usecase.mod.UnlockModeUseCase
import com.dalnerel.domain.usecase.mods.GetModsUseCase
import com.dalnerel.domain.usecase.mods.LoadAllModesUseCase
import com.dalnerel.domain.usecase.slots.AddNewSlotUseCase
import com.dalnerel.domain.usecase.slots.GetSlotsDbUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity
import ua.com.sydetix.minecraftmods.ui.shop.ShopActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved on each use, since Koin is stopped after every test.
     */
    private val coins get() = get<CoinRepository>()

    /**
     * Looks the mod up by name in its category's list; an absent name makes first throw
     * NoSuchElementException.
     */
    private fun mod(name: String, category: String = "animals"): ModsModel =
        runBlocking { get<GetModsUseCase>()(category).getOrThrow() }.first { it.modsName == name }

    /**
     * The stored copy of a mod lives in filesDir under its modsFile name.
     */
    private fun file(mod: ModsModel) = File(app.filesDir, mod.modsFile!!)

    /**
     * A mod counts as unlocked when the unlocked DAO has a row for its file name.
     */
    private fun unlocked(mod: ModsModel) = runBlocking { get<UnlockedDao>().getUnlock(mod.modsFile!!) } != null

    /** Unlocks [mod] and stores its file, as a finished purchase leaves them. */
    private fun owned(mod: ModsModel) {
        runBlocking { get<UnlockModeUseCase>()(mod.modsFile!!) }
        file(mod).writeText("mod")
    }

    private fun open(mod: ModsModel): InfoActivity {
        // The screen reads its mod from the parcelable under the model extra.
        val intent = Intent(app, InfoActivity::class.java).putExtra("model", ModsUiModel.UiParcelable(ModsUiModel(mod)))
        return Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()
    }

    private fun InfoActivity.button(id: Int = R.id.btnMainAction) = requireViewById<TextView>(id)

    @Test
    fun buyingAPricedModDownloadsItThenTakesTheCoinsAndUnlocksIt() {
        // 150 coins against a price of 100 leaves 50 after the purchase.
        coins.setCoins(150)
        val lion = mod("Lion Pack")
        val screen = open(lion)
        waitFor { screen.button().text == "100 coins" }

        screen.button().performClick()
        waitFor { screen.button().text == "Import" }
        // The stored file must match the server's data file byte for byte.
        assertArrayEquals(File("stubs/server/data/animals/1/lion-pack.mcaddon").readBytes(), file(lion).readBytes())
        assertEquals(50, coins.getCoins())
        assertTrue(unlocked(lion))
        // The coin label shows the title and the balance on two lines.
        assertEquals("Funcraft mods\n50 coins", screen.requireViewById<TextView>(R.id.tvCoin).text)
    }

    @Test
    fun aFreeModUnlocksForNoCoins() {
        val owl = mod("Owl Friends")
        val screen = open(owl)
        waitFor { screen.button().text == "Unlock for Free" }

        screen.button().performClick()
        waitFor { screen.button().text == "Import" }
        assertTrue(file(owl).exists() && unlocked(owl))
        // No coins were set, so the balance starts at 0 and stays there.
        assertEquals(0, coins.getCoins())
    }

    @Test
    fun aFailedDownloadTakesNoCoinsAndUnlocksNothing() {
        coins.setCoins(150)
        val lion = mod("Lion Pack")
        val screen = open(lion)
        waitFor { screen.button().text == "100 coins" }

        // The server is pointed at a dead port only after the price showed, so only the download
        // fails.
        System.setProperty("mods.server", "http://127.0.0.1:${freePort()}/")
        screen.button().performClick()
        // The failure shows an AlertDialog, while the price, the coins, the file and the unlock
        // stay as they were.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("100 coins", screen.button().text)
        assertEquals(150, coins.getCoins())
        assertFalse(file(lion).exists() || unlocked(lion))
    }

    @Test
    fun tooFewCoinsOffersTheShopThenARewardedAd() {
        // 20 coins fall short of the 150 price, so the main action offers the shop dialog.
        coins.setCoins(20)
        val screen = open(mod("Bison Herd"))
        waitFor { screen.button().text == "150 coins" }

        screen.button().performClick()
        dialog(screen, "SHOP").requireViewById<View>(R.id.btnAction).performClick()
        assertEquals(ShopActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Opening the shop closes its dialog.
        waitFor { screen.supportFragmentManager.findFragmentByTag("SHOP") == null }

        screen.button().performClick()
        dialog(screen, "SHOP").requireViewById<View>(R.id.btnCancel).performClick()
        // Cancelling the shop offers the COINS dialog, whose action adds 50 coins: 20 + 50 = 70.
        // That is still below 150, so the price label stays.
        dialog(screen, "COINS").requireViewById<View>(R.id.btnAction).performClick()
        assertEquals(70, coins.getCoins())
        assertEquals("Funcraft mods\n70 coins", screen.requireViewById<TextView>(R.id.tvCoin).text)
        assertEquals("150 coins", screen.button().text)
    }

    @Test
    fun importOpensTheStoredFileAFreeOneAfterTheAdAndWithoutMinecraftSaysSo() {
        val lion = mod("Lion Pack").also { owned(it) }
        val screen = open(lion)
        waitFor { screen.button().text == "Import" }
        screen.button().performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The file is offered as a content URI whose authority is the package name plus files, and
        // whose path is mods/ followed by the file name.
        assertEquals("content://${app.packageName}.files/mods/${lion.modsFile}", opened.dataString)
        // Reading the URI back through the content resolver proves it resolves to the stored file.
        assertEquals("mod", app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())

        val owl = mod("Owl Friends").also { owned(it) }
        val free = open(owl)
        waitFor { free.button().text == "Import" }
        free.button().performClick()
        assertEquals("content://${app.packageName}.files/mods/${owl.modsFile}", shadowOf(free).nextStartedActivity.dataString)

        // With activity checks on, starting an intent that no installed app handles throws
        // ActivityNotFoundException, as on a device without Minecraft. The screen must then show a
        // message instead.
        shadowOf(app).checkActivities(true)
        free.button().performClick()
        waitFor { "You do not have Minecraft installed" in texts(free.window.decorView) }
    }

    @Test
    fun deleteRemovesFileAndUnlockAndForASlotModTheSlotThenCloses() {
        val lion = mod("Lion Pack").also { owned(it) }
        val screen = open(lion)
        waitFor { screen.button(R.id.btnSecondAction).isShown }
        screen.button(R.id.btnSecondAction).performClick()
        waitFor { screen.button().text == "100 coins" }
        // For a plain mod, delete removes the file and the unlock, and the screen stays open
        // showing the price again.
        assertFalse(file(lion).exists() || unlocked(lion) || screen.isFinishing)

        val llama = runBlocking { get<LoadAllModesUseCase>()().getOrThrow() }.first { it.modsName == "Golden Llama" }
        // Registering the mod as a slot makes delete also remove the slot and close the screen.
        runBlocking { get<AddNewSlotUseCase>()(llama) }
        owned(llama)
        val slot = open(llama)
        waitFor { slot.button(R.id.btnSecondAction).isShown }
        slot.button(R.id.btnSecondAction).performClick()
        waitFor { slot.isFinishing }
        assertFalse(file(llama).exists() || unlocked(llama))
        assertEquals(emptyList<ModsModel>(), runBlocking { get<GetSlotsDbUseCase>()() })
    }

    @Test
    fun theStarAddsTheModToFavouritesAndRemovesItAgain() {
        val lion = mod("Lion Pack")
        val screen = open(lion)
        val cards = screen.requireViewById<RecyclerView>(R.id.recyclerView)
        fun favs() = runBlocking { get<GetFavsUseCase>()() }.map { it.modsName }
        // The star counts only once the view model's favourite state equals fav and the first card
        // is bound, so a click never lands on a stale star.
        fun star(fav: Boolean): View? = cards.findViewHolderForAdapterPosition(0)
            ?.takeIf { screen.viewModel.statusFav.value?.data == fav }?.itemView?.findViewById(R.id.ivStar)

        waitFor { star(false) != null }
        star(false)!!.performClick()
        waitFor { star(true) != null }
        assertEquals(listOf("Lion Pack"), favs())

        star(true)!!.performClick()
        waitFor { star(false) != null }
        assertEquals(emptyList<String>(), favs())
    }
}
