/*
 * Persists the selected pet id through MMKVUtils, with -1 stored to mean none.
 */
package com.example.module_dongwu_dangan.utils

import com.lansadex.lib_base.utils.MMKVUtils

/**
 * 当前选中宠物 ID 存储。
 */
object DWDAPetStore {
    private const val KEY_SELECTED_PET_ID = "dwda_selected_pet_id"

    /**
     * Any non-positive stored value reads back as null.
     */
    fun getSelectedPetId(): Int? = MMKVUtils.get(KEY_SELECTED_PET_ID, -1).takeIf { it > 0 }

    fun setSelectedPetId(id: Int?) {
        MMKVUtils.save(KEY_SELECTED_PET_ID, id ?: -1)
    }
}
