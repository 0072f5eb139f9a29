/*
 * One diary row of tb_riji0928; id is generated when inserted as null, and images is stored as one
 * joined string through RJ0928Converter.
 */
package com.example.module_riji.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tb_riji0928")
data class RJ0928Entity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    val date: Long,
    var file: String,
    var xinQing: Int,
    var tianQi: String,
    var riJi: String,
    var images: List<String>
) : Serializable
