/*
 * Stand-in for the haibin CalendarView library's WeekView: one row of seven days whose cells a
 * subclass draws (named in the layout by app:week_view).
 */
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas

abstract class WeekView(context: Context) : BaseView(context) {
    protected abstract fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean
    protected abstract fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int)
    protected abstract fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun drawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean) =
        onDrawSelected(canvas, calendar, x, hasScheme)

    override fun drawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) = onDrawScheme(canvas, calendar, x)

    override fun drawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) =
        onDrawText(canvas, calendar, x, hasScheme, isSelected)
}
