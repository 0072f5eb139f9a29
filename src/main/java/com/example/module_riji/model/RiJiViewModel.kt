/*
 * Runs RiJiEntity writes and queries through a lazily fetched DAO on the IO dispatcher inside
 * viewModelScope, so pending work stops when the view model is cleared. Query flows are collected,
 * and each emitted list is handed to a callback on the main thread.
 */
package com.example.module_riji.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RiJiViewModel : BaseViewModel() {
    private val dao by lazy { RiJiDatabase.getInstance().dao() }
    private var job: Job? = null

    fun add(entity: RiJiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Insert as a new row, then drop the old one if the entity was already stored
            dao.add(entity.copy(id = null))
            if (entity.id != null)
                dao.delete(entity)
        }
    }

    fun update(entity: RiJiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    fun delete(entity: RiJiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
            // The files are removed only after the row delete has run, using the first element of
            // each image pair.
            entity.images.forEach {
                MediaUtils.removeImageWithFile(it.first)
            }
        }
    }

    fun getDataFlow(
        min: Long,
        max: Long,
        callback: (List<RiJiEntity>) -> Unit
    ) {
        // Cancelling the earlier collector stops an old range from still pushing lists into its
        // callback.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            dao.getDataFlow(min, max).collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }

    fun getDataFlow(
        callback: (List<RiJiEntity>) -> Unit
    ) {
        // This job is not stored, so each call adds another collector that lives until the scope
        // ends.
        viewModelScope.launch(Dispatchers.IO) {
            dao.getDataFlow().collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
