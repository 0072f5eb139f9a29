package com.example.module_riji.model

import java.io.Serializable

/**
 * Equality also compares id, so a null id never matches an assigned one.
 */
data class RiJiEntity(
    var date: Long,
    var title: String,
    var content: String,
    var images: List<Pair<String, String>>,
    val id: Int? = null
) : Serializable
