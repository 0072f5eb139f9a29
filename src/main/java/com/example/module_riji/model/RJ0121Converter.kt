/*
 * Lets Room store a list of strings in one text column by joining it with a delimiter and
 * splitting it back.
 */
package com.example.module_riji.model

import androidx.room.TypeConverter

class RJ0121Converter {
    @TypeConverter
    fun stringToList(string: String): List<String> {
        // An empty string reads back as an empty list, which matches what an empty list joins to.
        return if (string.isEmpty()) emptyList() else string.split("*|*")
    }

    @TypeConverter
    fun listToString(list: List<String>): String {
        return list.joinToString("*|*")
    }
}
