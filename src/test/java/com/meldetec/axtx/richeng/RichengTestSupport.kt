package com.meldetec.axtx.richeng

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldetec.axtx.dropDatabase
import com.meldetec.axtx.shownTexts
import com.meldetec.axtx.shownViews
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Grants the calendar permissions and registers the stand-in calendar provider. */
fun setUpCalendar(): StandInCalendarProvider {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    return Robolectric.setupContentProvider(StandInCalendarProvider::class.java, CalendarContract.AUTHORITY)
}

/** Runs the main looper until [done] holds: Room work on Dispatchers.IO comes back some real time later. */
fun rcAwait(timeoutMs: Long = 10_000, done: () -> Boolean) = com.meldetec.axtx.awaitMain(timeoutMs, done = done)

fun rcIdle() = shadowOf(Looper.getMainLooper()).idle()

/** Lays the whole screen out (1080x4000 px), as a frame does. */
fun Activity.rcLayout() {
    val root = window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 4000)
}

/** Visible texts under [view], in screen order. */
fun rcTexts(view: View): List<String> = shownTexts(view)

fun Activity.rcTexts(): List<String> {
    rcLayout()
    return rcTexts(window.decorView)
}

/** Clicks the visible view showing exactly [text] on the screen (dialogs included). */
fun Activity.rcClickText(text: String) {
    rcIdle()
    rcLayout()
    // the last match is the topmost one (the newest dialog)
    val view = rcFindAll(window.decorView) { it is TextView && it.text.toString() == text }.lastOrNull()
        ?: throw AssertionError("no \"$text\" on the screen: ${rcTexts(window.decorView)}")
    // a menu row listens on its item view, not on its text
    var target: View = view
    while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
    target.performClick()
    rcIdle()
}

/** Types [text] into the last visible EditText on the screen (the top dialog's field). */
fun Activity.rcEnterInDialog(text: String) {
    rcIdle()
    rcLayout()
    shownViews(window.decorView).filterIsInstance<android.widget.EditText>().last().setText(text)
}

fun rcFindAll(view: View, match: (View) -> Boolean): List<View> = shownViews(view).filter(match)

fun rcFind(view: View, match: (View) -> Boolean): View? = shownViews(view).firstOrNull(match)

/** The row views of a list, after laying it out. */
fun RecyclerView.rcRow(position: Int): View {
    (context as? Activity)?.rcLayout()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Closes and forgets the module's database singletons, so that the next test opens its own files. */
fun resetRichengDatabases() {
    listOf(
        "com.example.module_richeng.model.RC0205Database", "com.example.module_richeng.model.RC0326Database",
        "com.example.module_richeng.model.RC1022Database", "com.example.module_richeng.model.RC1219Database",
        "com.example.module_xiangce.model.XCDatabase"
    ).forEach { name -> dropDatabase(Class.forName(name)) }
}

/** Base of these tests: also resets the databases after each one. */
abstract class RichengTest : com.meldetec.axtx.AppTest() {
    @org.junit.After
    fun resetDatabases() = resetRichengDatabases()
}
