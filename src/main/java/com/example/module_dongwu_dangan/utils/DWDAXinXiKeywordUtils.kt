package com.example.module_dongwu_dangan.utils

/**
 * 宠物信息场景关键词工具类
 */
object DWDAXinXiKeywordUtils {
    /**
     * 当前场景的关键词，默认为“猫咪”
     */
    var value: String = "猫咪"
}
