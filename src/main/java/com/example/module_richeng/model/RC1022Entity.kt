package com.example.module_richeng.model

import java.io.Serializable

/**
 * Implements Serializable so instances can be Java-serialized; id and eventId may be null.
 */
data class RC1022Entity(
    var id: Int? = null,
    var date: Long,
    var endDate: Long,
    var title: String,//日程标题
    var content: String,//日程备注
    var inAdvance: Int,//推送偏移量
    var eventId: Long?
): Serializable
