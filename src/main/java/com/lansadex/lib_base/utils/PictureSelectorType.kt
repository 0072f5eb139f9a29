package com.lansadex.lib_base.utils

/** What a picture picker offers: images, videos or both. */
object PictureSelectorUtils {
    enum class SelectType { Image, Video, All }
}
