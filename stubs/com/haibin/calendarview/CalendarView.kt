/*
 * Stand-in for the haibin CalendarView library's CalendarView (com.haibin.calendarview), which no
 * registry here serves. It shows a week-day bar and a month page (or, with
 * app:calendar_show_mode="only_week_view", a week page) drawn by the MonthView/WeekView subclass
 * the layout names in app:month_view / app:week_view; marks the days given to setSchemeDate; moves
 * between months or weeks (scrollToPre/scrollToNext or a horizontal swipe) and reports them to the
 * OnMonthChangeListener; a tap selects a day and reports it to the OnCalendarSelectListener. Only
 * the library's single-select mode, the one the app uses, is rebuilt.
 */
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.icu.util.ChineseCalendar
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import kotlin.math.abs

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar?)
        fun onCalendarSelect(calendar: Calendar?, isClick: Boolean)
    }

    fun interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    private val today = java.util.Calendar.getInstance()
    val curYear: Int get() = today.get(java.util.Calendar.YEAR)
    val curMonth: Int get() = today.get(java.util.Calendar.MONTH) + 1
    val curDay: Int get() = today.get(java.util.Calendar.DAY_OF_MONTH)

    private val onlyWeek: Boolean
    private val page: BaseView
    private val weekBar: WeekBar

    /** First day shown: the month's first day in month mode, the week's Sunday in week mode. */
    private val shown = java.util.Calendar.getInstance()
    private var selected: Calendar? = null
    private var selectListener: OnCalendarSelectListener? = null
    private var monthChangeListener: OnMonthChangeListener? = null

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        val monthViewClass = a.getString(R.styleable.CalendarView_month_view)
        val weekViewClass = a.getString(R.styleable.CalendarView_week_view)
        onlyWeek = a.getInt(R.styleable.CalendarView_calendar_show_mode, 0) == 1
        val itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, dp(56f))
        val weekBarHeight = a.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, dp(40f))
        val weekTextColor = a.getColor(R.styleable.CalendarView_week_text_color, Color.parseColor("#333333"))
        a.recycle()
        weekBar = WeekBar(context, weekTextColor)
        addView(weekBar, LayoutParams(LayoutParams.MATCH_PARENT, weekBarHeight))
        val className = if (onlyWeek) weekViewClass else monthViewClass
        // With no app:month_view or app:week_view in the layout, the className!! here throws,
        // unlike the library, which falls back to its own default month and week views.
        page = Class.forName(className!!).getConstructor(Context::class.java).newInstance(context) as BaseView
        page.setItemHeight(itemHeight)
        addView(page, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        moveToPageStart()
        fillPage()
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthChangeListener = listener
    }

    /** Single-select mode: no day is selected until one is tapped. */
    fun setSelectSingleMode() {
        clearSingleSelect()
    }

    fun clearSingleSelect() {
        selected = null
        page.selected = null
        page.invalidate()
    }

    fun setSchemeDate(schemes: Map<String, Calendar>?) {
        page.schemes = schemes ?: emptyMap()
        page.invalidate()
    }

    fun scrollToNext() = move(1)

    fun scrollToPre() = move(-1)

    private fun move(step: Int) {
        val before = shownMonth()
        if (onlyWeek) shown.add(java.util.Calendar.DAY_OF_MONTH, 7 * step)
        else shown.add(java.util.Calendar.MONTH, step)
        fillPage()
        if (before != shownMonth()) monthChangeListener?.onMonthChange(shownMonth().first, shownMonth().second)
    }

    private fun shownMonth(): Pair<Int, Int> {
        // A week page belongs to the month of its Wednesday.
        val c = shown.clone() as java.util.Calendar
        if (onlyWeek) c.add(java.util.Calendar.DAY_OF_MONTH, 3)
        return c.get(java.util.Calendar.YEAR) to c.get(java.util.Calendar.MONTH) + 1
    }

    private fun moveToPageStart() {
        if (onlyWeek) shown.add(java.util.Calendar.DAY_OF_MONTH, 1 - shown.get(java.util.Calendar.DAY_OF_WEEK))
        else shown.set(java.util.Calendar.DAY_OF_MONTH, 1)
    }

    private fun fillPage() {
        val (year, month) = shownMonth()
        val start = shown.clone() as java.util.Calendar
        val count = if (onlyWeek) 7 else 42
        if (!onlyWeek) start.add(java.util.Calendar.DAY_OF_MONTH, -(start.get(java.util.Calendar.DAY_OF_WEEK) - 1))
        page.items = List(count) {
            val c = start.clone() as java.util.Calendar
            c.add(java.util.Calendar.DAY_OF_MONTH, it)
            toCalendar(c, year, month)
        }
        page.selected = selected
        page.requestLayout()
        page.invalidate()
    }

    private fun toCalendar(c: java.util.Calendar, year: Int, month: Int) = Calendar().also {
        it.year = c.get(java.util.Calendar.YEAR)
        it.month = c.get(java.util.Calendar.MONTH) + 1
        it.day = c.get(java.util.Calendar.DAY_OF_MONTH)
        it.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1
        it.isWeekend = it.week == 0 || it.week == 6
        it.isCurrentMonth = it.year == year && it.month == month
        it.isCurrentDay = it.year == curYear && it.month == curMonth && it.day == curDay
        it.lunar = lunarText(c)
    }

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    /**
     * A swipe is acted on only when the finger lifts: past 48dp sideways it jumps one page at once
     * with no sliding animation, unlike the library, whose pages follow the finger in a view
     * pager.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (abs(dx) > dp(48f)) {
                    move(if (dx < 0) 1 else -1)
                } else {
                    val calendar = page.calendarAt(event.x - page.left, event.y - page.top)
                    if (calendar != null) select(calendar)
                    performClick()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun select(calendar: Calendar) {
        selected = calendar
        if (!onlyWeek && !calendar.isCurrentMonth) {
            // A day of the previous or next month turns the page to its month.
            shown.set(calendar.year, calendar.month - 1, 1)
            fillPage()
            monthChangeListener?.onMonthChange(calendar.year, calendar.month)
        }
        page.selected = page.items.firstOrNull { it == calendar } ?: calendar
        page.invalidate()
        selectListener?.onCalendarSelect(page.selected, true)
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private class WeekBar(context: Context, color: Int) : View(context) {
        private val names = listOf("日", "一", "二", "三", "四", "五", "六")
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textAlign = Paint.Align.CENTER
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics)
        }

        override fun onDraw(canvas: Canvas) {
            if (height == 0) return
            val cell = width / 7f
            val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
            names.forEachIndexed { i, name -> canvas.drawText(name, cell * i + cell / 2, baseline, paint) }
        }
    }

    companion object {
        private val lunarDays = listOf(
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
        )
        private val lunarMonths = listOf("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月")

        /** The Chinese calendar day (初一 … 三十); the first of a lunar month shows the month. */
        private fun lunarText(c: java.util.Calendar): String {
            // The text is only the plain lunar day or month name, whereas the library's lunar text
            // can also show solar terms and festivals.
            val chinese = ChineseCalendar()
            chinese.timeInMillis = c.timeInMillis
            val day = chinese.get(ChineseCalendar.DAY_OF_MONTH)
            return if (day == 1) lunarMonths[chinese.get(ChineseCalendar.MONTH)] else lunarDays[day - 1]
        }
    }
}
