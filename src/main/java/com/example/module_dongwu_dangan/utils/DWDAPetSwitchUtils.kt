/*
 * Turns a pet list into a menu of display names and hands back the chosen entity by its list
 * position. An empty list shows nothing.
 */
package com.example.module_dongwu_dangan.utils

import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.model.DWDA1127XinXiEntity

/**
 * 宠物切换对话框工具
 *
 * 该方法只负责展示列表和回调选中结果。
 */
object DWDAPetSwitchUtils {
    /**
     * 显示宠物切换对话框
     *
     * @param pets 待切换的宠物列表，为空时不显示
     * @param onSelected 当用户选择某个宠物时回调，返回选中的宠物实体
     */
    fun showSwitchDialog(
        pets: List<DWDA1127XinXiEntity>,
        onSelected: (DWDA1127XinXiEntity) -> Unit
    ) {
        if (pets.isEmpty()) return
        val items = pets.map { cat ->
            // 命名为空时显示“未命名”
            val name = if (cat.ming.isEmpty()) "未命名" else cat.ming
            name to "#333333"
        }
        // The tapped index is used straight on pets, so items must keep the same order and length
        // as pets.
        DialogCommonUtils.dialogMenu(
            "请选择宠物",
            items
        ) { which ->
            onSelected(pets[which])
        }
    }
}
