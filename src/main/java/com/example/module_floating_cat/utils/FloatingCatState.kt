package com.example.module_floating_cat.utils

/**
 * 悬浮小猫显示状态
 *
 * - visible=false：隐藏/关闭小猫
 * - visible=true ：展示小猫
 */
data class FloatingCatState(
    val visible: Boolean = false,
)
