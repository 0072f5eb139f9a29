package com.example.module_riji.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Serializable so it can be put in a Bundle; id defaults to null.
 */
@Entity(tableName = RJ0909Entity.TABLE_NAME)
data class RJ0909Entity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val date: Long,
    val sortDate: String,
    val text: String
) : Serializable {
    companion object {
        const val TABLE_NAME = "diary0909"
    }
}
