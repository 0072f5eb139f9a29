/*
 * Runs pet-record database work on the IO dispatcher and hands the results back to callers through
 * callbacks on the main thread. Saving inserts or updates by id, and deleting also removes the
 * pet's photo file. Every job runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.example.module_dongwu_dangan.model

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class DWDA1127XinXiViewModel : BaseViewModel() {

    /**
     * The DAO is fetched from the database singleton on first use, not at construction.
     */
    private val dao by lazy { DWDA1127XinXiDatabase.getInstance().dao() }

    /**
     * 新增或更新宠物
     */
    fun save(entity: DWDA1127XinXiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null id marks a record that was never stored, so it is inserted; otherwise the
                // row with that id is updated.
                if (entity.id == null) dao.add(entity) else dao.update(entity)
            } catch (e: SQLiteConstraintException) {
                // The unique index refuses a second pet with the same name, owner and breed.
                showToast("已有同名、同主人、同品种的档案，未保存")
            }
        }
    }

    /**
     * 删除宠物
     */
    fun delete(entity: DWDA1127XinXiEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
            // The photo is removed only after the row delete returns, so a throwing delete leaves
            // the file in place.
            MediaUtils.removeImageWithFile(entity.zhaoPian)
        }
    }

    /**
     * 获取宠物列表数据流
     */
    fun getDataFlow(callback: (List<DWDA1127XinXiEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // If a newer list arrives while a callback still waits for the main thread, that older
            // delivery is dropped. Each call starts its own collector.
            dao.getDataFlow().collectLatest {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }

    /**
     * 根据 ID 获取宠物
     */
    fun getPetById(id: Int, callback: (DWDA1127XinXiEntity?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val pet = dao.getById(id)
            withContext(Dispatchers.Main) {
                callback(pet)
            }
        }
    }

    /**
     * 加载宠物名称映射
     */
    fun loadPetNameMap(callback: (Map<Int, String?>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val allPets = dao.getAll()
            // Pets without an id are skipped, so ids 1, 2 and null give a map of two entries.
            val petNameMap = allPets.mapNotNull { pet ->
                pet.id?.let { it to pet.ming }
            }.toMap()
            withContext(Dispatchers.Main) {
                callback(petNameMap)
            }
        }
    }
}
