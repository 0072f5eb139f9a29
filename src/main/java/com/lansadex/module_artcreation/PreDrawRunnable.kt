/*
 * Runs once the target view has a measured size. It hands that size to the layer manager, then
 * either restores a saved project or starts a fresh draft with one layer and black as the brush
 * colour. It then collects the layer manager's layer data for the life of the activity and sends
 * each emission to updateLayerAdapter on the main thread.
 */
package com.lansadex.module_artcreation

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lansadex.module_artcreation.model.AC1124PaletteStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreDrawRunnable(
    private val targetView: View,
    private val activity: AC1124CanvasActivity,
) : Runnable {
    override fun run() {
        targetView.apply {
            // Layer size comes from the measured size, so run must come after the view is
            // measured, or both values are zero.
            activity.drawLayerManager.mLayoutWidth = measuredWidth
            activity.drawLayerManager.mLayoutHeight = measuredHeight
            // On the false branch a new draft is started: one layer is added and black becomes the
            // selected colour.
            if (!activity.restoreProjectIfNeeded()) {
                activity.drawLayerManager.addNewLayer()
                // 找到"黑色"在调色板中的索引（用于复原调色盘选色索引）
                val blackIndex = activity.paletteColors.indexOfFirst { it == Color.BLACK }
                // Example: palette [RED, BLACK] gives index 1, while palette [RED] becomes [BLACK,
                // RED], is saved, and index 0 is used.
                val initialPaletteIndex = if (blackIndex >= 0) {
                    blackIndex
                } else {
                    // 新草稿兜底：保证黑色调色位存在并默认选中
                    activity.paletteColors.add(0, Color.BLACK)
                    activity.colorPaletteAdapter.setColors(activity.paletteColors)
                    AC1124PaletteStore.savePalette(activity, activity.paletteColors)
                    0
                }
                // Index, paint colour and adapter selection are set together so the selected
                // swatch and the brush colour agree.
                activity.selectedPaletteDataIndex = initialPaletteIndex
                activity.drawLayerManager.setPaintColor(activity.paletteColors[initialPaletteIndex])
                activity.colorPaletteAdapter.selectDataIndex(initialPaletteIndex, false)
            } else if (!activity.paletteAppliedFromProject) {
                // After a restore, the palette is synced only when the project did not already
                // apply its own.
                activity.syncPaletteWithRestoredProject()
            }
            // One shared mutable flag lets updateLayerAdapter tell the first emission from later
            // ones across every collection.
            val firstUpdate = Ref.BooleanRef().apply {
                element = true
            }
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // collectLatest drops an unfinished adapter update when newer layer data arrives.
                activity.drawLayerManager.layerData.collectLatest { layers ->
                    withContext(Dispatchers.Main) {
                        activity.updateLayerAdapter(layers, firstUpdate)
                    }
                }
            }
        }
    }
}
