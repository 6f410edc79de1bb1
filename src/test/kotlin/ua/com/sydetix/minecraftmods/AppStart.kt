/*
 * Drives the app from SplashActivity to MainActivity under Robolectric, with native graphics on a
 * 400x800dp screen. It then prints the main screen's visible texts and renders its window into a
 * PNG. Each step waits on a condition through waitFor, because the splash's hand-off and the feed
 * load finish on later looper turns.
 */
package ua.com.sydetix.minecraftmods

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ua.com.sydetix.minecraftmods.ui.MainActivity
import ua.com.sydetix.minecraftmods.ui.splash.SplashActivity
import java.io.File

/**
 * The README's start command: the app from its launcher to the main screen, which is printed as
 * text and saved as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AppStart : AppTest() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        // Builds MainActivity from the very intent the splash started, so any extras the splash
        // put there reach the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        // The feed counts as loaded once its adapter has items; a missing list or adapter counts
        // as zero and keeps the wait going.
        waitFor { (main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        // Dialogs raised on start would otherwise cover the capture.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        Thread.sleep(1000)
        // The real-time pause lets background work settle. A waitFor whose condition already holds
        // still idles the main looper once for 20 ms, so pending frames and layout run before
        // drawing.
        waitFor { true }

        val root = main.window.decorView
        println("Main screen:\n" + texts(root).filter { it.isNotBlank() }.joinToString("\n"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // FileOutputStream does not create parent directories, so target must already exist
        // relative to the working directory.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/main-screen.png (${root.width}x${root.height})")
    }
}
