/*
 * Maps one bq table row, with image stored through the JSON converter, and derives a cached
 * display title from biaoti that Room never stores.
 */
package com.example.module_biao_qing_bao.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 表情包实体
 */
@Entity(tableName = "bq")
data class BQBEntity(
    @PrimaryKey var id: Int,
    var status: Int,
    var biaoti: String,
    var label_list: String,
    var image: List<String>,
    //用于记录数据处理，不参与数据库存储
    @Ignore
    private var tmpTitle: String?,
) : Serializable {

    constructor() : this(0, 0, "", "", emptyList(), null)

    //对表情包名再次清洗，取“[”之前的部分并缓存
    fun getTitle(): String {
        if (tmpTitle == null) {
            // Example: biaoti "Cat[gif]" caches "Cat", while text without "[" is kept whole.
            tmpTitle = biaoti.split("[").firstOrNull() ?: biaoti
        }
        return tmpTitle!!
    }
}
