/*
 * Wraps the 病历 DAO for the UI. Saves, deletes and list queries each launch in viewModelScope on
 * Dispatchers.IO, so they are cancelled when the view model is cleared. The DAO comes from
 * DWDA0430BingLiDatabase on first use.
 */
package com.example.module_dongwu_dangan.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DWDA0430BingLiViewModel : BaseViewModel() {

    private val dao by lazy { DWDA0430BingLiDatabase.getInstance().dao() }

    /**
     * 保存病历（新增或更新）
     */
    fun save(entity: DWDA0430BingLiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id marks a record not yet stored, and the insert lets Room fill it in.
            if (entity.id == null) dao.add(entity) else dao.update(entity)
        }
    }

    /**
     * 删除病历
     */
    fun delete(entity: DWDA0430BingLiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    /**
     * 获取病历列表数据流，结果在主线程回调；xinXiId 为 null 时取未关联宠物的病历
     */
    fun getDataFlow(xinXiId: Int?, callback: (List<DWDA0430BingLiEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            (if (xinXiId == null) dao.getDataFlowNoPet() else dao.getDataFlow(xinXiId)).collectLatest {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }
}
