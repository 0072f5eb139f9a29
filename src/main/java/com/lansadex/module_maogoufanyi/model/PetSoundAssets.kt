/*
 * Lists sound files under app asset folders and feeds one to a MediaPlayer. listJiaoLiuItems calls
 * listSounds on each sorted subfolder of a pet and flattens the non-empty groups into header and
 * sound rows, while randomSoundPath picks one entry from listSounds. Each assetPath joins folder
 * and file name with '/', so it can go straight to setSoundSource.
 */
package com.lansadex.module_maogoufanyi.model

import android.content.Context
import android.media.MediaPlayer
import java.io.IOException

/**
 * 宠物音频资源，路径相对于 assets/
 */
object PetSoundAssets {

    /** 猫行为音频目录 */
    const val CAT_BEHAVIOR_DIR = "猫_260522/行为"

    /** 狗品种音频目录 */
    const val DOG_BREED_DIR = "狗_260522/品种"

    /** 指令音频子目录 */
    const val COMMAND_DIR = "指令"

    fun commandDir(petType: String): String = "$petType/$COMMAND_DIR"

    /** 不参与分组列表的目录名 */
    private const val EXCLUDED_GROUP = "品种"

    /**
     * Maps the labels 猫 and 狗 to their folder constants; any other value is returned unchanged as
     * the folder.
     */
    fun translateDir(petType: String): String = when (petType) {
        "猫" -> CAT_BEHAVIOR_DIR
        "狗" -> DOG_BREED_DIR
        else -> petType
    }

    enum class PetJiaoLiuType(val assetDir: String) {
        CAT("猫_260522"),
        DOG("狗_260522"),
        BIRD("鸟_260522"),
        ;

        companion object {
            /**
             * Null or unknown values fall back to CAT.
             */
            fun fromExtra(value: String?): PetJiaoLiuType = when (value) {
                "dog", "狗" -> DOG
                "bird", "鸟" -> BIRD
                else -> CAT
            }
        }
    }

    data class SoundItem(
        val name: String,
        val assetPath: String,
    )

    /**
     * 按子文件夹分组；只有一个分组时不显示标题。
     */
    fun listJiaoLiuItems(context: Context, petType: PetJiaoLiuType): List<JiaoLiuListItem> {
        val subDirs = context.assets.list(petType.assetDir)
            ?.filter { it != EXCLUDED_GROUP && !it.startsWith('.') }
            ?.sorted()
            ?: emptyList()

        val groups = subDirs.mapNotNull { dir ->
            val items = listSounds(context, "${petType.assetDir}/$dir")
            if (items.isEmpty()) null else dir to items
        }
        /**
         * Titles appear only when two or more groups have sounds; e.g. non-empty folders a and b
         * give Header(a), a's sounds, Header(b), b's sounds.
         */
        val showHeaders = groups.size > 1

        val result = ArrayList<JiaoLiuListItem>()
        for ((dir, items) in groups) {
            if (showHeaders) {
                result.add(JiaoLiuListItem.Header(dir))
            }
            items.forEach { result.add(JiaoLiuListItem.Sound(it)) }
        }
        return result
    }

    fun listSounds(context: Context, assetDir: String): List<SoundItem> {
        val files = context.assets.list(assetDir) ?: return emptyList()
        return files
            .filter { !it.startsWith('.') && it.contains('.') }
            .sorted()
            .map { fileName ->
                SoundItem(
                    name = fileName.substringBeforeLast('.'),
                    assetPath = "$assetDir/$fileName",
                )
            }
    }

    fun randomSoundPath(context: Context, assetDir: String): String? =
        listSounds(context, assetDir).randomOrNull()?.assetPath

    @Throws(IOException::class)
    fun MediaPlayer.setSoundSource(context: Context, assetPath: String) {
        // use closes the descriptor once setDataSource has taken its offset and length.
        context.assets.openFd(assetPath).use { fd ->
            setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
        }
    }
}
