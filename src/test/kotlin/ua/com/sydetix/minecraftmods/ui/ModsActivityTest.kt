package ua.com.sydetix.minecraftmods.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.minecraftmods.AppTest
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.models.main.ModsUiModel
import ua.com.sydetix.minecraftmods.ui.info.InfoActivity
import ua.com.sydetix.minecraftmods.ui.mods.ModsActivity
import ua.com.sydetix.minecraftmods.utils.Const

/** Shared by the ui tests: the shown rows of a list, in order. */
internal fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

/** The mod names a list shows, in order. */
internal fun names(list: RecyclerView) = rows(list).map { it.requireViewById<TextView>(R.id.tvName).text.toString() }

/** The view of the dialog fragment shown under [tag], once it is shown. */
internal fun dialog(screen: AppCompatActivity, tag: String): View {
    AppTest.waitFor { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
    return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
}

/** The mod that the screen opened last, as handed to InfoActivity. */
internal fun openedMod(started: Intent): String? {
    assertEquals(InfoActivity::class.java.name, started.component!!.className)
    return started.getParcelableExtra("model", ModsUiModel.UiParcelable::class.java)!!.modsName
}

@RunWith(RobolectricTestRunner::class)
class ModsActivityTest : AppTest() {

    @Test
    fun sectionListHasMedalsSearchesByNameAndOpensAMod() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ModsActivity::class.java)
            .putExtra("category", Const.labels[4])
        val screen = Robolectric.buildActivity(ModsActivity::class.java, intent).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.recyclerView)
        val all = listOf("Ultra Furniture", "Quick Tools", "Laser Cannon", "Yeti Mountain")
        waitFor { names(list) == all }
        assertEquals("Top downloadable mods", screen.requireViewById<TextView>(R.id.tvCategory).text)
        assertEquals(listOf(true, true, true, false), rows(list).map { it.requireViewById<View>(R.id.ivCoin).isShown })

        val field = screen.requireViewById<TextView>(R.id.tvEdit)
        screen.requireViewById<View>(R.id.ivSearch).performClick()
        assertEquals(View.VISIBLE, field.visibility)
        field.text = "TAIN"
        waitFor { names(list) == listOf("Yeti Mountain") }

        screen.requireViewById<View>(R.id.ivSearch).performClick()
        waitFor { names(list) == all }
        assertEquals(View.GONE, field.visibility)

        rows(list)[1].performClick()
        assertEquals("Quick Tools", openedMod(shadowOf(screen).nextStartedActivity))
    }
}
