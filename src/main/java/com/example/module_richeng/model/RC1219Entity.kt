package com.example.module_richeng.model

import java.io.Serializable

/**
 * Serializable: every field's runtime value, including the Set implementation, must also be
 * serializable. id defaults to null.
 */
data class RC1219Entity(
    var time: Long,
    var date: Long,
    var week: Set<Int>,
    var association: String,
    var text: String,
    var desc: String,
    var eventId: Long?,
    var id: Int? = null
): Serializable
