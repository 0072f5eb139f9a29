/*
 * Holds the cat's visibility in one process-wide StateFlow. visible() and invisible() replace the
 * whole state, and collectors of the read-only state see each change, but setting an equal value
 * is not re-emitted.
 */
package com.example.module_floating_cat.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 悬浮小猫显示状态单例
 *
 * - 仅维护 visible 状态
 */
object FloatingCatStateManager {
    private val _state = MutableStateFlow(FloatingCatState())
    val state: StateFlow<FloatingCatState> = _state.asStateFlow()

    fun visible() {
        _state.value = FloatingCatState(visible = true)
    }

    fun invisible() {
        _state.value = FloatingCatState(visible = false)
    }
}
