/*
 * Stand-in for the day model of the haibin CalendarView library (com.haibin.calendarview), which no
 * registry here serves. Only the members the app calls: year, month (1-12), day, week (0 = Sunday),
 * lunar text, weekend and current-month flags; toString() gives the "yyyyMMdd" key of scheme maps.
 */
package com.haibin.calendarview

import java.io.Serializable

class Calendar : Serializable {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var week: Int = 0
    var lunar: String = ""
    var isWeekend: Boolean = false
    var isCurrentMonth: Boolean = false
    var isCurrentDay: Boolean = false

    override fun equals(other: Any?): Boolean =
        other is Calendar && other.year == year && other.month == month && other.day == day

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String =
        "$year" + (if (month < 10) "0$month" else "$month") + (if (day < 10) "0$day" else "$day")
}
