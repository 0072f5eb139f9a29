/*
 * Stand-in for the haibin CalendarView library's CalendarLayout: a vertical LinearLayout holding
 * the calendar and the content below it (the library's expand/shrink gesture is not rebuilt).
 */
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CalendarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
