package com.lansadex.module_maogoufanyi.model.viewModel

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_maogoufanyi.model.entity.ChatEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel : BaseViewModel() {

    private val dao: ChatDao by lazy { CustomDatabase.getInstance().dao() }

    /**
     * Queries off the main thread, then calls callback on the main thread.
     */
    fun getEntityList(pet: String, callback: (List<ChatEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val todayMillis = System.currentTimeMillis()

            // Formatting then parsing drops the time of day, giving local midnight; if parsing
            // fails, the current time is used.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val todayStr = sdf.format(Date(todayMillis))
            val todayStartMillis = sdf.parse(todayStr)?.time ?: todayMillis

            // Only entries newer than three days before the start of today
            val oneDayMillis = 24 * 60 * 60 * 1000L
            // Called at any time today, the cutoff is midnight three days earlier, so today plus
            // the three previous days are returned.
            val criticalMillis = todayStartMillis - oneDayMillis * 3

            // The query gives newest first; the screens append new rows at the bottom, so the list
            // is turned oldest first.
            val data = dao.getEntityList(criticalMillis, pet).reversed()
            withContext(Dispatchers.Main) {
                callback(data)
            }
        }
    }

    fun insert(entity: ChatEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.insert(entity)
        }
    }
}
