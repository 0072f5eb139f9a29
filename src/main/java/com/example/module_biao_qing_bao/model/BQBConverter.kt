/*
 * Lets Room store a list of strings as one JSON text column and read it back, with Gson handling
 * both directions.
 */
package com.example.module_biao_qing_bao.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BQBConverter {

    //使用TypeConverter可以把一个数据库不支持的类型转换成一个可以存储的类型

    //复杂格式存储规则，可以使用json

    @TypeConverter
    fun stringToList(string: String): List<String> {
        // Empty text maps to an empty list without reaching Gson.
        if (string.isEmpty()) return emptyList()
        val typeToken = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(string, typeToken)
    }

    /**
     * 将 字符串列表 转换成 字符串
     */
    @TypeConverter
    fun listToString(list: List<String>): String {
        return Gson().toJson(list)
    }
}
