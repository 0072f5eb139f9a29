/*
 * Room entity for one check_in row: image path, day number, date string and timestamp, plus the
 * type and extra columns added at schema version 2.
 */
package com.lansadex.module_artcreation.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A null id before insert lets Room generate the key.
 */
@Entity(tableName = "check_in")
data class AC1208Entity(
    @ColumnInfo("img_path")
    val imgPath: String,

    @ColumnInfo("day")
    val day: Int,

    @ColumnInfo("date")
    val ymd: String,

    @ColumnInfo("timestamp")
    val date: Long,

    @ColumnInfo("type")
    val type: Int = 0,

    @ColumnInfo("extra")
    val extra: String? = null,

    @PrimaryKey(true)
    val id: Int? = null
) : Serializable
