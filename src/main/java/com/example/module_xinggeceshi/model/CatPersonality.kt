/*
 * Fixed set of five cat personalities a quiz can end in, each carrying the title, description and
 * tag list the result screen displays. The entries also serve as keys of the quiz score map.
 */
package com.example.module_xinggeceshi.model

enum class CatPersonality(
    val title: String,
    val description: String,
    val tags: List<String>
) {
    CLINGY(
        title = "粘人小宝",
        description = "你的猫咪是典型的贴心小棉袄，喜欢黏着主人，撒娇求抱抱是日常操作。",
        tags = listOf("亲人", "爱撒娇", "陪伴型")
    ),
    ALOOF(
        title = "高冷御姐",
        description = "你的猫咪独立又傲娇，有自己的节奏，偶尔会赏脸让你撸一下。",
        tags = listOf("独立", "傲娇", "有主见")
    ),
    ACTIVE(
        title = "活泼探险家",
        description = "你的猫咪精力旺盛，好奇心强，家里每个角落都是它的探险地图。",
        tags = listOf("好动", "好奇", "精力旺盛")
    ),
    LAZY(
        title = "慵懒佛系喵",
        description = "你的猫咪信奉猫生哲学——能躺着绝不坐着，岁月静好是最高追求。",
        tags = listOf("佛系", "爱睡觉", "慢节奏")
    ),
    SOCIAL(
        title = "社牛交际花",
        description = "你的猫咪性格开朗，对陌生人和同类都能轻松社交，是家里的外交官。",
        tags = listOf("外向", "友善", "社交达人")
    )
}
