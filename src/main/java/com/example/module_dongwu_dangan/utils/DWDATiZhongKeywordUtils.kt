package com.example.module_dongwu_dangan.utils

/**
 * 体重档案关键字工具类
 */
object DWDATiZhongKeywordUtils {
    /**
     * 当前关键字，默认为“体重”
     */
    var value: String = "体重"
}
