/*
 * Refreshes the layer list from new layer data and picks which layer to select. A restored project
 * gets its saved index, the first update gets the bottom layer, and any other update gets the
 * newest layer. The pending restore is cleared only when an emission's size matches the layer
 * count recorded at save time. Until then, each emission still applies the saved index. vLanJie is
 * shown whenever the selected layer is hidden.
 */
package com.lansadex.module_artcreation

import androidx.core.view.isVisible
import com.module.paint.ui.DrawLayerManager
import kotlin.jvm.internal.Ref

/**
 * 更新图层适配器
 */
internal suspend fun AC1124CanvasActivity.updateLayerAdapter(
    layers: List<DrawLayerManager.LayerData>,
    firstUpdate: Ref.BooleanRef,
) {
    // Skipping empty lists also keeps coerceIn below from getting the invalid range 0..-1.
    if (layers.isEmpty()) return
    layerAdapter.diffData(layers)
    // 清除选择状态
    layerAdapter.clearSelections()
    when {
        // 恢复草稿优先使用"保存时记录的图层数量/选中图层索引"精确定位。
        pendingRestoreExpectedLayerCount >= 0 &&
            layers.size == pendingRestoreExpectedLayerCount -> {
            pendingRestoreExpectedLayerCount = -1
            firstUpdate.element = false

            // 使用保存时的选中图层索引
            val targetLayerIndex = pendingRestoreSelectedLayerIndex.coerceIn(0, layers.lastIndex)

            layerAdapter.setSelectItem(targetLayerIndex)
            binding.rvLayer.scrollToPosition(targetLayerIndex)
            // 同步显示选中图层的隐藏/显示状态
            layers.getOrNull(targetLayerIndex)?.let {
                binding.vLanJie.isVisible = !it.visible
            }
        }

        // The count does not match yet, so the pending count is kept and a later emission of the
        // expected size can finish the restore.
        pendingRestoreExpectedLayerCount >= 0 -> {
            val targetLayerIndex = pendingRestoreSelectedLayerIndex.coerceIn(0, layers.lastIndex)
            layerAdapter.setSelectItem(targetLayerIndex)
            binding.rvLayer.scrollToPosition(targetLayerIndex)
            layers.getOrNull(targetLayerIndex)?.let {
                binding.vLanJie.isVisible = !it.visible
            }
        }

        firstUpdate.element -> {
            // 首次加载时选择第一个图层（底部图层）
            layerAdapter.setSelectItem(0)
            firstUpdate.element = false
        }

        else -> {
            // 新增图层时选择新图层（列表最后一个）
            layerAdapter.setSelectItem(layers.size - 1)
            binding.rvLayer.scrollToPosition(layers.size - 1)
            layers.lastOrNull()?.let {
                binding.vLanJie.isVisible = !it.visible
            }
        }
    }
}
