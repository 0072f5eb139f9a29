/*
 * Hides the given view once an animation ends, so the view stays shown while it animates and
 * disappears only afterwards.
 */
package com.lansadex.module_artcreation

import android.animation.Animator
import android.view.View
import androidx.core.view.isVisible

/**
 * 动画隐藏视图
 */
class HideViewAnimatorListener(
    private val view: View,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Setting isVisible to false makes the view GONE, so it also stops taking layout space.
        view.isVisible = false
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
