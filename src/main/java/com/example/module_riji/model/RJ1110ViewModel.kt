/*
 * Saves, deletes and observes RJ1110Entity rows on IO coroutines in viewModelScope, so pending
 * work stops when the ViewModel is cleared. The DAO is fetched lazily and only inside those IO
 * coroutines, so the database is first opened off the main thread.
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

class RJ1110ViewModel : BaseViewModel() {
    private val dao by lazy { RJ1110Database.getInstance().dao() }
    private var job: Job? = null

    fun save(entity: RJ1110Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id goes to insert, any other id to update.
            if (entity.id == null) dao.add(entity) else dao.update(entity)
        }
    }

    fun delete(entity: RJ1110Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // The entry's folder under filesDir holds its cover and images.
            BaseApplication.application?.filesDir?.let { File(it, entity.file).deleteRecursively() }
            // The row is removed after the folder, and still removed when application is null and
            // the folder step is skipped.
            dao.delete(entity)
        }
    }

    fun getDataFlow(callback: (List<RJ1110Entity>) -> Unit) {
        // Cancelling the previous collector keeps one subscription, so repeated calls don't feed
        // each list to several callbacks.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops a delivery still waiting for Main once a newer list arrives;
            // callback always runs on the main thread.
            dao.getDataFlow().collectLatest {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }
}
