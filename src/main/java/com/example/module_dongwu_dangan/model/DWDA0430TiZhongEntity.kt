package com.example.module_dongwu_dangan.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lansadex.lib_base.utils.DateTimeUtils
import java.io.Serializable

/**
 * Indexing xinXiId speeds lookups by that column.
 */
@Entity(tableName = "tizhong", indices = [Index("xinXiId")])
data class DWDA0430TiZhongEntity(
    @PrimaryKey(autoGenerate = true)
    val id : Int? = null,
    val xinXiId : Int? = null,
    /**日期*/
    val date : Long,
    /**名称*/
    val mingChen : String,
    /**体重*/
    val tiZhong : String,
): Serializable {
    /**
     * Room skips this constructor; it makes an unsaved row with a null id, filled in on insert,
     * and the current time run through DateTimeUtils.
     */
    @Ignore
    constructor() : this(
        null,
        null,
        DateTimeUtils.toTimestamp(DateTimeUtils.toDate(System.currentTimeMillis())),
        "",
        ""
    )
}
