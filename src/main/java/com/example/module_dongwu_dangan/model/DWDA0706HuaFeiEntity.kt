package com.example.module_dongwu_dangan.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 模块：动物档案模块 d0706：养猫花费
 */
@Entity(tableName = "dongwuhuafei", indices = [Index("xinXiId"), Index("date")])
data class DWDA0706HuaFeiEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    /** 所对应的档案信息ID */
    val xinXiId: Int? = null,
    /** 日期 */
    val date: Long,
    /** 金额 */
    val jinE: String,
    /** 简介 */
    val jianJie: String,
    /** 内容 */
    val neiRong: String,
) : Serializable {
    /**
     * A new record: today, with blank text fields and no pet.
     */
    @Ignore
    constructor() : this(null, null, System.currentTimeMillis(), "", "", "")
}
