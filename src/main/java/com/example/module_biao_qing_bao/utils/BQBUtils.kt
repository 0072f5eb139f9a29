/*
 * Saves or shares a sticker image that comes either from the app's assets or from a network URL.
 * save writes it into a folder named after the app under the shared Pictures directory, then asks
 * the media scanner to index it. share writes it into a "bqb" folder under the app cache and
 * passes the path to ShareUtils. Both use isAssetPath to pick the source: assets are copied on the
 * IO dispatcher by copyAssetFile, and network URLs go through downloadMedia. WaitDialog is shown
 * while either runs and dismissed before any toast or share.
 */
package com.example.module_biao_qing_bao.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.ShareUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BQBUtils {
    private val pictureDir: File = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES
    )
    /**
     * This is evaluated when the object is first used, so BaseApplication.application must already
     * be set or the !! throws.
     */
    private val cacheDir: File = BaseApplication.application!!.cacheDir
    private val imageDir = File(pictureDir, AppUtils.getAppName())

    private fun isAssetPath(url: String): Boolean = BQBAssetPath.isAsset(url)

    private fun getAssetRelativePath(url: String): String {
        // Falls back to the whole url when BQBAssetPath returns null, so assets.open then receives
        // it unchanged.
        return BQBAssetPath.relativePath(url) ?: url
    }

    private suspend fun copyAssetFile(context: Context, url: String, saveFile: File) {
        withContext(Dispatchers.IO) {
            // Creates any missing parent folders; FileOutputStream then truncates an existing file
            // with the same name.
            saveFile.parentFile?.mkdirs()
            context.assets.open(getAssetRelativePath(url)).use { input ->
                FileOutputStream(saveFile).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    suspend fun save(context: Context, url: String) {
        val file = File(imageDir, url.substringAfterLast("/"))
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        if (!isAssetPath(url)) {
            // With no callback, downloadMedia shows its own toast, and the scan below runs whether
            // or not the download succeeded.
            downloadMedia(url, file)
            notifyMedia(file.path, context)
            return
        }
        kotlin.runCatching {
            WaitDialog.show("请稍等...")
            copyAssetFile(context, url, file)
        }.apply {
            if (isSuccess) {
                WaitDialog.dismiss()
                notifyMedia(file.path, context)
                ToastUtils.showLong("保存成功!")
            }
            if (isFailure) {
                WaitDialog.dismiss()
                ToastUtils.showLong("保存失败!")
            }
        }
    }

    suspend fun share(context: Context, url: String) {
        val cacheBqb = File(cacheDir, "bqb")
        cacheBqb.mkdirs()
        val file = File(cacheBqb, url.substringAfterLast("/"))
        if (!isAssetPath(url)) {
            // The callback replaces downloadMedia's default toasts, so the image is shared only
            // when the download did not throw.
            downloadMedia(url, file) {
                if (it) {
                    ShareUtils.shareImg(context, file.path)
                } else {
                    ToastUtils.showLong("分享失败，请检查网络")
                }
            }
            return
        }
        kotlin.runCatching {
            WaitDialog.show("请稍等...")
            copyAssetFile(context, url, file)
        }.apply {
            if (isSuccess) {
                WaitDialog.dismiss()
                ShareUtils.shareImg(context, file.path)
            }
            if (isFailure) {
                WaitDialog.dismiss()
                ToastUtils.showLong("分享失败")
            }
        }
    }

    private suspend fun downloadMedia(url: String, saveFile: File, callback: ((Boolean) -> Unit)? = null) {
        kotlin.runCatching {
            WaitDialog.show("请稍等...")
            FileUtils.downloadFile(url, saveFile)
        }.apply {
            if (isSuccess) {
                WaitDialog.dismiss()
                // invoke returns Unit and never null, so the elvis toast appears only when no
                // callback was passed.
                callback?.invoke(true) ?: ToastUtils.showLong("保存成功!")
            }
            if (isFailure) {
                WaitDialog.dismiss()
                callback?.invoke(false) ?: ToastUtils.showLong("保存失败!")
            }
        }
    }

    /**
     * The null MIME types let the scanner infer the type, and the null callback means it finishes
     * without reporting back.
     */
    private fun notifyMedia(path: String, context: Context) {
        //通知系统更新文件夹
        MediaScannerConnection.scanFile(
            context,
            arrayOf(File(path).toString()),
            null,
            null
        )
    }
}
