/*
 * Saves, deletes and lists spending records through the DAO of DWDA0706HuaFeiDatabase, running
 * database work on the IO dispatcher. Only one month query stays live, kept in monthJob, and each
 * list it emits reaches the callback on the main thread.
 */
package com.example.module_dongwu_dangan.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class DWDA0706HuaFeiViewModel : BaseViewModel() {

    /**
     * The database singleton is opened only when the first call needs the DAO.
     */
    private val dao by lazy { DWDA0706HuaFeiDatabase.getInstance().dao() }

    /**
     * This holds the one running month collection; viewModelScope also cancels it when the
     * ViewModel is cleared.
     */
    private var monthJob: Job? = null

    /**
     * 保存花费记录（新增或更新）
     */
    fun save(entity: DWDA0706HuaFeiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id marks a record not yet stored, so it is inserted; any other id updates the
            // row with that key.
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    /**
     * 删除花费记录
     */
    fun delete(entity: DWDA0706HuaFeiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    /**
     * 获取指定月份的花费列表（Flow），结果在主线程回调
     */
    fun getMonthFlow(
        xinXiId: Int?,
        monthStart: Long,
        monthEnd: Long,
        callback: (List<DWDA0706HuaFeiEntity>) -> Unit
    ) {
        // Only the month asked for last is collected: the earlier month's stream stops here.
        monthJob?.cancel()
        monthJob = viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a pending callback when a newer list arrives.
            dao.getMonthFlow(xinXiId, monthStart, monthEnd).collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
