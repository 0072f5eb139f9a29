/*
 * Draws each day cell of a month page for the calendar library's MonthView. The paints are set up
 * once in init and reused on every draw. onDrawText picks paints by the current-month and weekend
 * flags. It draws the day number, the lunar text under it and, for the selected day, a short bar
 * along the cell bottom. onDrawSelected and onDrawScheme draw nothing, so all drawing in this
 * class happens in onDrawText.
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
import com.haibin.calendarview.MonthView

/**
 * 自定义viewpager中每个日期的显示方式
 * */
class CustomMonthView(context: Context) : MonthView(context) {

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
        // Centre alignment makes drawText treat its x as the middle of the string, so onDrawText
        // can pass the cell centre cx unchanged; the other text paints use the same setting.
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

    /**
     * 重写方法来增加自己的效果（必须）
     * */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Horizontal centre of the cell: with x = 300 and mItemWidth = 100 it is 350.
        val cx = x + mItemWidth / 2f
        val cTop = y.toFloat()
        val day = calendar.day.toString()
        val viewR = Rect() // 日期文本边界
        cTextPaint.getTextBounds(day, 0, day.length, viewR)
        val lunar = calendar.lunar
        val lunarR = Rect()
        cLunarTextPaint.getTextBounds(lunar, 0, lunar.length, lunarR)
        // Both text rows are placed from the cell bottom, not the top, so a taller cell adds space
        // above the day number instead of moving it.
        val cBottom = cTop + mItemHeight
        // drawText takes a baseline, so the day number sits 28f.dp above the bottom and the lunar
        // text 12f.dp above it, leaving room below for the 3f.dp selection bar.
        val texttop = cBottom - 28f.dp
        val lunartop = cBottom - 12f.dp

        // 绘画选择部分：格子底部的短横条
        if (isSelected) {
            // The bar reaches 7.5.dp either side of cx and covers the last 3f.dp of the cell, with
            // 1.5.dp corners.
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
                canvas.drawText(day, cx, texttop, cWeekendTextPaint)
                canvas.drawText(lunar, cx, lunartop, cLunarWeekendTextPaint)
            } else {
                canvas.drawText(day, cx, texttop, cTextPaint)
                canvas.drawText(lunar, cx, lunartop, cLunarTextPaint)
            }
        } else {
            // 其他  包括上个月和下个月
            canvas.drawText(day, cx, texttop, cOtherTextPaint)
            // Days from an adjacent month keep cLunarTextPaint even on a weekend, so the weekend
            // colours appear only inside the current month.
            canvas.drawText(lunar, cx, lunartop, cLunarTextPaint)
        }
    }

    /**
     * Returns true without drawing; the selected look comes from onDrawText through its isSelected
     * argument.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ) = true

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {}
}
