package ua.com.sydetix.minecraftmods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.server.ModsServer
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity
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

        /** The shown rows of a list, in order. */
        fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

        /** The mod names a list shows, in order. */
        fun names(list: RecyclerView) = rows(list).map { it.requireViewById<TextView>(R.id.tvName).text.toString() }

        /** The view of the dialog fragment shown under [tag], once it is shown. */
        fun dialog(screen: AppCompatActivity, tag: String): View {
            waitFor { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        }

        /** The mod that the screen opened last, as handed to InfoActivity. */
        fun openedMod(started: Intent): String? {
            assertEquals(InfoActivity::class.java.name, started.component!!.className)
            return started.getParcelableExtra("model", ModsUiModel.UiParcelable::class.java)!!.modsName
        }

        /** The screen made anew from its saved state, as after a rotation. */
        fun <T : Activity> remade(screen: ActivityController<T>): T {
            val saved = Bundle()
            screen.pause().stop().saveInstanceState(saved).destroy()
            return Robolectric.buildActivity(screen.get().javaClass, screen.intent).setup(saved).get()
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
