/*
 * One row of table schedule0205. A null id lets Room assign the key on insert, and Serializable
 * lets rows travel in Intent extras.
 */
package com.example.module_richeng.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "schedule0205")
data class RC0205Entity(

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    // 日期时间
    var date: Long,

    // 对应年月的1号
    var yearMonth: Long,

    // 标题
    var title: String,

    // 状态，0表示待完成，1已完成 2已过期
    var state: Int,

    // 系统日历ID，可能为null
    var eventId: Long?
): Serializable
