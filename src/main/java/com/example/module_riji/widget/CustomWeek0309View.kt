/*
 * Week-row cell that forwards each onDrawText call to CustomCalendarView0309Appearance.draw with
 * the cell's x, item width, item height and context. It passes 0 for y since WeekView supplies
 * none, while onDrawSelected and onDrawScheme draw nothing.
 */
package com.example.module_riji.widget

import android.content.Context
import android.graphics.Canvas
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class CustomWeek0309View(context: Context): WeekView(context) {

    override fun onPreviewHook() {
        // 可以在这里添加预览时的自定义绘制逻辑
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        CustomCalendarView0309Appearance.draw(canvas, calendar, x, 0, hasScheme, isSelected, mItemWidth, mItemHeight, context)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {}

}
