/*
 * Stores, deletes and lists RC1219Entity rows through a database DAO, running all DAO work on the
 * IO dispatcher and handing every result to callbacks on the main thread. The day boundaries and
 * the weekday index are worked out once, when the ViewModel is built, so each filter measures
 * "today", "tomorrow" and "this week" from that same moment for the ViewModel's whole life.
 * Deleting a row also removes its linked calendar events. getFilterDataFlow replaces any earlier
 * collector, so only the latest filter keeps sending lists to its callback.
 */
package com.example.module_richeng.model

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_meiridaka.widget.CalendarUtils
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class RC1219ViewModel : BaseViewModel() {

    /**
     * Lazy, so the database instance is only fetched the first time a DAO call runs.
     */
    private val dao by lazy { RC1219Database.getInstance().dao() }

    /**
     * Taken once at construction, not refreshed per query, so the filters keep using this instant
     * after midnight passes.
     */
    private val nowDate = System.currentTimeMillis()
    /**
     * Parsing the "yyyy-MM-dd" string gives today's midnight; adding 86,400,000 ms gives the start
     * of tomorrow. The Int products here (86,400,000 and 172,800,000) fit in Int before being
     * added to the Long.
     */
    private val minTian =
        DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(nowDate, "yyyy-MM-dd"), "yyyy-MM-dd") + 24 * 3600 * 1000
    private val houTian =
        DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(nowDate, "yyyy-MM-dd"), "yyyy-MM-dd") + 24 * 3600 * 1000 * 2
    /**
     * Keeps only the time of day; it is passed as startTime for today's slice only.
     */
    private val nowTime =
        DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(nowDate, "HH:mm:ss"), "HH:mm:ss")

    /**
     * Numbers the weekday with Sunday as 0 and Monday to Saturday as 1 to 6, the same scheme as
     * dateToWeek and the week arguments below.
     */
    private val nowWeek = when (LocalDate.now().dayOfWeek) {
        DayOfWeek.MONDAY -> 1
        DayOfWeek.TUESDAY -> 2
        DayOfWeek.WEDNESDAY -> 3
        DayOfWeek.THURSDAY -> 4
        DayOfWeek.FRIDAY -> 5
        DayOfWeek.SATURDAY -> 6
        else -> 0
    }

    fun dateToWeek(date: Long): Int {
        // The epoch milliseconds are read in the device's default time zone, so the same value can
        // land on a different weekday in another zone.
        return when (Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDate().dayOfWeek) {
            DayOfWeek.MONDAY -> 1
            DayOfWeek.TUESDAY -> 2
            DayOfWeek.WEDNESDAY -> 3
            DayOfWeek.THURSDAY -> 4
            DayOfWeek.FRIDAY -> 5
            DayOfWeek.SATURDAY -> 6
            else -> 0
        }
    }

    fun save(entity: RC1219Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id marks a row that was never stored, so it is inserted; any other row is
            // updated. No result is reported back.
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    fun delete(entity: RC1219Entity, context: Context) {
        // Rows sharing a non-empty association are removed as a group, so every calendar event in
        // that group is deleted, not just this one's.
        // The group's rows are deleted only after their events, once they have been read.
        if (entity.association.isNotEmpty()) {
            getAssociationData(entity.association) {
                // Inside this loop, entity shadows the parameter; the deleteAssociation call below
                // is outside the loop and uses the parameter's association.
                it.forEach { entity ->
                    entity.eventId?.let {
                        CalendarUtils.deleteEventFromCalendar(context, it)
                    }
                }
                viewModelScope.launch(Dispatchers.IO) {
                    dao.deleteAssociation(entity.association)
                }
            }
        } else {
            // The calendar event is removed on the caller's thread before the row delete is
            // launched.
            entity.eventId?.let {
                CalendarUtils.deleteEventFromCalendar(context, it)
            }
            viewModelScope.launch(Dispatchers.IO) {
                dao.delete(entity = entity)
            }
        }
    }

    fun getAssociationData(association: String, callback: (List<RC1219Entity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = dao.getAssociationRows(association)
            // The DAO read runs on IO, then the callback is switched to the main thread.
            withContext(Dispatchers.Main) {
                callback(data)
            }
        }
    }

    /**
     * Holds the collector of the current filter so the next call can stop it.
     */
    private var job: Job? = null

    fun getFilterDataFlow(filter: RC1219FilterType, callback: (List<RC1219Entity>) -> Unit) {
        // Without this cancel, a former filter's collector would keep calling its own callback
        // alongside the new one.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            when (filter) {
                RC1219FilterType.QuanBu -> {
                    dao.getAllDataFlow(nowDate).collectLatest { data ->
                        data.toMutableList().apply {
                            // Walk from the end and keep only one entry per association
                            val lastId = mutableListOf<String>()
                            val dataSize = size
                            // Walking backwards means removeAt(idx) only shifts entries already
                            // visited, so this[idx] stays valid. Example associations [a, b, a]:
                            // index 2 records a, index 1 records b, index 0 is removed, leaving
                            // [b, a], so the highest-index row of each group survives.
                            indices.forEach { didx ->
                                val idx = dataSize - didx - 1
                                val association = this[idx].association
                                if (association.isNotEmpty()) {
                                    if (lastId.contains(association)) {
                                        removeAt(idx)
                                    } else {
                                        lastId.add(association)
                                    }
                                }
                            }
                            withContext(Dispatchers.Main) {
                                callback(this@apply)
                            }
                        }
                    }
                }

                RC1219FilterType.JinRi -> {
                    // The count flow is only a change signal; its value is ignored and each
                    // emission re-runs the day query, with collectLatest dropping an unfinished
                    // run.
                    dao.getCountFlow().collectLatest {
                        val data = dao.getDayData(
                            startTime = nowTime,
                            startDate = nowDate,
                            endDate = minTian,
                            week = nowWeek,
                        )
                        withContext(Dispatchers.Main) {
                            callback(data)
                        }
                    }
                }

                RC1219FilterType.MingRi -> {
                    dao.getCountFlow().collectLatest {
                        // Saturday (6) wraps round to Sunday (0).
                        val week = if (nowWeek == 6) 0 else (nowWeek + 1)
                        val data = dao.getDayData(
                            startDate = minTian,
                            endDate = houTian,
                            week = week,
                        )
                        withContext(Dispatchers.Main) {
                            callback(data)
                        }
                    }
                }

                RC1219FilterType.BenZhou -> {
                    dao.getCountFlow().collectLatest {
                        mutableListOf<List<RC1219Entity>>().apply {
                            add(
                                dao.getDayData(
                                    startTime = nowTime,
                                    startDate = nowDate,
                                    endDate = minTian,
                                    week = nowWeek,
                                )
                            )
                            // From Sunday (0) this adds six more days, from Thursday (4) it adds
                            // days 5 and 6, and on Saturday it adds none, so the week ends on
                            // Saturday.
                            if (nowWeek < 6) {
                                var newDate = minTian
                                ((nowWeek + 1)..6).forEach { ti ->
                                    val data = dao.getDayData(
                                        startDate = newDate,
                                        endDate = newDate + 86400000L,
                                        week = ti,
                                    )
                                    add(data)
                                    // Moves the window forward one day, matching the next weekday
                                    // index.
                                    newDate += 86400000L
                                }
                            }
                        }.flatten()
                            .distinctBy { it.id }
                            .sortedBy { it.time }
                            .toMutableList()
                            .apply {
                                // Walk from the end and keep only one entry per association
                                val lastId = mutableListOf<String>()
                                val dataSize = size
                                // Rows that several day queries return are already merged by id.
                                // Because the list is sorted by time, the backward walk keeps the
                                // latest-time row of each association.
                                indices.forEach { didx ->
                                    val idx = dataSize - didx - 1
                                    val association = this[idx].association
                                    if (association.isNotEmpty()) {
                                        if (lastId.contains(association)) {
                                            removeAt(idx)
                                        } else {
                                            lastId.add(association)
                                        }
                                    }
                                }
                                withContext(Dispatchers.Main) {
                                    callback(this@apply)
                                }
                            }
                    }
                }
            }
        }
    }

}
