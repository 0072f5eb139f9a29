/*
 * Draws week-row day cells with the number centred in the cell. When selected, a filled circle
 * sits behind the number, and when the day has a scheme, a small dot appears at the bottom edge.
 * The paints are set once in init. onDrawText chooses the number's paint by the current-month and
 * weekend flags, while onDrawSelected and onDrawScheme draw nothing.
 */
package com.example.module_riji.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_base.recycler.sp
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class CustomWeek1020View(context: Context) : WeekView(context) {

    private val cSelPaint = Paint() // 选中的画笔
    private val cSchemePaint = Paint() // 日期下小点的画笔
    private val cTextPaint = Paint() // 当前周的普通字体
    private val cOtherTextPaint = Paint() // 上一个月或下一个月的字体
    private val cWeekendTextPaint = Paint() // 当前周的周末字体
    private val cLunarTextPaint = Paint() // 农历文本
    private val cLunarWeekendTextPaint = Paint() // 农历周末文本

    init {
        cSelPaint.isAntiAlias = true
        cSelPaint.color = Color.parseColor("#4D230C")

        cSchemePaint.isAntiAlias = true
        cSchemePaint.color = Color.parseColor("#C58045")

        cTextPaint.isAntiAlias = true
        cTextPaint.textSize = 13f.sp
        cTextPaint.textAlign = Paint.Align.CENTER
        cTextPaint.color = Color.parseColor("#FFFFFF")

        cOtherTextPaint.isAntiAlias = true
        cOtherTextPaint.textSize = 13f.sp
        cOtherTextPaint.textAlign = Paint.Align.CENTER
        cOtherTextPaint.color = Color.parseColor("#3D1B08")

        cWeekendTextPaint.isAntiAlias = true
        cWeekendTextPaint.textSize = 13f.sp
        cWeekendTextPaint.textAlign = Paint.Align.CENTER
        cWeekendTextPaint.color = Color.parseColor("#C94242")
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2f
        val cTop = 0f
        val day = calendar.day.toString()
        val viewR = Rect() // 日期文本边界
        cTextPaint.getTextBounds(day, 0, day.length, viewR)

        // This baseline centres the digit box vertically: mItemHeight = 100 and a text height of
        // 20 give 60, which is 10 below the centre line.
        var textTop = cTop + (viewR.height() + mItemHeight.toFloat()) / 2
        val centerY = cTop + mItemHeight / 2f
        // Centre of the scheme dot, 2f.dp above the bottom, so the dot spanning 2.dp either way
        // ends at the cell's bottom edge.
        val pointTop = cTop + mItemHeight.toFloat() - 2f.dp

        // 绘画选择部分
        if (isSelected) {
            // A square reaching 14.dp from the cell centre in each direction, with corner radius
            // 28f.dp (more than half its side), so it renders as a circle. It is drawn before the
            // number so the number stays visible.
            canvas.drawRoundRect(cx - 14.dp, centerY - 14.dp, 14.dp + cx, centerY + 14.dp, 28f.dp, 28f.dp, cSelPaint)
        }

        if (hasScheme) {
            canvas.drawRoundRect(cx - 2.dp, pointTop - 2.dp, cx + 2.dp, pointTop + 2.dp, 4f.dp, 4f.dp, cSchemePaint)
        }

        if (calendar.isCurrentMonth) {
            // 当前月
            if (calendar.isWeekend) { // 周末
                canvas.drawText(day, cx, textTop, cWeekendTextPaint)
            } else {
                canvas.drawText(day, cx, textTop, cTextPaint)
            }
        } else {
            // 其他
            canvas.drawText(day, cx, textTop, cOtherTextPaint)
        }
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean) = true

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
    }

    override fun onPreviewHook() {
        // 可以在这里添加预览时的自定义绘制逻辑
    }
}
