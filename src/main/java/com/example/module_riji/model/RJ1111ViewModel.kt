/*
 * Writes and watches RJ1111Entity rows on IO coroutines in viewModelScope and hands each new list
 * to the UI on the main thread. The DAO, and with it the database, is first touched inside one of
 * these coroutines.
 */
package com.example.module_riji.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RJ1111ViewModel : BaseViewModel() {
    private val dao by lazy { RJ1111Database.getInstance().dao() }
    private var job: Job? = null

    fun save(entity: RJ1111Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            if (entity.id == null) dao.add(entity) else dao.update(entity)
        }
    }

    fun delete(entity: RJ1111Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // The file step is skipped for an empty cover or a null application, but the row is
            // deleted in every case.
            if (entity.cover.isNotEmpty()) {
                BaseApplication.application?.filesDir?.let { File(it, entity.cover).delete() }
            }
            dao.delete(entity)
        }
    }

    fun getDataFlow(callback: (List<RJ1111Entity>) -> Unit) {
        // Each call replaces the previous subscription, so only the latest callback receives
        // lists.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // When a newer list is emitted, collectLatest cancels any delivery still waiting for
            // the main thread.
            dao.getDataFlow().collectLatest {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }
}
