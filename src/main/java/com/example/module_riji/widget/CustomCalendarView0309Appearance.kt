/*
 * Draws one calendar day cell: a rounded pill of capped width, then a weekday label and the day
 * number, each centred horizontally. Position and size come from the caller on each call, and the
 * only state kept is the set of paints held by this object. Selection changes the fill from a flat
 * paint to a vertical gradient and switches both texts to their selected paints.
 */
package com.example.module_riji.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import com.lansadex.lib_base.recycler.getDp
import com.lansadex.lib_base.recycler.getSp
import com.haibin.calendarview.Calendar
import kotlin.math.min

object CustomCalendarView0309Appearance {
    private val cPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFFFFF")
    }
    private val cSelPaint = Paint().apply {
        isAntiAlias = true
        // The gradient runs from canvas y 0 to getDp(52f), fixed in canvas coordinates rather than
        // moving with the cell; with CLAMP, any part of a cell lying below getDp(52f) gets the end
        // colour as a flat fill.
        shader = LinearGradient(
            0f, 0f, 0f, getDp(52f),
            Color.parseColor("#7E8BFF"), Color.parseColor("#A5B1FF"),
            Shader.TileMode.CLAMP
        )
    }
    private val cTextPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = getSp(13f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#5148A0")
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
        textSize = getSp(8f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#A9A6C5")
    }
    private val cSelWeekdayPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = getSp(8f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#FFFFFF")
    }
    /**
     * calendar.week indexes this list, so it must lie in 0..6, with 0 giving Sun.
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
        val top = y.toFloat()
        val centerX = x + itemWidth / 2f
        val textDay = calendar.day.toString()
        val dayBounds = Rect().also { cTextPaint.getTextBounds(textDay, 0, textDay.length, it) }
        val weekText = weekdayText[calendar.week]
        val weekBounds = Rect().also { cWeekdayTextPaint.getTextBounds(weekText, 0, weekText.length, it) }
        val bottom = top + itemHeight
        val dayTextY = bottom - getDp(7f) - dayBounds.height() / 2
        val weekTextY = bottom - getDp(31f) - weekBounds.height() / 2
        // The pill width is the cell width less getDp(9f), capped at getDp(37f). If those return 9
        // and 37, a 50-pixel cell gives min(41, 37) = 37, so the pill spans centerX ± 18.5.
        val width = min((itemWidth - getDp(9f)), getDp(37f))
        val radius = getDp(5f)
        // Both branches build the same rectangle and draw in the same order, background first so
        // the texts stay visible; only the paints differ.
        if (isSelected) {
            val shape = RectF(centerX - width / 2, top, centerX + width / 2, bottom)
            canvas.drawRoundRect(shape,radius,radius, cSelPaint)
            canvas.drawText(weekdayText[calendar.week], centerX, weekTextY, cSelWeekdayPaint)
            canvas.drawText(textDay, centerX, dayTextY, cSelTextPaint)
        } else {
            val shape = RectF(centerX - width / 2, top, centerX + width / 2, bottom)
            canvas.drawRoundRect(shape,radius,radius, cPaint)
            canvas.drawText(weekdayText[calendar.week], centerX, weekTextY, cWeekdayTextPaint)
            canvas.drawText(textDay, centerX, dayTextY, cTextPaint)
        }
    }
}
