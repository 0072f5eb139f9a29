/*
 * Room converter that stores a string list in one column, joined with "*|*".
 */
package com.example.module_riji.model

import androidx.room.TypeConverter

class RJ1110Converter {
    //List<String> 和 String的转换
    @TypeConverter
    fun stringToList(string: String): List<String> {
        // Splitting an empty string would yield one empty item, so it maps to an empty list.
        return if (string.isEmpty()) emptyList() else string.split("*|*")
    }

    /**
     * 转String
     */
    @TypeConverter
    fun listToString(list: MutableList<String>): String {
        return list.joinToString("*|*")
    }

}
