/*
 * Room stores each instance as a row of table schedule1022; id stays null until Room generates one
 * on insert, and date and endDate are Long timestamps.
 */
package com.example.module_richeng.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "schedule1022")
data class RC1022Entity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var date: Long,
    var endDate: Long,
    var title: String,//日程标题
    var content: String,//日程备注
    var inAdvance: Int,//推送偏移量
    var eventId: Long?
): Serializable
