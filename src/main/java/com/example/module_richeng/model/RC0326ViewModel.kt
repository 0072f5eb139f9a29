package com.example.module_richeng.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RC0326ViewModel : BaseViewModel() {
    private val dao by lazy { RC0326Database.getInstance().dao() }

    fun save(entity: RC0326Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    fun delete(entity: RC0326Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    /**
     * Rows whose category (title) begins with type, so an empty type gives every row; the callback runs on the main thread
     * with each change of the table.
     */
    fun getDataFlow(type: String, callback: (List<RC0326Entity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getDataFlowByTitle(type).collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
