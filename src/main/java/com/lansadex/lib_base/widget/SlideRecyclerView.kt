package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list whose rows slide left to show their menu: the row's last child (e.g. a delete button)
 * laid out beyond the right edge. A drag past half the menu width leaves it open; touching
 * another row closes it; [closeMenu] closes it from code.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var slideRow: ViewGroup? = null
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                sliding = false
                val row = findChildViewUnder(e.x, e.y) as? ViewGroup
                if (row !== slideRow) closeMenu()
                slideRow = row
                menuWidth = if (row != null && row.childCount > 1) {
                    row.getChildAt(row.childCount - 1).width
                } else 0
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                if (menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    sliding = true
                    lastX = e.x
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = slideRow
        if (!sliding || row == null) return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val x = (row.scrollX + (lastX - e.x).toInt()).coerceIn(0, menuWidth)
                row.scrollTo(x, 0)
                lastX = e.x
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                row.scrollTo(if (row.scrollX > menuWidth / 2) menuWidth else 0, 0)
                sliding = false
            }
        }
        return true
    }

    /** Slides the open row (if any) back shut. */
    fun closeMenu() {
        slideRow?.let { if (it.scrollX != 0) it.scrollTo(0, 0) }
    }
}
