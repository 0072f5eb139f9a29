/*
 * Defines the Room row kept in the chathistory table, where each row is one chat entry tied to a
 * pet value, with a recording path, text content, duration and the date used for filtering and
 * ordering.
 */
package com.lansadex.module_maogoufanyi.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "chathistory"
)
/**
 * id stays null until Room assigns one on insert.
 */
data class ChatEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,

    @ColumnInfo(name = "pet") val pet: String,

    @ColumnInfo(name = "isPet") val isPet: Boolean,

    @ColumnInfo(name = "record_path") val recordPath: String,

    @ColumnInfo(name = "content")  val content: String,

    @ColumnInfo(name = "duration")  val duration: Long,

    @ColumnInfo(name = "date") val date: Long
)
