/*
 * Lets Room store List<String> as one text column joined by "*|*"; an empty column reads back as
 * an empty list rather than one empty element.
 */
package com.example.module_riji.model

import androidx.room.TypeConverter

class RJ0928Converter {

    @TypeConverter
    fun stringToList(string: String): List<String> {
        return string.takeIf { string.isNotEmpty() }?.split("*|*") ?: emptyList()
    }

    @TypeConverter
    fun listToString(list: List<String>): String {
        return list.joinToString("*|*")
    }

}
