package com.meldetec.axtx

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Closes and forgets the cached instance of the database class [cls], so that each test opens its own application's file. */
fun dropDatabase(cls: Class<*>) {
    val field = cls.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as androidx.room.RoomDatabase?)?.close()
    field.set(null, null)
}

/**
 * Runs the main looper until [done] holds: work that a screen hands to Dispatchers.IO (Room, assets)
 * comes back to the main thread some real time later.
 */
fun awaitMain(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
    // Counted in steps: the host's clock stands still while the looper is idle.
    repeat((timeoutMs / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("$what not met within $timeoutMs ms")
}

/** The intent of the activity the app starts next (ARouter may hand the start to the main looper). */
fun awaitStartedActivity(): Intent {
    var intent: Intent? = null
    awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/** The views under [root] that show (a hidden view hides its children), parents before children, in drawing order. */
fun shownViews(root: View): List<View> =
    if (root.visibility != View.VISIBLE) emptyList()
    else listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it)) } } ?: emptyList())

/** The non-blank texts shown under [root], in screen order. */
fun shownTexts(root: View): List<String> =
    shownViews(root).filterIsInstance<android.widget.TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

/** The first shown TextView under this view whose text is [text], or null. */
fun View.findText(text: String): android.widget.TextView? =
    shownViews(this).firstOrNull { it is android.widget.TextView && it.text.toString() == text } as android.widget.TextView?

/** Lays the list out again and clicks the row at [position], as a tap on it does. */
fun RecyclerView.clickRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the latest toast: a plain one, or one whose own view holds a TextView (blankj's ToastUtils). */
fun latestToastText(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
    @Suppress("DEPRECATION")
    return firstText(toast.view)
}

private fun firstText(view: View?): String? = when (view) {
    is android.widget.TextView -> view.text.toString()
    is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
    else -> null
}
