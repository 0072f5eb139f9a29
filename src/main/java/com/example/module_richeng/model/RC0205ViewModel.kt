/*
 * Keeps schedule entries in step with a device calendar and a local table. save hands the entry to
 * CalendarUtils first and writes the row on the IO dispatcher only once the callback supplies an
 * event id. delete removes any calendar event and the row separately. getDataFlow keeps collecting
 * the dao's flow, splits each emitted list into year-month groups and passes them to the callback
 * on the main thread.
 */
package com.example.module_richeng.model

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_meiridaka.widget.CalendarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class RC0205ViewModel : BaseViewModel() {
    private val dao by lazy { RC0205Database.getInstance().dao() }
    fun save(entity: RC0205Entity, context: Context) {
        CalendarUtils.addEventToCalendar(
            context,
            entity.title,
            entity.title,
            entity.date,
            reminderMinutesBefore = 5, eventId = entity.eventId
        ) { id ->
            viewModelScope.launch(Dispatchers.IO) {
                // The id from the calendar callback is stored on the entity before it is written,
                // so the saved row keeps the link needed by delete.
                entity.eventId = id
                // A null id means the entry has never been stored, so it is inserted; otherwise
                // the existing row is updated.
                if (entity.id == null) {
                    dao.add(entity)
                } else {
                    dao.update(entity)
                }
                showToast("保存成功")
            }
        }
    }

    fun delete(entity: RC0205Entity, context: Context) {
        // Entries without an event id skip the calendar step. The row delete below runs either way
        // and does not wait for the calendar call.
        entity.eventId?.let { eventId ->
            CalendarUtils.deleteEventFromCalendar(
                context,
                eventId
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getDataFlow(callback: (data: MutableList<RC0205GroupData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops the grouping of an older list when a newer one arrives.
            dao.getDataFlow().collectLatest { list ->
                // Group consecutive entries by their year-month
                val data = arrayListOf<RC0205GroupData>()
                list.forEach {
                    val groupData = data.lastOrNull()
                    // Only adjacent items are merged, so input must already be ordered by
                    // yearMonth; months A, A, B, A give three groups.
                    if (groupData == null || groupData.yearMonth != it.yearMonth) {
                        val title = DateTimeUtils.toDateTime(it.yearMonth, "yyyy年M月")
                        data.add(RC0205GroupData(it.yearMonth, title).apply {
                            this.list.add(it)
                        })
                    } else {
                        groupData.list.add(it)
                    }
                }
                withContext(Dispatchers.Main) {
                    callback.invoke(data)
                }
            }
        }
    }
}
