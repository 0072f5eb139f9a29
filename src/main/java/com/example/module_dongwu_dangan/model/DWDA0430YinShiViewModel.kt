/*
 * Exposes the 饮食 records to the UI. Writes and the list query run on Dispatchers.IO inside
 * viewModelScope, against the DAO of the shared DWDA0430YinShiDatabase.
 */
package com.example.module_dongwu_dangan.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DWDA0430YinShiViewModel : BaseViewModel() {

    private val dao by lazy { DWDA0430YinShiDatabase.getInstance().dao() }

    /**
     * 保存记录（新增或更新）
     */
    fun save(entity: DWDA0430YinShiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id means the record was never stored, so it is inserted; otherwise the row
            // with that id is updated.
            if (entity.id == null) dao.add(entity) else dao.update(entity)
        }
    }

    /**
     * 删除记录
     */
    fun delete(entity: DWDA0430YinShiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    /**
     * 获取列表数据流，结果在主线程回调
     */
    fun getDataFlow(callback: (List<DWDA0430YinShiEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The list is unfiltered, and each call adds a collector whose emissions are switched
            // to Main.
            dao.getDataFlow().collectLatest {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }
}
