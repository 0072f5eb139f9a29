package com.example.module_riji.model

/**
 * 09.28专用分组数据
 */
data class RJ0928Group(
    val date: Long,
    val dateFormat: String,
    var list: MutableList<RJ0928Entity>
)
