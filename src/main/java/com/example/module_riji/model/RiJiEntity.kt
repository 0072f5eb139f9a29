/*
 * Declares one Room-stored entry, a dated titled text with image string pairs, kept in table
 * riji_table.
 */
package com.example.module_riji.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * With autoGenerate, an id left null lets Room assign a new key on insert.
 */
@Entity(tableName = "riji_table")
data class RiJiEntity(
    var date: Long,
    var title: String,
    var content: String,
    var images: List<Pair<String, String>>,
    @PrimaryKey(autoGenerate = true) val id: Int? = null
) : Serializable
