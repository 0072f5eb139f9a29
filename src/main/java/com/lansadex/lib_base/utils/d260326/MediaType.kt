/*
 * Four media categories, with OTHER covering anything that is not an image, video or audio.
 */
package com.lansadex.lib_base.utils.d260326

/**
 * 媒体类型枚举，用于处理不同类型的多媒体资源
 */
enum class MediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    OTHER
}
