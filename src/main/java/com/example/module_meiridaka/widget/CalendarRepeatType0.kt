package com.example.module_meiridaka.widget

/**
 * How a calendar event repeats (the FREQ of its RRULE).
 */
enum class CalendarRepeatType0 {
    Weekly
}
