/*
 * Checks that DateTimeUtils formats a local-time instant with caller patterns, including literal
 * text around the fields, and parses such strings back to the same millis. It also checks that
 * toDate followed by a pattern-less toTimestamp gives local midnight of that day. The year, month
 * and day getters read that midnight back with a 1-based month, and an empty string parses to -1.
 */
package com.lansadex.lib_base

import com.lansadex.lib_base.utils.DateTimeUtils
import com.meldetec.axtx.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest : AppTest() {

    @Test
    fun datesWrittenWithCallersPatternsReadBack() {
        // Seconds and milliseconds are zeroed so that the parsed value, which carries only
        // minutes, can equal it exactly.
        val millis = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 9, 7, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        assertEquals("2026年3月5日", DateTimeUtils.toDateTime(millis, "yyyy年M月d日"))
        assertEquals("今天是 2026年3月5日", DateTimeUtils.toDateTime(millis, "今天是 yyyy年M月d日"))
        assertEquals("20260305", DateTimeUtils.toDateTime(millis, "yyyyMMdd"))
        assertEquals(millis, DateTimeUtils.toTimestamp("2026/03/05 09:07", "yyyy/MM/dd HH:mm"))

        // A record's default date (toDate, then toTimestamp without pattern) is that day's midnight.
        val day = DateTimeUtils.toTimestamp(DateTimeUtils.toDate(millis))
        assertEquals("2026-03-05 00:00", DateTimeUtils.toDateTime(day, "yyyy-MM-dd HH:mm"))
        // toMonth gives 3 for March, although Calendar.MARCH is 2.
        assertEquals(listOf(2026, 3, 5), listOf(DateTimeUtils.toYear(day), DateTimeUtils.toMonth(day), DateTimeUtils.toDay(day)))
        assertEquals(-1L, DateTimeUtils.toTimestamp("", "yyyy年M月d日"))
    }
}
