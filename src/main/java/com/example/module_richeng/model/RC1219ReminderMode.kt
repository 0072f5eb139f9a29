/*
 * Declares three reminder-mode constants; their ordinals follow declaration order.
 */
package com.example.module_richeng.model

enum class RC1219ReminderMode {
    ChongFu, DanCi, ZhiDing
}
