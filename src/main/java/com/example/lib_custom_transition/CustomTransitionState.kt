/*
 * Direction of a transition, picking which animation pair getAnim returns.
 */
package com.example.lib_custom_transition

enum class CustomTransitionState {
    In,
    Out,
}
