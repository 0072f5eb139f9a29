package com.example.module_dongwu_dangan.utils

/**
 * 运动档案关键字工具类
 */
object DWDAYunDongKeywordUtils {
    /**
     * 当前关键字，默认为“运动”
     */
    var value: String = "运动"
}
