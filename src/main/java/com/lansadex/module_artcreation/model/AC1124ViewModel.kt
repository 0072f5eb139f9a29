/*
 * Exposes the AC1124 DAO to screens, launching each insert, delete, update and query on the IO
 * dispatcher in viewModelScope, so the work stops once the ViewModel is cleared.
 */
package com.lansadex.module_artcreation.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class AC1124ViewModel : BaseViewModel() {
    private val dao by lazy {
        AC1124DataBase.getInstance().getDao()
    }

    /**
     * onAdded runs on the IO thread, not Main, and receives the DAO's returned id narrowed with
     * toInt.
     */
    fun add(entity: AC1124Entity, onAdded: (id: Int) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            onAdded(dao.add(entity).toInt())
        }
    }

    fun delete(entity: AC1124Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun update(entity: AC1124Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    /**
     * The callback runs on Main for each emitted list; collectLatest cancels a pending callback
     * once a newer list arrives.
     */
    fun getDataFlow(type: Int, callback: (List<AC1124Entity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getDataFlow(type).collectLatest { res ->
                withContext(Dispatchers.Main) {
                    callback.invoke(res)
                }
            }
        }
    }
}
