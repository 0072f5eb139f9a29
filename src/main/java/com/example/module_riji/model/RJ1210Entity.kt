/*
 * Room row for the diary1210 table; a null id marks an unsaved row, and Room assigns the id on
 * insert.
 */
package com.example.module_riji.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "diary1210")
data class RJ1210Entity(
    @PrimaryKey(true)
    var id: Int? = null,
    var ymd: String,
    var date: Long,
    var file: String,
    var title: String,
    var content: String,
    var images: List<String>
): Serializable
