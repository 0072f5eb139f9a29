/*
 * Runs 体重 record writes, list queries and the pet-name sync on Dispatchers.IO in viewModelScope.
 * All of them use the DAO of the shared DWDA0430TiZhongDatabase instance, which is fetched on
 * first use.
 */
package com.example.module_dongwu_dangan.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DWDA0430TiZhongViewModel : BaseViewModel() {

    private val dao by lazy { DWDA0430TiZhongDatabase.getInstance().dao() }

    /**
     * 保存体重记录（新增或更新）
     */
    fun save(entity: DWDA0430TiZhongEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id means insert and lets Room generate the id; otherwise the row with that id
            // is updated.
            if (entity.id == null) dao.add(entity) else dao.update(entity)
        }
    }

    /**
     * 删除体重记录
     */
    fun delete(entity: DWDA0430TiZhongEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    /**
     * 获取体重列表数据流，结果在主线程回调
     */
    fun getDataFlow(xinXiId: Int?, callback: (List<DWDA0430TiZhongEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null xinXiId is passed through unchanged, and the DAO's IS comparison then matches
            // rows with no pet. Each call adds another collector whose results reach the callback
            // on Main.
            dao.getDataFlow(xinXiId).collectLatest {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }

    /**
     * 宠物改名后同步该宠物体重记录里的名称
     */
    fun syncPetNameByXinXiId(xinXiId: Int, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Rewrites the name on every weight row of that pet in one statement. Rows of other
            // pets and rows with no pet are untouched.
            dao.updateMingChen(xinXiId, name)
        }
    }
}
