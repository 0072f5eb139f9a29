/*
 * Renders each day of a month grid as a MonthView from the haibin calendar library, doing all of
 * its drawing in onDrawText: a filled circle behind the selected day, a small dot at the bottom
 * edge for days with a scheme, then the day number. The library supplies the cell origin and the
 * flags on each call, and the cell size comes from the inherited mItemWidth and mItemHeight. The
 * preview, scheme and selected hooks draw nothing.
 */
package com.example.module_riji.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.lansadex.lib_base.recycler.getDp
import com.lansadex.lib_base.recycler.getSp
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class CustomMonth1020View constructor(context: Context) : MonthView(context) {
    private val cSelPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#4D230C")
    }
    private val cSchemePaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#C58045")
    }
    private val cTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = getSp(13f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#FFFFFF")
    }
    private val cOtherTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = getSp(13f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#3D1B08")
    }
    private val cWeekendTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = getSp(13f)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#C94242")
    }
    override fun onPreviewHook() {
    }

    override fun onDrawScheme(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int
    ) {
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val top = y.toFloat()
        val width = mItemWidth.toFloat()
        val height = mItemHeight.toFloat()
        val centerX = x + width / 2
        val textDay = calendar.day.toString()
        val dayBounds = Rect().also { cTextPaint.getTextBounds(textDay, 0, textDay.length, it) }
        // Float arithmetic puts the baseline half the text height below the cell centre, which
        // centres the digits. With height 60 and a 10-pixel-tall number, the baseline is top + 35
        // and the glyphs span about top + 25 to top + 35.
        val dayTextY = top + (height + dayBounds.height()) / 2
        val centerY = top + height / 2
        val schemeY = top + height - getDp(2f)
        if (isSelected) {
            // The square reaches getDp(14) each way from the centre, and when getDp scales
            // linearly the corner radius getDp(28f) exceeds half its side, so the shape draws as a
            // circle.
            canvas.drawRoundRect( centerX - getDp(14) , centerY - getDp(14), centerX + getDp(14), centerY + getDp(14), getDp(28f),getDp(28f),cSelPaint)
        }
        if (hasScheme) {
            // The dot spans schemeY ± getDp(2), so its lower edge lands on the cell bottom; it is
            // drawn after the selection circle and so sits over it.
            canvas.drawRoundRect(centerX - getDp(2) , schemeY - getDp(2), centerX + getDp(2), schemeY + getDp(2), getDp(4f),getDp(4f), cSchemePaint)
        }
        // Days outside the current month always use cOtherTextPaint, even when they fall on a
        // weekend or are selected.
        if (calendar.isCurrentMonth) {
            if (calendar.isWeekend) {
                canvas.drawText(textDay, centerX, dayTextY, cWeekendTextPaint)
            }else {
                canvas.drawText(textDay, centerX, dayTextY, cTextPaint)
            }
        } else {
            canvas.drawText(textDay, centerX, dayTextY, cOtherTextPaint)
        }
    }
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ) = true
}
