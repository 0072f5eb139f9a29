/*
 * Draws one calendar day cell as a rounded block of capped width, with a weekday label and the day
 * number centred in it. Selection changes only the block's paint, from a flat fill to a vertical
 * gradient, and both texts use the same paints in either state. Apart from these shared paints,
 * nothing persists between calls.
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

object CustomCalendarView0410Appearance {
    private val cPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F6F6F6")
    }
    private val cSelPaint = Paint().apply {
        isAntiAlias = true
        // Gradient coordinates run from canvas y 0 to getDp(52f) and are not relative to the cell;
        // CLAMP repeats the end colour beyond that.
        shader = LinearGradient(
            0f, 0f, 0f, getDp(52f),
            Color.parseColor("#FFF4AB"), Color.parseColor("#FFFCE5"),
            Shader.TileMode.CLAMP
        )
    }
    private val cTextPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = getSp(13f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#333333")
    }
    private val cWeekdayTextPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textSize = getSp(10f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#333333")
    }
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
        // The weekday baseline is measured getDp(31f) up from the bottom rather than getDp(7f), so
        // the label sits above the day number.
        val weekTextY = bottom - getDp(31f) - weekBounds.height() / 2
        // The width is the cell width minus getDp(8f), capped at getDp(39f). When getDp returns
        // its input, a 40-pixel cell gives min(32, 39) = 32.
        val width = min((itemWidth - getDp(8f)), getDp(39f))
        val radius = getDp(3f)
        val shape = RectF(centerX - width / 2, top, centerX + width / 2, bottom)
        canvas.drawRoundRect(
            shape,radius,radius,
            if (isSelected) cSelPaint else cPaint
        )
        canvas.drawText(weekText, centerX, weekTextY, cWeekdayTextPaint)
        canvas.drawText(textDay, centerX, dayTextY, cTextPaint)
    }
}
