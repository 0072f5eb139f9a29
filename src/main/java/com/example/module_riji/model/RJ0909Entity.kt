package com.example.module_riji.model

import java.io.Serializable

/**
 * Serializable so it can be put in a Bundle; id defaults to null.
 */
data class RJ0909Entity(
    val id: Int? = null,
    val date: Long,
    val sortDate: String,
    val text: String
) : Serializable
