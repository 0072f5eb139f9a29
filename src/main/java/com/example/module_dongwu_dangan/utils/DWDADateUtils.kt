/*
 * Date and duration helpers in the system default time zone. They cover age text from a birth
 * timestamp, year-month labels, a month's epoch-millisecond bounds, and conversion between seconds
 * and colon-separated text. formatDuration and parseDuration are used as a pair for plan times.
 */
package com.example.module_dongwu_dangan.utils

import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

object DWDADateUtils {

    /**
     * The formatter is built once and reused; DateTimeFormatter is immutable.
     */
    private val yearMonthFormatter =
        DateTimeFormatter.ofPattern("yyyy年M月", Locale.getDefault())

    fun formatNianLingFromBirth(birthMillis: Long): String {
        // Non-positive, future or failing birth dates all give the zero-month text.
        if (birthMillis <= 0L) return "0个月"
        return try {
            val zone = ZoneId.systemDefault()
            val birthDate = Instant.ofEpochMilli(birthMillis)
                .atZone(zone)
                .toLocalDate()
            val today = LocalDate.now(zone)
            if (birthDate.isAfter(today)) return "0个月"

            val period: Period = Period.between(birthDate, today)
            // Days are dropped: 1 year, 0 months and 20 days shows only the years, and anything
            // under a month shows zero months.
            when {
                period.years == 0 && period.months == 0 -> "0个月"
                period.years == 0 -> "${period.months}个月"
                period.months == 0 -> "${period.years}岁"
                else -> "${period.years}岁${period.months}个月"
            }
        } catch (e: Exception) {
            "0个月"
        }
    }

    fun formatYearMonth(yearMonth: YearMonth): String {
        return yearMonth.format(yearMonthFormatter)
    }

    fun monthRange(yearMonth: YearMonth): Pair<Long, Long> {
        val zone = ZoneId.systemDefault()
        val start = yearMonth.atDay(1).atStartOfDay(zone).toInstant().toEpochMilli()
        // The end is the first instant of the next month, so the range is half-open as [start,
        // end).
        val end = yearMonth.plusMonths(1).atDay(1).atStartOfDay(zone).toInstant().toEpochMilli()
        return start to end
    }

    fun formatDuration(seconds: Long): String {
        // Hours do not wrap, so 90061 seconds gives "25:01:01".
        val h = TimeUnit.SECONDS.toHours(seconds)
        val m = TimeUnit.SECONDS.toMinutes(seconds) % 60
        val s = seconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
    }

    fun parseDuration(text: String): Long {
        val parts = text.split(":")
        return try {
            when (parts.size) {
                // Two parts are read as minutes and seconds, three as hours, minutes and seconds;
                // "01:02:03" gives 3723. Any other shape or a non-numeric part gives 0.
                2 -> parts[0].toLong() * 60 + parts[1].toLong()
                3 -> parts[0].toLong() * 3600 + parts[1].toLong() * 60 + parts[2].toLong()
                else -> 0L
            }
        } catch (e: Exception) {
            0L
        }
    }
}
