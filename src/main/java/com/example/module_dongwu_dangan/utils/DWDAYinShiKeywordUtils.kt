package com.example.module_dongwu_dangan.utils

/**
 * 饮食档案关键字工具类
 */
object DWDAYinShiKeywordUtils {
    /**
     * 当前模块关键字
     */
    var value: String = "饮食"
}
