/*
 * Lets Room store a set of Ints as one string joined by "|", for example {1, 3} as "1|3", and read
 * it back.
 */
package com.example.module_richeng.model

import androidx.room.TypeConverter

class RC1219Converter {
    @TypeConverter
    fun stringToSet(string: String): MutableSet<Int> {
        // An empty set is written as "", so it reads back empty; a piece that is not an Int
        // becomes 0, so "2|x" reads as {2, 0}.
        return if (string == "")
            mutableSetOf()
        else
            string.split("|").map { it.toIntOrNull() ?: 0 }.toMutableSet()
    }

    @TypeConverter
    fun setToString(set: MutableSet<Int>): String {
        return set.joinToString("|")
    }
}
