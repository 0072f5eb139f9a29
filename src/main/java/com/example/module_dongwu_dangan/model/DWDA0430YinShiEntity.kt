package com.example.module_dongwu_dangan.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 模块：动物档案模块 d0430：饮食记录
 */
@Entity(tableName = "yinshi")
data class DWDA0430YinShiEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    /**日期时间*/
    val date: Long,
    /**类型*/
    val leiXing: String,
    /**分量*/
    val fenLiang: String,
    /**备注*/
    val beiZhu: String,
) : Serializable {
    /**
     * A new record: now, with blank text fields.
     */
    @Ignore
    constructor() : this(null, System.currentTimeMillis(), "", "", "")
}
