package com.example.module_riji.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * id stays null until Room assigns it on insert; fast_date is indexed for the calendar query.
 */
@Entity(tableName = "diary1020", indices = [Index(value = ["fast_date"])])
data class RJ1020Entity(
    @PrimaryKey(autoGenerate = true) //主键id，自动生成
    @ColumnInfo(name = "id") //字段名
    var id: Int? = null,
    @ColumnInfo(name = "date") //字段名 时间戳
    var date: Long, //记录时间
    @ColumnInfo(name = "fast_date") //字段名
    var fastDate: String,
    @ColumnInfo(name = "year") //字段名 年
    var year: Int, //年
    @ColumnInfo(name = "month") //字段名 月
    var month: Int, //月
    @ColumnInfo(name = "day") //字段名 日
    var day: Int, //日
    @ColumnInfo(name = "content") //字段名 内容
    var content: String

): Serializable
