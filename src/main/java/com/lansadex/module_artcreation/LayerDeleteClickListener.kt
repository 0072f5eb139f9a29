/*
 * Click listener that shows a confirmation tip dialog. The bound layer is removed through the
 * activity's layer manager only when the dialog callback receives true.
 */
package com.lansadex.module_artcreation

import android.view.View
import com.example.lib_dialog_common.DialogCommonUtils
import com.module.paint.ui.DrawLayerManager

/**
 * 图层删除点击监听器类。
 * 用于处理图层删除按钮的点击事件，实现View.OnClickListener接口。
 */
internal class LayerDeleteClickListener(
    /**
     * 绘图画布活动实例。
     * 描述：用于访问图层管理器和删除图层。
     */
    private val activity: AC1124CanvasActivity,
    /**
     * 要删除的图层数据项。
     * 描述：存储要删除的图层的数据信息。
     */
    private val item: DrawLayerManager.LayerData
) : View.OnClickListener {
    /**
     * 处理视图点击事件。
     * 描述：点击后先显示一个提示对话框，确认是否删除图层。
     * 如果用户确认删除，则调用图层管理器删除图层。
     */
    override fun onClick(v: View) {
        DialogCommonUtils.dialogTip("提示", "图层删除后不可恢复\n是否确认删除？") {
            if (it) {
                // Removal runs inside the dialog callback, so a false answer leaves the layer
                // untouched.
                activity.drawLayerManager.removeLayer(item)
            }
        }
    }
}
