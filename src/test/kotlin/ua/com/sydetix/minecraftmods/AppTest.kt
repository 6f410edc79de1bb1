package ua.com.sydetix.minecraftmods

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.server.ModsServer
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * Runs each test against the mods server stand-in, which the "mods.server" property points at.
 */
abstract class AppTest {

    @Before
    fun serverUp() {
        System.setProperty("mods.server", server)
        // The toolbar buttons pulse without end: frames run only as waitFor moves the clock.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun koinDown() {
        stopKoin()
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    companion object {
        val server: String by lazy { ModsServer(File("stubs/server/data")).start() }

        /** A local port that nothing listens on. */
        fun freePort(): Int = ServerSocket(0).use { it.localPort }

        /** Runs the main looper, waiting for background work, until [done] holds. */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }

        /** The texts of the shown text views under [view], in layout order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
