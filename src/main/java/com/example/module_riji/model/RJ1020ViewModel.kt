/*
 * Runs RJ1020 database reads and writes on the IO dispatcher inside viewModelScope and delivers
 * results to callbacks on the main thread. Save, delete and getData each launch an independent
 * one-shot coroutine. The two flow methods each keep one collector in a Job field and cancel it
 * before starting another, so changing month or day stops stale updates.
 */
package com.example.module_riji.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class RJ1020ViewModel : BaseViewModel() {

    /**
     * Resolved on first access, so the database instance is only fetched when a method first runs.
     */
    val dao: RJ1020Dao by lazy {
        RJ1020Database.getInstance().dao()
    }

    fun save(entity: RJ1020Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id inserts a new row; any other id updates the stored one.
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    fun delete(entity: RJ1020Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getData(
        year: Int,
        month: Int,
        day: Int,
        callback: (List<RJ1020Entity>) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = dao.getData(year, month, day)
            withContext(Dispatchers.Main) {
                callback(list)
            }
        }
    }

    private var jobCalendar: Job? = null

    fun getCalendarDataFlow(
        year: Int,
        month: Int,
        callback: (List<String>) -> Unit,
    ) {
        // Cancelling first leaves only the most recent month's flow feeding the callback.
        jobCalendar?.cancel()
        jobCalendar = viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a pending main-thread delivery when a newer emission arrives.
            dao.getCalendarDataFlow(year, month).collectLatest {
                withContext(Dispatchers.Main) {
                    // Null entries from the query are dropped before reaching the callback.
                    callback(it.filterNotNull())
                }
            }
        }
    }

    private var jobSelected: Job? = null

    fun getSelectedDataFlow(
        year: Int,
        month: Int,
        day: Int,
        callback: (List<RJ1020Entity>) -> Unit,
    ) {
        // Stop collecting the previously selected day before observing the new one
        jobSelected?.cancel()
        jobSelected = null
        jobSelected = viewModelScope.launch(Dispatchers.IO) {
            dao.getSelectedDataFlow(year, month, day).collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
