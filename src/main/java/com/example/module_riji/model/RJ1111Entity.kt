package com.example.module_riji.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A diet record; cover is the name of its picture file in filesDir.
 */
@Entity(tableName = "diary1111")
data class RJ1111Entity(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var date: Long,
    var title: String,
    var content: String,
    var cover: String
) : Serializable
