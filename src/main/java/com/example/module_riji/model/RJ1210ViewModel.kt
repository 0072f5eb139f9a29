/*
 * Runs diary1210 reads and writes on the IO dispatcher in the view model's scope. getDataFlow
 * keeps one live query in job and delivers each emitted list to callback on the main thread.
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

class RJ1210ViewModel: BaseViewModel() {
    private val dao by lazy { RJ1210Database.getInstance().dao() }
    private var job: Job? = null
    fun save(entity: RJ1210Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id means the row was never inserted, so it is added; otherwise the existing
            // row is updated.
            if (entity.id == null) dao.add(entity)
            else dao.update(entity)
        }
    }

    fun delete(entity: RJ1210Entity) {
        viewModelScope.launch(Dispatchers.IO) {
            // The entity's file under the app files directory is deleted before the row; this is
            // skipped if application is null.
            BaseApplication.application?.filesDir?.let { File(it, entity.file).delete() }
            dao.delete(entity)
        }
    }

    fun getDataFlow(ymd: String, callback: (List<RJ1210Entity>) -> Unit) {
        // Cancelling the previous collection means only the latest ymd's results reach a callback.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            dao.getDataFlow(ymd).collectLatest {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }
}
