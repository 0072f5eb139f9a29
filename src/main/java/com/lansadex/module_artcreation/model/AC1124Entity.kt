/*
 * One saved artwork row in the ac1124 table. A null id on insert lets Room auto-generate the key.
 */
package com.lansadex.module_artcreation.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ac1124")
data class AC1124Entity(

    val imgPath: String,
    /** 工程文件路径，可为空 */
    val projectPath: String? = null,
    /** [AC1124Mode] 常量 */
    val type: Int = AC1124Mode.FREE,
    /** 附加数据，可为空 */
    val extra: String? = null,

    val title: String,

    val date: Long,

    @PrimaryKey(true)
    val id: Int? = null

)
