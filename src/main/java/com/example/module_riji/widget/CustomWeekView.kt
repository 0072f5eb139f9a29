/*
 * Draws each day cell of a week row. The day number goes near the bottom with the lunar text below
 * it, and the selected day gets a short bar flush with the cell bottom. The paints are configured
 * once in init and reused. onDrawText picks them by the current-month and weekend flags, and
 * onDrawSelected and onDrawScheme do no drawing.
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

class CustomWeekView(context: Context): WeekView(context) {

    private val cSelPaint = Paint() // 选中的画笔
    private val cTextPaint = Paint() // 当前月的普通字体
    private val cOtherTextPaint = Paint() // 上一个月或下一个月的字体
    private val cWeekendTextPaint = Paint() // 当前月的周末字体
    private val cLunarTextPaint = Paint() // 农历文本
    private val cLunarWeekendTextPaint = Paint() // 农历周末文本

    init {
        // 初始化选中的画笔
        cSelPaint.isAntiAlias = true
        cSelPaint.color = Color.parseColor("#FF8003")

        // 初始化当前月的普通字体
        cTextPaint.isAntiAlias = true
        cTextPaint.isFakeBoldText = true
        cTextPaint.textSize = 15f.sp
        // Centre alignment lets onDrawText pass the cell centre cx straight to drawText.
        cTextPaint.textAlign = Paint.Align.CENTER
        cTextPaint.color = Color.parseColor("#333333")

        // 初始化上一个月或下一个月的字体
        cOtherTextPaint.isAntiAlias = true
        cOtherTextPaint.isFakeBoldText = true
        cOtherTextPaint.textSize = 15f.sp
        cOtherTextPaint.textAlign = Paint.Align.CENTER
        cOtherTextPaint.color = Color.parseColor("#999999")

        // 初始化当前月的周末字体
        cWeekendTextPaint.isAntiAlias = true
        cWeekendTextPaint.isFakeBoldText = true
        cWeekendTextPaint.textSize = 15f.sp
        cWeekendTextPaint.textAlign = Paint.Align.CENTER
        cWeekendTextPaint.color = Color.parseColor("#A93E3E")

        // 初始化农历文本
        cLunarTextPaint.isAntiAlias = true
        cLunarTextPaint.isFakeBoldText = true
        cLunarTextPaint.textSize = 9f.sp
        cLunarTextPaint.textAlign = Paint.Align.CENTER
        cLunarTextPaint.color = Color.parseColor("#999999")

        // 初始化农历周末文本
        cLunarWeekendTextPaint.isAntiAlias = true
        cLunarWeekendTextPaint.isFakeBoldText = true
        cLunarWeekendTextPaint.textSize = 9f.sp
        cLunarWeekendTextPaint.textAlign = Paint.Align.CENTER
        cLunarWeekendTextPaint.color = Color.parseColor("#A93E3E")
    }

    override fun onPreviewHook() {
        // 可以在这里添加预览时的自定义绘制逻辑
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2f
        // WeekView's onDrawText has no y argument, so the cell top is taken as 0 and everything is
        // laid out within one row of height mItemHeight.
        val cTop = 0f
        val day = calendar.day.toString()
        val viewR = Rect() // 日期文本边界
        cTextPaint.getTextBounds(day, 0, day.length, viewR)
        val lunar = calendar.lunar
        val lunarR = Rect()
        cLunarTextPaint.getTextBounds(lunar, 0, lunar.length, lunarR)
        val cBottom = mItemHeight + cTop
        // Baselines are measured up from the bottom: with mItemHeight = 200 the day number sits at
        // 200 − 28f.dp and the lunar text at 200 − 12f.dp, so extra height only adds space above
        // them.
        val textTop = cBottom - 28f.dp
        val lunarTop = cBottom - 12f.dp

        // 绘画选择部分：格子底部的短横条
        if (isSelected) {
            // The bar reaches 7.5.dp either side of cx and is 3f.dp tall, ending at the cell
            // bottom below both text rows.
            canvas.drawRoundRect(
                cx - (7.5).dp,
                cBottom - 3f.dp,
                cx + (7.5).dp,
                cBottom,
                (1.5).dp,
                (1.5).dp,
                cSelPaint
            )
        }

        // 绘制文本
        if (calendar.isCurrentMonth) {
            if (calendar.isWeekend) { // 周末
                canvas.drawText(day, cx, textTop, cWeekendTextPaint)
                canvas.drawText(lunar, cx, lunarTop, cLunarWeekendTextPaint)
            } else {
                canvas.drawText(day, cx, textTop, cTextPaint)
                canvas.drawText(lunar, cx, lunarTop, cLunarTextPaint)
            }
        } else {
            // 其他  包括上个月和下个月
            canvas.drawText(day, cx, textTop, cOtherTextPaint)
            // Adjacent-month days use the plain lunar paint whatever the weekday, so weekend
            // colours appear only inside the current month.
            canvas.drawText(lunar, cx, lunarTop, cLunarTextPaint)
        }
    }

    /**
     * Returns true with no drawing; selection shows only through the bar drawn in onDrawText.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean
    ) = true

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {}
}
