/*
 * Wraps the lazily obtained RJ0909Database DAO for the UI. Writes are launched as fire-and-forget
 * coroutines on the IO dispatcher in viewModelScope. Observer methods collect DAO flows and hand
 * each emission to a callback on the main thread. Each observer method keeps its own Job, so a new
 * call stops the previous subscription. getDataFlow groups rows by sortDate before delivery, while
 * getDataFlow1 passes entities through unchanged.
 */
package com.example.module_riji.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class RJ0909ViewModel : BaseViewModel() {

    /**
     * Lazy, so the database singleton is only looked up on the first DAO use.
     */
    private val dao by lazy {
        RJ0909Database.getInstance().dao()
    }

    /**
     * Holds the subscription from the latest getDataFlow call; it is cancelled on the next call
     * and otherwise ends with viewModelScope.
     */
    private var job: Job? = null

    /**
     * Same role for getDataFlow1, independent of job, so both observers can run at once.
     */
    private var job1: Job? = null

    // 添加一条记录
    fun add(entity: RJ0909Entity) {
        // Not awaited: callers get no completion signal, and a failure goes to the scope's
        // exception handling.
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }

    // 修改一条记录
    fun update(entity: RJ0909Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    // 删除一条记录
    fun delete(entity: RJ0909Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    // 获取有笔记的日期
    suspend fun getDateIn(min: Long, max: Long): List<Long> {
        // Runs in the caller's coroutine context with no dispatcher switch here.
        return dao.getDateIn(min, max)
    }

    // 根据时间获取数据
    fun getDataFlow(
        date: Long? = null, sortDate: String? = null, callback: (List<RJ0909GroupData>) -> Unit
    ) {
        // Cancelling first keeps at most one collector feeding a callback from this method.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // date takes precedence over sortDate; with both null, the unfiltered flow is used.
            if (date != null) {
                dao.getDataFlow(date).collectLatest { listData ->
                    val list = mutableListOf<RJ0909GroupData>()
                    // Only consecutive rows with equal sortDate are merged, so the result depends
                    // on DAO ordering: sortDates A, A, B, A give three groups, A(2), B(1), A(1).
                    listData.forEach { item ->
                        val data = list.lastOrNull()
                        if (data != null && data.sortDate == item.sortDate) {
                            data.list.add(item)
                        } else {
                            list.add(RJ0909GroupData(item.sortDate).apply {
                                this.list.add(item)
                            })
                        }
                    }
                    // collectLatest cancels this delivery if a newer emission arrives before it
                    // finishes.
                    withContext(Dispatchers.Main) {
                        callback(list)
                    }
                }
            } else if (sortDate != null) {
                dao.getDataFlow(sortDate).collectLatest { listData ->
                    val list = mutableListOf<RJ0909GroupData>()
                    listData.forEach { item ->
                        val data = list.lastOrNull()
                        if (data != null && data.sortDate == item.sortDate) {
                            data.list.add(item)
                        } else {
                            list.add(RJ0909GroupData(item.sortDate).apply {
                                this.list.add(item)
                            })
                        }
                    }
                    withContext(Dispatchers.Main) {
                        callback(list)
                    }
                }
            } else {
                dao.getDataFlow().collectLatest { listData ->
                    val list = mutableListOf<RJ0909GroupData>()
                    listData.forEach { item ->
                        val data = list.lastOrNull()
                        if (data != null && data.sortDate == item.sortDate) {
                            data.list.add(item)
                        } else {
                            list.add(RJ0909GroupData(item.sortDate).apply {
                                this.list.add(item)
                            })
                        }
                    }
                    withContext(Dispatchers.Main) {
                        callback(list)
                    }
                }
            }
        }
    }

    fun getDataFlow1(
        date: Long? = null, sortDate: String? = null, callback: (List<RJ0909Entity>) -> Unit
    ) {
        job1?.cancel()
        job1 = viewModelScope.launch(Dispatchers.IO) {
            // With both date and sortDate null, the job completes at once and the callback is
            // never invoked, though the previous subscription was still cancelled.
            if (date != null) {
                // Entities are delivered as emitted, without grouping.
                dao.getDataFlow(date).collectLatest { list ->
                    withContext(Dispatchers.Main) {
                        callback(list)
                    }
                }
            } else if (sortDate != null) {
                dao.getDataFlow(sortDate).collectLatest { list ->
                    withContext(Dispatchers.Main) {
                        callback(list)
                    }
                }
            }
        }
    }
}
