package com.lansadex.lib_base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates as text and back, in the device's time zone. Patterns are SimpleDateFormat patterns;
 * Chinese text in them ("今天是 yyyy年M月d日") is kept as written.
 */
object DateTimeUtils {
    /** The pattern of [toDate], and the default of [toTimestamp]. */
    private const val DATE_PATTERN = "yyyy-MM-dd"

    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    /** Milliseconds of [text] read with [pattern]; -1 when the text does not fit the pattern. */
    fun toTimestamp(text: String, pattern: String = DATE_PATTERN): Long {
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: -1L
        } catch (e: ParseException) {
            -1L
        }
    }

    fun toDate(millis: Long): String = toDateTime(millis, DATE_PATTERN)

    fun toYear(millis: Long): Int = calendar(millis).get(Calendar.YEAR)

    /** Month of the year, 1 to 12. */
    fun toMonth(millis: Long): Int = calendar(millis).get(Calendar.MONTH) + 1

    fun toDay(millis: Long): Int = calendar(millis).get(Calendar.DAY_OF_MONTH)

    private fun calendar(millis: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = millis }
}
