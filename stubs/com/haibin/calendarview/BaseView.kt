/*
 * Stand-in for the haibin CalendarView library (com.haibin.calendarview): the part shared by the
 * month and week pages. It lays out its days in cells of mItemWidth x mItemHeight and draws each
 * through the subclass hooks in the library's order: selection, scheme mark, then text.
 */
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.view.View

abstract class BaseView(context: Context) : View(context) {
    protected var mItemWidth: Int = 0
    protected var mItemHeight: Int = 0

    internal var items: List<Calendar> = emptyList()
    internal var selected: Calendar? = null
    internal var schemes: Map<String, Calendar> = emptyMap()

    internal fun setItemHeight(height: Int) {
        mItemHeight = height
    }

    internal val rows: Int get() = (items.size + 6) / 7

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * rows)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mItemWidth = w / 7
    }

    /** The day under (x, y), or null outside the cells. */
    internal fun calendarAt(x: Float, y: Float): Calendar? {
        if (mItemWidth <= 0 || mItemHeight <= 0 || x < 0 || y < 0) return null
        val index = (y / mItemHeight).toInt() * 7 + (x / mItemWidth).toInt().coerceAtMost(6)
        return items.getOrNull(index)
    }

    override fun onDraw(canvas: Canvas) {
        mItemWidth = width / 7
        onPreviewHook()
        items.forEachIndexed { i, calendar ->
            val x = (i % 7) * mItemWidth
            val y = (i / 7) * mItemHeight
            val isSelected = calendar == selected
            val hasScheme = schemes.containsKey(calendar.toString())
            if (hasScheme) {
                val drawScheme = if (isSelected) drawSelected(canvas, calendar, x, y, true) else true
                if (drawScheme) drawScheme(canvas, calendar, x, y)
            } else if (isSelected) {
                drawSelected(canvas, calendar, x, y, false)
            }
            drawText(canvas, calendar, x, y, hasScheme, isSelected)
        }
    }

    protected open fun onPreviewHook() {}

    internal abstract fun drawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean
    internal abstract fun drawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int)
    internal abstract fun drawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)
}
