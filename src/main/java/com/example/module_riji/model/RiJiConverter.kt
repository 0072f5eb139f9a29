/*
 * Room type converter that stores a list of string pairs in one text column and reads it back.
 */
package com.example.module_riji.model

import androidx.room.TypeConverter

// Pairs are stored as "first-|-|-|-second", joined by SEPARATOR
class RiJiConverter {
    @TypeConverter
    fun stringToList(string: String): List<Pair<String, String>> {
        // An empty string gives an empty list, matching what listToString writes for one;
        // "a-|-|-|-b*|*|*c-|-|-|-d" becomes [(a,b),(c,d)].
        return if (string.isEmpty()) emptyList()
        else string.split(SEPARATOR).map { it.split("-|-|-|-").let { p -> p.first() to p.last() } }
    }

    @TypeConverter
    fun listToString(list: List<Pair<String, String>>): String {
        val sb = StringBuilder()
        list.forEachIndexed { index, pair ->
            sb.append(pair.first).append("-|-|-|-").append(pair.second)
            // SEPARATOR goes only between entries, never after the last one.
            if (index < list.lastIndex) sb.append(SEPARATOR)
        }
        return sb.toString()
    }

    companion object {
        private const val SEPARATOR = "*|*|*"
    }
}
