package com.example.module_dongwu_dangan.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 模块：动物档案模块 d0430：运动记录。kaiShi and jieShu keep only a time of day.
 */
@Entity(tableName = "yundong")
data class DWDA0430YunDongEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    /**日期*/
    val date: Long,
    /**名称*/
    val mingChen: String = "",
    /**开始时间*/
    val kaiShi: Long = System.currentTimeMillis(),
    /**结束时间，默认开始后半小时*/
    val jieShu: Long = kaiShi + 30 * 60 * 1000L,
) : Serializable
