package com.lansadex.module_artcreation

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.utils.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 位图保存器对象。
 * 负责将 AC1124CanvasActivity 的位图保存到本地相册。
 */
internal class BitmapSaver(
    /**
     * 关联的 AC1124CanvasActivity 实例。
     * 描述：指向 AC1124CanvasActivity 的引用。
     */
    private val activity: AC1124CanvasActivity,
    /**
     * 要保存的位图。
     * 描述：包含图像数据的 Bitmap 对象。
     */
    private val bitmap: Bitmap
) {
    /**
     * 执行位图保存操作。
     * 描述：以下操作在协程中执行，调用 MediaUtils 库将位图保存到本地相册。
     */
    suspend fun save() {
        // 调用 MediaUtils 库保存位图，保存结束后通过回调返回是否成功
        MediaUtils.saveBitmap(activity, bitmap) { isSuccess, _ ->
            // 切换到主线程显示下载完成对话框
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // The dialog is posted to Main through lifecycleScope because the callback may
                // arrive on another thread; if the activity is already destroyed, the launch is
                // cancelled and no dialog appears.
                activity.showDownLoadCompleteDialog(isSuccess)
            }
        }
    }
}
