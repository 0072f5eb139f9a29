/*
 * Gives the UI access to table diary0928 through RJ0928Database's dao. Saves and deletes run as IO
 * coroutines in viewModelScope. getDataFlow subscribes to the dao's flow, groups each emitted list
 * by date and passes both the groups and the raw list to a callback on the main thread.
 */
package com.example.module_riji.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RJ0928ViewModel: BaseViewModel() {
    /**
     * The database singleton is opened on first use of dao, not when the view model is built.
     */
    private val dao by lazy { RJ0928Database.getInstance().dao() }

    //添加或更新
    fun save(entity: RJ0928Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id means the row was never stored, so it is inserted; otherwise it is updated
            // by primary key.
            if (entity.id == null) dao.add(entity) else dao.update(entity)
        }
    }

    //删除
    fun delete(entity: RJ0928Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getDataFlow(callback: (list1: MutableList<RJ0928Group>, list2: List<RJ0928Entity>)-> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels grouping or a callback still running for an older emission
            // when a newer list arrives.
            dao.getDataFlowByDate().collectLatest { list ->
                val groupList = mutableListOf<RJ0928Group>()
                list.forEach {
                    //如果上次一次分组日期与此数据日期相同
                    val lastGroup = groupList.lastOrNull()
                    // Only adjacent rows with equal date merge, so dates A, A, B, A give three
                    // groups sized 2, 1 and 1.
                    if (lastGroup != null && lastGroup.date == it.date) {
                        lastGroup.list.add(it)
                    } else {
                        val dateStr = DateTimeUtils.toDateTime(it.date, "yyyy.MM.dd")
                        val newGroup = RJ0928Group(it.date, dateStr, mutableListOf())
                        newGroup.list.add(it)
                        groupList.add(newGroup)
                    }
                }
                // The callback runs on the main thread so it can update views directly.
                withContext(Dispatchers.Main) {
                    callback(groupList, list)
                }
            }
        }
    }
}
