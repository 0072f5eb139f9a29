/*
 * Keeps training records and runs their timer: save inserts or updates on the IO dispatcher, and
 * the timer methods write a changed copy of the entity back through save. Reads arrive from a dao
 * flow via a callback on the main thread.
 */
package com.example.module_dongwu_dangan.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_dongwu_dangan.utils.DWDA0706XunLianUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class DWDA0706XunLianViewModel : BaseViewModel() {
    private val dao by lazy {
        DWDA0706XunLianDatabase.getInstance().dao()
    }

    /**
     * A null id means the row was never stored, so it is inserted; otherwise it is updated. The
     * call returns before the write finishes.
     */
    fun save(entity: DWDA0706XunLianEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    fun delete(entity: DWDA0706XunLianEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    /**
     * Each call starts a collection that lasts until viewModelScope is cleared. A null xinXiId
     * selects the no-pet query.
     */
    fun getDataFlow(xinXiId: Int? = null, callback: (List<DWDA0706XunLianEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            (if (xinXiId == null) dao.getDataFlowNoPet() else dao.getDataFlow(xinXiId)).collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }

    fun startTimer(entity: DWDA0706XunLianEntity) {
        val planSeconds = entity.jiHuaMiao.coerceAtLeast(1L)
        // Does nothing once the utils judge the elapsed time complete against the plan, which is
        // floored at one second. Otherwise it marks the entity running from now.
        if (DWDA0706XunLianUtils.isCompleted(DWDA0706XunLianUtils.currentElapsedSeconds(entity), planSeconds)) {
            return
        }
        save(
            entity.copy(
                zhuangTai = XunLianState.RUNNING.code,
                kaiShiShiJian = System.currentTimeMillis()
            )
        )
    }

    /**
     * Adds the whole seconds of the current run to leiJiMiao and clears the start time. For
     * example, a run started 90,500 ms ago adds 90 seconds.
     */
    fun pauseTimer(entity: DWDA0706XunLianEntity) {
        val now = System.currentTimeMillis()
        // A start time of 0 means no run is in progress, so pausing adds nothing.
        val deltaSeconds = if (entity.kaiShiShiJian > 0L) {
            ((now - entity.kaiShiShiJian) / 1000L).coerceAtLeast(0L)
        } else {
            0L
        }
        save(
            entity.copy(
                leiJiMiao = entity.leiJiMiao + deltaSeconds,
                zhuangTai = XunLianState.PAUSED.code,
                kaiShiShiJian = 0L
            )
        )
    }

    fun updatePlanTime(entity: DWDA0706XunLianEntity, planSeconds: Long) {
        save(
            entity.copy(
                jiHuaMiao = planSeconds.coerceAtLeast(1L)
            )
        )
    }
}
