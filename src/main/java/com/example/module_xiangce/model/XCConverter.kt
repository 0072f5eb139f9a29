/*
 * Lets Room keep a string list in one text column by joining the items with the *|* separator and
 * splitting them back.
 */
package com.example.module_xiangce.model

import androidx.room.TypeConverter

class XCConverter {
    /**
     * 将字符串按 *|* 分割，组装成 List<String>
     */
    @TypeConverter
    fun stringToList(string: String) : List<String> {
        // An empty column gives an empty list rather than a list holding one empty string.
        if (string.isEmpty()) return emptyList()
        return string.split("*|*")
    }
    /**
     * 将 List<String> 以 *|* 合并成一个字符串
     */
    @TypeConverter
    fun listToString(list: List<String>) : String {
        return list.joinToString("*|*")
    }
}
