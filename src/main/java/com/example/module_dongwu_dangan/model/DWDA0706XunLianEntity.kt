/*
 * Room row for one training record, also Serializable; a null id lets Room generate the key on
 * insert.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "dongwuxunlian")
data class DWDA0706XunLianEntity(
    /** 记录ID，作为数据库表主键 */
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,

    /** 信息ID */
    @ColumnInfo(name = "xinxiId")
    val xinXiId: Int? = null,

    /** 名称 */
    val mingChen: String,

    /** 计划秒数 */
    val jiHuaMiao: Long,

    /** 累计秒数 */
    val leiJiMiao: Long = 0,

    /** 状态，取值见 XunLianState */
    val zhuangTai: Int = XunLianState.NOT_STARTED.code,

    /** 开始时间 */
    @ColumnInfo(defaultValue = "0")
    val kaiShiShiJian: Long = 0,
) : Serializable {
    /**
     * Room skips this constructor; it gives a row with no id or pet, an empty name and zero
     * planned seconds.
     */
    @Ignore
    constructor() : this(null, null, "", 0)
}
