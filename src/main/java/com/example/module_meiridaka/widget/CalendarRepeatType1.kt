package com.example.module_meiridaka.widget

/**
 * Weekdays of a weekly repeat, as the BYDAY codes of an RRULE.
 */
enum class CalendarRepeatType1 {
    SU, MO, TU, WE, TH, FR, SA
}
