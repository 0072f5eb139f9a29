package com.example.module_dongwu_dangan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldetec.axtx.dropDatabase
import com.meldetec.axtx.shownViews
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.widget.TitleBar2
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the module's tests share: opening the screen a route leads to, waiting for Room, finding views. */
object DwdaTestSupport {

    /** The screen's view binding. */
    @Suppress("UNCHECKED_CAST")
    fun <B> Activity.vb(): B = (this as BaseActivity<*, *>).binding as B

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Forgets the screens of the test before. */
    fun newTest() = screens.clear()

    /** The activity the last ModuleRoute.start asked for, created and shown as Android would. */
    fun openStarted(): Activity {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        screens.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        screens += controller
        idle()
        return controller.get()
    }

    /**
     * Lets the main looper run (dialogs animate in). A finished screen is stopped and the one below comes back
     * to the front; it is not destroyed, so work its model began still completes, as on a device.
     */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val finished = screens.filter { it.get().isFinishing }
        if (finished.isNotEmpty()) {
            finished.forEach { it.pause().stop() }
            screens -= finished.toSet()
            screens.lastOrNull()?.resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    /** Runs the main looper until [cond] holds (Room works on Dispatchers.IO). */
    fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(200) {
            idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for: $what")
    }

    /** Closes and forgets a cached database so that each test opens its own app's file. */
    fun resetDatabase(cls: Class<out RoomDatabase>) {
        newTest()
        dropDatabase(cls)
    }

    fun texts(root: View): List<String> =
        shownViews(root).filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    /** The topmost shown view whose text is [text] (the dialogs' buttons, the title bar's action). */
    fun findText(root: View, text: String): View? = shownViews(root).lastOrNull { it is TextView && it.text.toString() == text }

    fun clickText(activity: Activity, text: String) {
        val view = findText(activity.window.decorView, text) ?: fail("no view shows \"$text\": ${texts(activity.window.decorView)}").let { return }
        view.performClick()
        idle()
    }

    /** The title bar's action on the right (add / save / edit). */
    fun clickTitleRight(titleBar: TitleBar2) {
        val right = (0 until titleBar.childCount).map { titleBar.getChildAt(it) }.filterIsInstance<TextView>().last()
        right.performClick()
        idle()
    }

    fun rowCount(rv: RecyclerView): Int {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.childCount
    }

    /** The row view at [position], laid out. */
    fun row(rv: RecyclerView, position: Int): View {
        rowCount(rv)
        return rv.findViewHolderForAdapterPosition(position)?.itemView ?: error("no row $position")
    }
}
