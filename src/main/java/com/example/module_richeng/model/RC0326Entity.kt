/*
 * A schedule_data row. A null id lets Room generate the key on insert, and date and inAdvance map
 * to the date_time and in_advance columns.
 */
package com.example.module_richeng.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "schedule_data")
data class RC0326Entity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo("date_time")
    var date: Long,
    var title: String,
    var content: String,
    @ColumnInfo("in_advance")
    var inAdvance: Int,
    var eventId: Long?,
) : Serializable
