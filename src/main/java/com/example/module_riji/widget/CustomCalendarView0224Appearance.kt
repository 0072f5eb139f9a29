/*
 * Draws one day cell of a calendar from a shared set of paints: a rounded background, the day
 * number near the bottom and a three-letter weekday label above it. The caller passes the cell's
 * top-left corner and size on every call, and draw works out every position from those, so nothing
 * is kept between calls except the paint objects. A selected cell swaps each paint for its
 * selected counterpart.
 */
package com.example.module_riji.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.lansadex.lib_base.recycler.getDp
import com.lansadex.lib_base.recycler.getSp
import com.haibin.calendarview.Calendar

object CustomCalendarView0224Appearance {
    private val cPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F6F6F6")
    }
    private val cSelPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#00C863")
    }
    private val cTextPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = getSp(13f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#333333")
    }
    private val cSelTextPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = getSp(13f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#FFFFFF")
    }
    private val cWeekdayTextPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = getSp(10f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#333333")
    }
    private val cSelWeekdayPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = getSp(10f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#FFFFFF")
    }
    /**
     * Indexed by calendar.week, so that value must lie in 0..6, with 0 giving Sun; any other value
     * throws IndexOutOfBoundsException.
     */
    private val weekdayText = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    fun draw(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
        itemWidth: Int,
        itemHeight: Int,
        context: Context
    ) {
        val left = x.toFloat()
        val top = y.toFloat()
        val centerX = left + itemWidth / 2f
        val textDay = calendar.day.toString()
        val dayBounds = Rect().also { cTextPaint.getTextBounds(textDay, 0, textDay.length, it) }
        val weekText = weekdayText[calendar.week]
        val weekBounds = Rect().also { cWeekdayTextPaint.getTextBounds(weekText, 0, weekText.length, it) }
        val bottom = top + itemHeight
        // drawText takes a baseline, so half the text's bounds height is subtracted to lift it;
        // height() / 2 is integer division, so with bottom 100 and an 11-pixel-tall number the
        // baseline is 100 - getDp(7f) - 5.
        val dayTextY = bottom - getDp(7f) - dayBounds.height() / 2
        val weekTextY = bottom - getDp(31f) - weekBounds.height() / 2
        // The background spans the full cell height but is inset by getDp(3.5f) on each side,
        // which leaves a gap between neighbouring cells.
        val shape = RectF(left + getDp(3.5f), top, left + itemWidth - getDp(3.5f), bottom)
        val radius = getDp(5f)
        // The background is drawn before both texts so the texts stay on top of it.
        canvas.drawRoundRect(shape, radius, radius, if (isSelected) cSelPaint else cPaint)
        canvas.drawText(textDay, centerX, dayTextY, if (isSelected) cSelTextPaint else cTextPaint)
        canvas.drawText(weekdayText[calendar.week], centerX, weekTextY, if (isSelected) cSelWeekdayPaint else cWeekdayTextPaint)
    }
}
