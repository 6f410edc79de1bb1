/*
 * Runs the splash screen under Robolectric. With the server reachable, the splash must start
 * MainActivity, finish itself and leave mods of seven categories in ModsDao. When the
 * "mods.server" property points at a port where nothing listens, it must show an AlertDialog
 * instead. Once a ModsServer serving stubs/server/data starts on that port, the dialog's positive
 * button retries and the splash reaches MainActivity.
 */
package ua.com.sydetix.minecraftmods.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dalnerel.data.database.mods.ModsDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ModsServer
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.ui.splash.SplashActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {

    @Test
    fun startCachesEveryCategoryThenOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the Intent queued, so nextStartedActivity can still take
        // it on the next line.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        val cached = runBlocking { get<ModsDao>().getMods() }.map { it.modsCategory }.toSet()
        assertEquals(setOf("animals", "creation", "vehicles", "other", "populars", "weapons", "slots"), cached)
    }

    @Test
    fun serverDownShowsTheErrorWhoseTryAgainTriesAgain() {
        // One port serves both the property and the server started later, so the retry reaches
        // that server.
        val port = freePort()
        System.setProperty("mods.server", "http://127.0.0.1:$port/")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        val server = ModsServer(File("stubs/server/data")).apply { start(port) }
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { shadowOf(splash).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }
}
