/*
 * One quiz question with its dimension label and answer options.
 */
package com.example.module_xinggeceshi.model

data class TestQuestion(
    val dimension: String,
    val question: String,
    val options: List<TestOption>,
    /** false 时该题维度标注为仅供参考 */
    val countsTowardResult: Boolean = true
)
