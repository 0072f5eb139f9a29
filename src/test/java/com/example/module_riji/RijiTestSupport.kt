package com.example.module_riji

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.RoomDatabase
import com.example.module_riji.model.RJ0121Database
import com.example.module_riji.model.RJ0909Database
import com.example.module_riji.model.RJ0928Database
import com.example.module_riji.model.RJ1020Database
import com.example.module_riji.model.RJ1110Database
import com.example.module_riji.model.RJ1111Database
import com.example.module_riji.model.RJ1210Database
import com.lansadex.lib_route.ModuleRoute
import com.meldetec.axtx.dropDatabase
import com.meldetec.axtx.shownViews
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Helpers shared by the diary tests: open a screen by its route, wait for Room, find views by text. */
object RijiTestSupport {

    /** Each test gets a new application and files folder: the cached database instances are dropped. */
    fun resetDatabases() {
        listOf(
            RJ0121Database::class.java, RJ0909Database::class.java, RJ0928Database::class.java,
            RJ1020Database::class.java, RJ1110Database::class.java, RJ1111Database::class.java,
            RJ1210Database::class.java, Class.forName("com.example.module_riji.model.RiJiDatabase")
        ).forEach(::dropDatabase)
    }

    /** Opens the screen the way the app does: ModuleRoute.start, then the intent that ARouter started. */
    fun <A : Activity> openByRoute(cls: Class<A>, start: () -> Unit): ActivityController<A> {
        start()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity started")
        check(intent.component?.className == cls.name) { "route opened ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun open(route: String): Intent {
        ModuleRoute.start(route)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Runs the main looper until [done] holds (Room works on Dispatchers.IO and answers on Main). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) = com.meldetec.axtx.awaitMain(timeoutMs, done = done)

    /** The shown text views of the activity's window (dialogs of DialogX are added to it). */
    fun texts(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return shownViews(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
    }

    fun clickText(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = shownViews(activity.window.decorView).lastOrNull { it is TextView && it.text.toString() == text }
            ?: error("no \"$text\" in ${texts(activity)}")
        // A row's text has no listener of its own: the row (an ancestor) takes the click.
        generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick() ?: view.performClick()
        // Room work the click started on Dispatchers.IO gets going before the looper closes the screen (a device
        // takes a frame for that); closing at once cancels the screen's viewModelScope and with it the save.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the [n]th shown view described as [desc] (image buttons have no text). */
    fun clickDesc(activity: Activity, desc: String, n: Int = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        shownViews(activity.window.decorView).filter { it.contentDescription == desc }[n].performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity the screen started last (explicit intents of goActivity). */
    fun <A : Activity> started(cls: Class<A>): A {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("nothing started")
        check(intent.component?.className == cls.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Rows of [sql] in the database class [dbClass] (its companion's getInstance), as strings. */
    fun query(dbClass: String, sql: String, vararg args: Any?): List<List<String?>> {
        val cls = Class.forName("com.example.module_riji.model.$dbClass")
        val companion = cls.getDeclaredField("Companion").get(null)
        val db = companion.javaClass.getMethod("getInstance").invoke(companion) as RoomDatabase
        return db.openHelper.readableDatabase.query(sql, args).use { c ->
            List(c.count) { i -> c.moveToPosition(i); List(c.columnCount) { c.getString(it) } }
        }
    }

    /** Writes a row with plain SQL, as an earlier session of the app would have left it. */
    fun insert(dbClass: String, sql: String, vararg args: Any?) {
        val cls = Class.forName("com.example.module_riji.model.$dbClass")
        val companion = cls.getDeclaredField("Companion").get(null)
        val db = companion.javaClass.getMethod("getInstance").invoke(companion) as RoomDatabase
        db.openHelper.writableDatabase.execSQL(sql, args)
    }

    /** Answers the gallery request the screen started with one picture file. */
    fun pickPhoto(activity: Activity, name: String = "cat.png") {
        val file = File(activity.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no gallery request")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The title bar's right-hand action (TitleBar2 holds back, title, right): it must show its word. */
    fun clickTitleRight(titleBar: ViewGroup) {
        val right = titleBar.getChildAt(2) as TextView
        check(right.isShown && right.text.isNotEmpty()) { "title bar shows no right action" }
        right.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the shown month's [day] on a CalendarView (week bar, then the page of days). */
    fun tapDay(calendarView: ViewGroup, day: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val page = calendarView.getChildAt(1)
        val items = com.haibin.calendarview.BaseView::class.java.getDeclaredField("items").apply { isAccessible = true }
            .get(page) as List<*>
        val i = items.indexOfFirst { it is com.haibin.calendarview.Calendar && it.isCurrentMonth && it.day == day }
        val x = page.left + (i % 7 + 0.5f) * page.width / 7
        val y = page.top + (i / 7 + 0.5f) * page.height / ((items.size + 6) / 7)
        val t = android.os.SystemClock.uptimeMillis()
        calendarView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        calendarView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Back from an editor to the screen below it: that screen is resumed again, as on a device
     * (DialogX shows its dialogs on the activity resumed last).
     */
    fun backTo(controller: ActivityController<*>) {
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the list out and clicks its row at [position]. */
    fun clickRow(rv: androidx.recyclerview.widget.RecyclerView, position: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until [dbClass] holds the rows [sql] gives and returns them. */
    fun waitForRows(dbClass: String, sql: String, vararg args: Any?, ok: (List<List<String?>>) -> Boolean = { it.isNotEmpty() }): List<List<String?>> {
        var rows: List<List<String?>> = emptyList()
        waitUntil { rows = query(dbClass, sql, *args); ok(rows) }
        return rows
    }
}
