package com.lansadex.module_artcreation

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (work on Dispatchers.IO posts back to it), or fails after a while. */
internal fun waitUntil(what: String, done: () -> Boolean) = com.meldetec.axtx.awaitMain(what = what, done = done)

/** A finger stroke through [points] (x, y pairs, in the view's coordinates) sent to [view]. */
internal fun stroke(view: View, vararg points: Pair<Float, Float>) {
    val t = SystemClock.uptimeMillis()
    points.forEachIndexed { i, (x, y) ->
        val action = when (i) {
            0 -> MotionEvent.ACTION_DOWN
            points.lastIndex -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        val event = MotionEvent.obtain(t, t + i * 16L, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun View.clickAndIdle() {
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
