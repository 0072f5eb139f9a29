package com.lansadex.module_artcreation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * 图层数据收集器对象。
 * 负责收集 AC1124CanvasActivity 的图层数据并更新图层列表。
 */
internal class LayerDataCollector(
    /**
     * 关联的 AC1124CanvasActivity 实例。
     * 描述：指向 AC1124CanvasActivity 的引用。
     */
    private val activity: AC1124CanvasActivity,
    /**
     * 首次加载标志。
     * 描述：用于标记是否是首次加载图层数据。
     */
    private val first: Ref.BooleanRef
) {
    /**
     * 执行图层数据收集操作。
     * 描述：以下操作在协程中执行。
     */
    suspend fun collect() {
        // 获取 drawLayerManager 的实例
        val drawLayerManager = activity.drawLayerManager
        // 收集图层数据
        drawLayerManager.layerData.collectLatest { data ->
            // 切换到主线程更新图层
            withContext(Dispatchers.Main) {
                // collectLatest cancels this block when newer layer data arrives, so a pending
                // Main-thread update for older data is dropped. first is a shared BooleanRef so
                // updateLayers can change it across emissions.
                activity.updateLayerAdapter(data, first)
            }
        }
    }
}
