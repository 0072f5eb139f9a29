/*
 * Captures the canvas layout as a bitmap, then either exports it through MediaUtils or stores it
 * as a project, and shows the matching completion dialog on the main thread.
 */
package com.lansadex.module_artcreation

import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.utils.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 保存画布
 *
 * 先获取位图，再进行保存
 */
internal suspend fun AC1124CanvasActivity.saveCanvas() {
    // drawToBitmap throws if the canvas layout has not been laid out yet.
    val bitmap = binding.canvasLayout.drawToBitmap()
    if (saveToSystem) {
        MediaUtils.saveBitmap(this, bitmap) { isSuccess, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                showDownLoadCompleteDialog(isSuccess)
            }
        }
    } else {
        saveProject(bitmap)
        withContext(Dispatchers.Main) {
            showSaveCompleteDialog(bitmap)
        }
    }
}
