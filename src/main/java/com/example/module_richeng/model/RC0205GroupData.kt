/*
 * Groups RC0205Entity rows under one yearMonth key with a display label.
 */
package com.example.module_richeng.model

data class RC0205GroupData(
    val yearMonth: Long,            // 0
    val dateText: String,           // 1
    val list: MutableList<RC0205Entity> = mutableListOf()   // 2
)
