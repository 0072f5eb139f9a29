/*
 * Holds a mutable, process-wide keyword string with a default that any caller may replace.
 */
package com.example.module_dongwu_dangan.utils

object DWDABingLiKeywordUtils {
    var value: String = "病例"
}
