/*
 * Transition styles; Global defers to the default stored by CustomTransitionUtil.global.
 */
package com.example.lib_custom_transition

enum class CustomTransitionStyle {
    Global,
    None,
    Style0,
    Style1,
}
