/*
 * Wraps a database DAO so screens can save or delete entries and subscribe to month, week-window
 * and today queries filtered by a type value. All work runs on the IO dispatcher, and each query
 * result reaches its callback on the main thread. Each query method keeps its own Job, so calling
 * it again cancels the earlier subscription and only the newest parameters keep delivering
 * updates.
 */
package com.lansadex.module_artcreation.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class AC1208ViewModel : BaseViewModel() {

    /**
     * One job per query method: job0 serves the month query, job1 the week window and job2 today.
     */
    private var job0: Job? = null
    private var job1: Job? = null
    private var job2: Job? = null

    private val dao by lazy { AC1208DataBase.getInstance().dao }

    fun save(entity: AC1208Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id marks an entry not yet stored, so it is added; otherwise the existing row
            // is updated.
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    fun delete(entity: AC1208Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getMonthDataFlow(
        year: Int,
        month: Int,
        type: Int = TYPE_DEFAULT,
        callback: (List<Pair<Long, AC1208Entity?>>) -> Unit
    ) {
        val start =
            DateTimeUtils.toTimestamp(String.format("%04d%02d01", year, month), "yyyyMMdd")
        val length = YearMonth.of(year, month).lengthOfMonth()
        // The range spans the whole month: for February 2024, length is 29, so end = start + 29 ×
        // 86400000.
        val end = start + 86400000L * length
        job0?.cancel()
        job0 = viewModelScope.launch(Dispatchers.IO) {
            dao.getTimestampDataFlow(start, end, type).collectLatest {
                withContext(Dispatchers.Main) {
                    // Builds one pair per calendar day, keyed by that day's timestamp, with the
                    // first entity whose day matches or null, so days without data still appear.
                    callback.invoke((1..length).map { day ->
                        DateTimeUtils.toTimestamp(
                            String.format("%04d%02d%02d", year, month, day), "yyyyMMdd"
                        ) to it.firstOrNull { it.day == day }
                    })
                }
            }
        }
    }

    fun getWeekdayDataFlow(
        year: Int,
        month: Int,
        day: Int,
        type: Int = TYPE_DEFAULT,
        callback: (List<String>) -> Unit
    ) {
        // days since Monday of the given date
        val today = LocalDate.of(year, month, day).dayOfWeek.ordinal
        val timestamp = DateTimeUtils.toTimestamp(
            String.format("%04d%02d%02d", year, month, day),
            "yyyyMMdd"
        )
        // Reaches back to the Monday of the previous week: for a Wednesday, ordinal 2, start is 9
        // days earlier, while end looks 21 days ahead.
        val start = timestamp - (today + 7) * 86400000
        val end = timestamp + 21 * 86400000L
        job1?.cancel()
        job1 = viewModelScope.launch(Dispatchers.IO) {
            dao.getTimestampYMDDataFlow(start, end, type).collectLatest {
                withContext(Dispatchers.Main) {
                    callback.invoke(it)
                }
            }
        }
    }

    fun getTodayDataFlow(
        type: Int = TYPE_DEFAULT,
        callback: (AC1208Entity?) -> Unit
    ) {
        val ymd = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyyMMdd")
        job2?.cancel()
        job2 = viewModelScope.launch(Dispatchers.IO) {
            dao.getTodayDataFlow(ymd, type).collectLatest {
                withContext(Dispatchers.Main) {
                    // Only the first matching row is passed on, or null when today has none.
                    callback.invoke(it.firstOrNull())
                }
            }
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0
    }

}
