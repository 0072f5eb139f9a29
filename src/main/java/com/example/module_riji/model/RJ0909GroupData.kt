package com.example.module_riji.model

/**
 * 09.09专用分组数据
 */
data class RJ0909GroupData(
    val sortDate: String,
    val list: MutableList<RJ0909Entity> = mutableListOf(),
    var isShowMore: Boolean = true
)
