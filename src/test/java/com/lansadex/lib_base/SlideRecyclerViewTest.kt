/*
 * Checks SlideRecyclerView's swipe menu using rows built in code. Each row is a horizontal
 * LinearLayout holding a 400 px text view and a 120 px delete label, so in a 400 px wide list the
 * label starts off screen. Synthetic touch events drag the first row to the left, and the row must
 * scroll by exactly the label's width. closeMenu must then scroll it back to 0.
 */
package com.lansadex.lib_base

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.widget.SlideRecyclerView
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlideRecyclerViewTest : AppTest() {

    /**
     * Binding over the row itself, so onBind can reach the text view as child 0.
     */
    class RowBinding(val row: LinearLayout) : ViewBinding {
        override fun getRoot(): View = row
    }

    @Test
    fun draggingARowLeftOpensItsMenuAndCloseMenuShutsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = SlideRecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = object : BindingRvAdapter<String, RowBinding>() {
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                val row = LinearLayout(parent.context)
                // A height of 100 on each row puts row 0 at y 0 to 100, so touches at y 50 land on
                // it.
                row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                row.addView(TextView(parent.context), LinearLayout.LayoutParams(400, 100))
                row.addView(TextView(parent.context).apply { text = "删除" }, LinearLayout.LayoutParams(120, 100))
                return RowBinding(row)
            }

            override fun onBind(holder: BaseBindingHolder<RowBinding>, item: String) {
                (holder.binding.row.getChildAt(0) as TextView).text = item
            }
        }.apply { setNewData(listOf("a", "b")) }
        // The 400 px container is filled by the text view, which leaves the 120 px label to its
        // right, out of view.
        activity.setContentView(FrameLayout(activity).apply { addView(rv, 400, 800) })
        shadowOf(Looper.getMainLooper()).idle()

        val row = rv.getChildAt(0) as ViewGroup
        // All events share one timestamp; only the x position changes between them.
        val t = SystemClock.uptimeMillis()
        // Each event is sent to the list itself at y 50, so the list's own touch handling sees the
        // whole gesture on the first row.
        fun touch(action: Int, x: Float) = rv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 50f, 0))
        // Down at 350, then moves in 50 px steps to 200: 150 px to the left in total, more than
        // the 120 px menu.
        touch(MotionEvent.ACTION_DOWN, 350f)
        touch(MotionEvent.ACTION_MOVE, 300f)
        touch(MotionEvent.ACTION_MOVE, 250f)
        touch(MotionEvent.ACTION_MOVE, 200f)
        touch(MotionEvent.ACTION_UP, 200f)
        // Although the finger moved 150 px, the row stops at the menu width of 120.
        assertEquals(120, row.scrollX)

        rv.closeMenu()
        assertEquals(0, row.scrollX)
    }
}
