/*
 * Defines one Room row in table Schedule1219 holding times, a weekday set, texts and an optional
 * event id; the class implements Serializable.
 */
package com.example.module_richeng.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Leaving id null lets Room assign the key on insert.
 */
@Entity(tableName = "Schedule1219")
data class RC1219Entity(
    var time: Long,
    var date: Long,
    var week: Set<Int>,
    var association: String,
    var text: String,
    var desc: String,
    var eventId: Long?,
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
): Serializable {
    // Columns the DAO's queries order and filter by
    var createTime: Long = System.currentTimeMillis()
    /**
     * As a body property, type is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var type: Int = 0
}
