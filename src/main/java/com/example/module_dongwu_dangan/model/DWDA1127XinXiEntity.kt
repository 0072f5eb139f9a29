/*
 * Defines one Room table row describing an animal. Passing a null id lets Room assign the key.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The unique index makes any second row with the same ming, zhu_ren and pin_zhong conflict on
 * insert.
 */
@Entity(
    tableName = "DongWuXinXiEntity",
    indices = [Index(value = ["ming", "zhu_ren", "pin_zhong"], unique = true)]
)
data class DWDA1127XinXiEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo(defaultValue = "") val date: Long,
    val ming: String,
    @ColumnInfo(name = "pin_zhong") val pinZhong: String,
    @ColumnInfo(name = "zhu_ren") val zhuRen: String,
    val beiZhu: String,
    val zhaoPian: String,
    @ColumnInfo(name = "xin_bie") val xinBie: Boolean = true,
    val jueYu: Boolean = false//是否绝育
) : Serializable
