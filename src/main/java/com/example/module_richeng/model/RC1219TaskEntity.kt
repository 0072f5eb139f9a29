package com.example.module_richeng.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table that RC1219Database lists beside Schedule1219; no screen fills it.
 */
@Entity
data class RC1219TaskEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
)
