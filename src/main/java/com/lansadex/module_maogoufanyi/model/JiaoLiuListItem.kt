/*
 * Rows of a grouped sound list: a group title or one sound.
 */
package com.lansadex.module_maogoufanyi.model

/** 分组列表项：分类标题或音频 */
sealed class JiaoLiuListItem {
    data class Header(val title: String) : JiaoLiuListItem()
    data class Sound(val item: PetSoundAssets.SoundItem) : JiaoLiuListItem()
}
