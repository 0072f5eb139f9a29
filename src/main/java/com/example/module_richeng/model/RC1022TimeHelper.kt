/*
 * Turns a schedule day plus start and end clock times into an end timestamp, moving the end to the
 * next day when it is not after the start.
 */
package com.example.module_richeng.model

import com.lansadex.lib_base.utils.DateTimeUtils

/**
 * 部分日程时间跨 00:00，如 23:50-00:10，需按「结束时间晚于开始时间」修正结束时刻。
 */
object RC1022TimeHelper {
    const val ONE_DAY_MS = 24L * 60 * 60 * 1000
    const val DEFAULT_DURATION_MS = 60L * 60 * 1000

    /**
     * 根据规则计算收尾时刻。
     * 规则：先拼接 日程日 + 起始时间、结束时间；若结束时刻不晚于起始时刻，视为次日，结束时刻 +1 天。
     */
    fun computeEndTimestamp(
        dateFormat: String,
        timeFormat: String,
        riQi: String,
        startTime: String,
        endTime: String,
    ): Long {
        val startTimestamp = DateTimeUtils.toTimestamp(
            "$riQi $startTime",
            "$dateFormat $timeFormat"
        )
        val endTimestamp = DateTimeUtils.toTimestamp(
            "$riQi $endTime",
            "$dateFormat $timeFormat"
        )
        // For 23:50 to 00:10, the end parses earlier than the start, so one day is added and it
        // becomes 00:10 the next day; equal times also roll over a full day.
        return if (endTimestamp > startTimestamp) endTimestamp else endTimestamp + ONE_DAY_MS
    }
}
