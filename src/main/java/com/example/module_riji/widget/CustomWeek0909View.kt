/*
 * Draws each cell of a week row as a rounded card, with a three-letter weekday name near the top
 * and the day number near the bottom. The four paints are set once in init. onDrawText picks the
 * card paint by isSelected and then draws both strings over it, while the remaining hooks draw
 * nothing.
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

class CustomWeek0909View(context: Context): WeekView(context) {

    // 星期的画笔
    private val cWeekdayPaint = Paint()
    // 日期的画笔
    private val cTextPaint = Paint()
    // 选中背景填充的画笔
    private var cSelBgPaint = Paint()
    // 未选中背景的画笔
    private var cBgPaint = Paint()

    /**
     * Indexed by calendar.week, so that value must lie between 0 and 6; index 0 yields Sun.
     */
    private val weekday = listOf(
        "Sun",
        "Mon",
        "Tue",
        "Wed",
        "Thu",
        "Fri",
        "Sat"
    )

    init {

        cWeekdayPaint.isAntiAlias = true
        cWeekdayPaint.textSize = 10f.sp
        cWeekdayPaint.color = Color.parseColor("#333333")

        cTextPaint.isAntiAlias = true
        cTextPaint.isFakeBoldText = true
        cTextPaint.textSize = 13f.sp
        cTextPaint.color = Color.parseColor("#333333")

        cSelBgPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#E3F5F8")
        }

        cBgPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#F6F6F6")
        }

    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        // 日期文本：水平居中，靠近格子底部
        val day = calendar.day.toString()
        val textInfo1 = Rect()
        cTextPaint.getTextBounds(day, 0, day.length, textInfo1)

        // These paints keep the default left alignment, so the start x is shifted by half the
        // spare width using integer division: x = 0, mItemWidth = 100 and a text width of 15 give
        // 42.
        val cx1 = (x + (mItemWidth - textInfo1.width())/2).toFloat()
        // The baseline sits half the text height plus 10.dp above the cell bottom.
        val cy1 = (mItemHeight - textInfo1.height().toFloat()/2).toFloat() - 10.dp

        // 星期文本：水平居中，靠近格子顶部
        val int = calendar.week
        val weekdays = weekday[int]

        val textInfo2 = Rect()
        cWeekdayPaint.getTextBounds(weekdays, 0, weekdays.length, textInfo2)

        val cx2 = (x + (mItemWidth - textInfo2.width())/2).toFloat()
        // The baseline sits one text height plus 10.dp below the top edge, so the weekday glyphs
        // begin about 10.dp down.
        val cy2 = (textInfo2.height().toFloat() + 10.dp)

        // 绘制矩形
        val left = x + 5.dp
        // Insets the card by 5.dp on the left and shortens its width by 10.dp, leaving 5.dp on
        // each side; vertically it fills the whole cell.
        val right = left + mItemWidth - 10.dp
        val bottom = mItemHeight.toFloat()
        val top = 0f
        val r = 3f.dp
        // The card is drawn before both strings so the text stays on top of it.
        if (isSelected)
            canvas.drawRoundRect(left.toFloat(), top, right.toFloat(), bottom, r, r, cSelBgPaint)
        else
            canvas.drawRoundRect(left.toFloat(), top, right.toFloat(), bottom, r, r, cBgPaint)

        // 绘制文本
        canvas.drawText(day, cx1, cy1, cTextPaint)

        canvas.drawText(weekdays, cx2, cy2, cWeekdayPaint)

    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {}

    override fun onPreviewHook() {}
}
