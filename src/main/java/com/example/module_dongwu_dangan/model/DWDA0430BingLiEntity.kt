/*
 * Row type for the 病历信息 table, indexed on xinXiId for the per-pet queries; id stays null until
 * Room generates it on insert, and a null xinXiId marks a record with no pet.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.lansadex.lib_base.utils.DateTimeUtils

import java.io.Serializable

/**
 * 模块：动物档案模块 d0430：宠物就诊记录
 */
@Entity(
    tableName = "病历信息",
    indices = [Index("xinXiId")],
)
data class DWDA0430BingLiEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val xinXiId: Int? = null,
    val date: Long,
    val bingZheng: String,
    val yiYuan: String,
    val miaoShu: String,
    val fangAn: String,
    val shouDuan: String,
    val beiZhu: String,
) : Serializable {
    /**
     * Room ignores this no-argument constructor; it gives a blank record with empty text fields
     * and a date computed from the current time through DateTimeUtils.
     */
    @Ignore
    constructor() : this(date = DateTimeUtils.toTimestamp(DateTimeUtils.toDate(System.currentTimeMillis())),
        bingZheng = "", yiYuan = "", miaoShu = "", fangAn = "", shouDuan = "", beiZhu = "")
}
