/*
 * Holds one diary row in table diary1110; Room generates the id on insert while it is null.
 */
package com.example.module_riji.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(
    tableName = "diary1110"
)
/**
 * Serializable, so a whole entry can be written to a stream; the images list column is stored
 * through the converter registered on the database.
 */
data class RJ1110Entity(
    /**
     * 主键，日记ID
     */
    @field:PrimaryKey(
        autoGenerate = true
    )
    var id: Int? = null,
    /**
     * 日记类型
     */
    val type: Int,
    /**
     * 日期
     */
    var date: Long,
    /**
     * 文件路径
     */
    var file: String,
    /**
     * 标题
     */
    var title: String,
    /**
     * 内容
     */
    var content: String,
    var cover: String,
    var images: List<String>
) : Serializable
