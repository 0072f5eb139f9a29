/*
 * Handles RJ0121 records for the UI: it saves or deletes them on the IO dispatcher, also removing
 * a deleted record's file from app storage, and streams query results by type, optionally within a
 * date range, to a callback on the main thread.
 */
package com.example.module_riji.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RJ0121ViewModel : BaseViewModel() {
    private val dao by lazy {
        RJ0121Database.getInstance().dao()
    }

    private var job: Job? = null
    fun save(entity: RJ0121Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id marks a new record to insert; any other id updates the existing row.
            if (entity.id == null) dao.add(entity) else dao.update(entity)
        }
    }

    fun delete(entity: RJ0121Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // If the application is unset, the file stays but the row is still deleted; a failed
            // file delete is ignored.
            BaseApplication.application?.filesDir?.let {
                File(it, entity.file).delete()
            }
            dao.delete(entity)
        }
    }

    fun getDataFlow(
        type: Int,
        dateRange: Pair<Long, Long>? = null,
        callback: (List<RJ0121Entity>) -> Unit
    ) {
        // Only one collection runs at a time; the previous one is cancelled.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // A null range queries by type alone; otherwise first and second are passed as the
            // lower and upper bounds.
            if (dateRange == null) dao.getDataFlow(type)
                .collectLatest {
                    // collectLatest cancels this callback if a newer list arrives before it
                    // finishes.
                    withContext(Dispatchers.Main) {
                        callback(it)
                    }
                }
            else dao.getDataFlow(type, dateRange.first, dateRange.second)
                .collectLatest {
                    withContext(Dispatchers.Main) {
                        callback(it)
                    }
                }
        }
    }

    suspend fun getDateIn(min: Long, max: Long) =
        dao.getDateIn(min, max)
}
