/*
 * Holds one diary row, indexed on date and type for the DAO filters. The id stays null until Room
 * generates it on insert.
 */
package com.example.module_riji.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(indices = [Index("date"), Index("type")])
data class RJ0121Entity(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var type: Int,
    var date: Long,
    var file: String,
    var title: String,
    var content: String,
    var images: List<String>
) : Serializable
