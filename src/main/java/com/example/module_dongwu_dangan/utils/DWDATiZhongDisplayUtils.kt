package com.example.module_dongwu_dangan.utils

import com.example.module_dongwu_dangan.model.DWDA0430TiZhongEntity

/**
 * 体重记录展示层工具类
 *
 * 负责体重记录相关的名称解析
 */
object DWDATiZhongDisplayUtils {

    /**
     * 解析体重记录的展示名称
     *
     * 优先从映射表中获取宠物名，其次使用记录内存储的字段，若都为空则返回默认名称
     *
     * @param item 体重记录实体
     * @param petNameMap 为 Map(petId -> petName) 映射
     * @return 展示用的宠物名称
     */
    fun resolveMingChen(item: DWDA0430TiZhongEntity, petNameMap: Map<Int, String>): String {
        // The map name is used only if xinXiId is set and maps to a non-empty name; otherwise
        // mingChen is used, or "无名" if that is empty too.
        return item.xinXiId?.let { petNameMap[it] }?.takeIf { it.isNotEmpty() } ?: item.mingChen.ifEmpty { "无名" }
    }
}
