package com.example.module_xiangce.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import java.io.Serializable

@Entity(tableName = "xc")
data class XCEntity(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var name: String,
    var cover: String,
    var siMi: Boolean,
    @field:TypeConverters(XCConverter::class) var list: List<String>,
) : Serializable {
    /**
     * The no-argument form leaves the id null, so Room assigns the id on insert.
     */
    constructor() : this(null, "", "", false, emptyList())
}
