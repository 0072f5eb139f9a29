/*
 * One answer choice; a non-null personality earns that personality a point.
 */
package com.example.module_xinggeceshi.model

data class TestOption(
    val text: String,
    val personality: CatPersonality? = null
)
