/*
 * Runs the RC1022 data access from the DAO on the IO dispatcher inside viewModelScope, so every
 * job is cancelled when the ViewModel is cleared. save picks insert or update from the entity's
 * id. getDataFlow turns a Room query flow into main-thread callbacks. Each call starts its own
 * collector, which keeps running until the scope ends.
 */
package com.example.module_richeng.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class RC1022ViewModel : BaseViewModel() {
    private val dao by lazy { RC1022Database.getInstance().dao() }

    // 保存数据
    fun save(entity: RC1022Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id marks a row not yet stored, so it is inserted; otherwise update finds the
            // existing row by its key.
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    // 删除数据
    fun delete(entity: RC1022Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    // 查询数据
    fun getDataFlow(dateRange: Pair<Long, Long>? = null, callback: (List<RC1022Entity>)->Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A range queries between first and second; null queries the whole table.
            val flow = dateRange?.let {
                dao.getDataFlow(it.first, it.second)
            } ?: dao.getDataFlow()

            flow
                .collectLatest {
                    withContext(Dispatchers.Main) {
                        callback(it)
                    }
                }
        }
    }

    suspend fun getDateIn(min: Long, max: Long) = dao.getDateIn(min, max)
}
