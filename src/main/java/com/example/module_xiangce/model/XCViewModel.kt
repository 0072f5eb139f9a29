/*
 * Runs data-access calls for album entries on IO coroutines in the view model's scope and hands
 * read results back to callers on the main thread. Writes are fire-and-forget. getData and
 * getDataFlow share one job, so starting either cancels the read left running by the previous
 * call.
 */
package com.example.module_xiangce.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class XCViewModel : BaseViewModel() {

    /**
     * Resolved on first use, which happens inside an IO coroutine.
     */
    private val dao by lazy { XCDatabase.getInstance().dao() }

    /**
     * Only the most recent getData or getDataFlow read; a running flow collection stops delivering
     * once replaced.
     */
    private var job: Job? = null

    fun add(entity: XCEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }

    fun add(entities: List<XCEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entities)
        }
    }

    fun update(entity: XCEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    fun delete(entity: XCEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getDataFlow(siMi: Boolean = false, callback: (List<XCEntity>) -> Unit) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // If a new list arrives while the previous callback is still running on Main, that
            // delivery is cancelled and only the newest list reaches the callback.
            dao.getDataFlow(siMi).collectLatest {
                withContext(Dispatchers.Main) {
                    callback.invoke(it)
                }
            }
        }
    }

    fun getData(siMi: Boolean = false, callback: (List<XCEntity>) -> Unit) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            dao.getData(siMi).let {
                withContext(Dispatchers.Main) {
                    callback.invoke(it)
                }
            }
        }
    }

    fun getSiMiDefaultData(callback: (XCEntity) -> Unit) {
        // Not stored in job, so later getData or getDataFlow calls do not cancel this lookup.
        viewModelScope.launch(Dispatchers.IO) {
            var xcEntity = dao.getData(true).firstOrNull()
            if (xcEntity == null) {
                // No private album yet: create the default one and reload it from the database
                xcEntity = XCEntity(
                    id = null,
                    name = "私密相册",
                    cover = "",
                    siMi = true,
                    list = emptyList(),
                )
                dao.add(xcEntity)
                // first() throws if the reload finds no private album, unlike the firstOrNull()
                // lookup above.
                xcEntity = dao.getData(true).first()
            }
            val result: XCEntity = xcEntity
            withContext(Dispatchers.Main) {
                callback.invoke(result)
            }
        }
    }
}
