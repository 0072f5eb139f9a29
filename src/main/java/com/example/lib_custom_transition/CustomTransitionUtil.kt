/*
 * Maps a transition style and direction to a pair of animation resource ids and keeps one
 * process-wide default style. Call global first to set the default, and getAnim resolves Global
 * through it.
 */
package com.example.lib_custom_transition

object CustomTransitionUtil {
    /**
     * The default stays None until global is called.
     */
    private var style: CustomTransitionStyle = CustomTransitionStyle.None

    /**
     * 设置全局动画
     */
    fun global(style: CustomTransitionStyle) {
        // Storing Global would make getAnim(Global, …) call itself forever, so it is turned into
        // None.
        if (style == CustomTransitionStyle.Global) {
            println("**********CustomTransitionUtil 全局设置不能设置为 Global,已修改为None")
            CustomTransitionUtil.style = CustomTransitionStyle.None
        } else {
            CustomTransitionUtil.style = style
        }
    }

    /**
     * 根据动画类型[style]以及动画状态[state]获取对应的动画资源
     */
    fun getAnim(style: CustomTransitionStyle, state: CustomTransitionState): Pair<Int, Int> {
        return when (style) {
            // Recurses only once, because the stored default is never Global.
            CustomTransitionStyle.Global -> getAnim(this.style, state)
            // Zero is not a valid resource id, so this style yields no animation.
            CustomTransitionStyle.None -> Pair(0, 0)
            CustomTransitionStyle.Style0 -> when (state) {
                CustomTransitionState.In -> Pair(R.anim.ct_1120_right_in_0, R.anim.ct_1120_left_out_0)
                CustomTransitionState.Out -> Pair(R.anim.ct_1120_left_in_0, R.anim.ct_1120_right_out_0)
            }
            CustomTransitionStyle.Style1 -> when (state) {
                CustomTransitionState.In -> Pair(R.anim.ct_1120_right_in_1, R.anim.ct_1120_left_out_1)
                CustomTransitionState.Out -> Pair(R.anim.ct_1120_left_in_1, R.anim.ct_1120_right_out_1)
            }
        }
    }
}
