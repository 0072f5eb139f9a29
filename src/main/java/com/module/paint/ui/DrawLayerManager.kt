/*
 * Keeps a stack of drawing layers, each a DrawView child of one parent ViewGroup, and mirrors them
 * in a StateFlow list of LayerData for observers. init must run before any layer call, because the
 * parent and factory getters throw until it sets them, and a layer must exist before the brush,
 * undo or redo calls, which all go to currentDrawView. Selecting a layer brings its view to the
 * front and routes its touch-up callback to the undo/redo and draw listeners; addNewLayer,
 * copyLayer and selectLayer reapply the stored brush and eraser mode. exportProject writes each
 * layer's bitmaps or stroke log under a project folder and returns a ProjectState, from which
 * restoreProject rebuilds the layers.
 */
package com.module.paint.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.module.paint.util.PaintFactory
import com.module.paint.util.UndoAndRedo
import com.module.paint.view.DrawView
import com.module.paint.view.LineDrawView
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DrawLayerManager {
    private var mPaintFactory: PaintFactory? = null
    private var parentLayout: ViewGroup? = null
    /**
     * The layer that brush, undo and redo calls act on; it stays unset until addNewLayer,
     * copyLayer or selectLayer assigns it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentDrawView: DrawView
    /**
     * Size handed to the paint factory; this class reads it only when it creates a view, so set it
     * before adding layers.
     */
    var mLayoutWidth: Int = 0
    var mLayoutHeight: Int = 0
    var mPaintColor: Int = Color.BLACK
        private set
    var mPaintSize: Int = 30
        private set
    /**
     * List position of the layer selectLayer last selected, so that the next selection can first
     * put that view back at its initialIndex child slot; null when nothing has to be put back.
     */
    private var previousSelectedLayerIndex: Int? = null

    private var undoRedoListener: UndoRedoListener? = null
    private var drawListener: DrawListener? = null
    /**
     * Remembered so that views created or selected later start in the same mode.
     */
    private var isErasing: Boolean = false

    /**
     * Index 0 is the layer added first and lowest in the parent; the selected view is also brought
     * to the front of the parent.
     */
    private val _layerData = MutableStateFlow<List<LayerData>>(emptyList())
    val layerData: StateFlow<List<LayerData>> = _layerData.asStateFlow()

    /**
     * Throws until init has run, and again after release.
     */
    private fun getParentLayout(): ViewGroup {
        return parentLayout ?: throw IllegalStateException("请初始化LayerManager")
    }

    private fun getPaintFactory(): PaintFactory {
        return mPaintFactory ?: throw IllegalStateException("请初始化LayerManager")
    }

    /**
     * Only the current layer gets the color at once; other layers get it when they are next made
     * current by addNewLayer, copyLayer or selectLayer.
     */
    fun setPaintColor(color: Int) {
        mPaintColor = color
        currentDrawView.setPaint(mPaintSize, mPaintColor)
    }

    fun setPaintSize(size: Int) {
        mPaintSize = size
        currentDrawView.setPaint(mPaintSize, mPaintColor)
    }

    fun setEraserMode() {
        isErasing = true
        currentDrawView.setEraserMode()
    }

    fun setDrawMode() {
        isErasing = false
        currentDrawView.setDrawMode()
    }

    /**
     * Acts only on the current layer's view.
     */
    fun redo() {
        currentDrawView.redo()
    }

    fun undo() {
        currentDrawView.undo()
    }

    fun init(viewGroup: ViewGroup) {
        mPaintFactory = PaintFactory.getInstance()
        parentLayout = viewGroup
    }

    /**
     * Afterwards every layer call that needs the parent or the factory throws until init is called
     * again.
     */
    fun release() {
        // 清理所有图层和数据
        _layerData.value.forEach { layer ->
            layer.drawView.clearCanvas()
        }
        // 清理父布局
        parentLayout?.removeAllViews()
        parentLayout = null
        mPaintFactory = null
        // 清空图层数据
        _layerData.value = emptyList()
    }

    fun addNewLayer(): DrawView {
        // 移除之前 DrawView 的监听器
        if (::currentDrawView.isInitialized) {
            // A no-op listener stops the layer being left from driving the listeners.
            currentDrawView.setOnTouchUpListener { _, _ -> }
        }
        // 初始化 DrawView
        currentDrawView = getPaintFactory().createPaint(
            getParentLayout().context,
            0,
            mLayoutWidth,
            mLayoutHeight,
            mPaintSize,
            mPaintColor
        )
        // 监听触摸事件
        currentDrawView.setOnTouchUpListener { canUndo, canRedo ->
            undoRedoListener?.canRedo(!canRedo)
            undoRedoListener?.canUndo(!canUndo)
            drawListener?.onDraw()
        }
        // 根据当前画笔状态设置初始按钮状态
        undoRedoListener?.canRedo(currentDrawView.canRedo() ?: false)
        undoRedoListener?.canUndo(currentDrawView.canUndo() ?: false)
        // 添加到视图层级
        getParentLayout().addView(
            currentDrawView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // 更新图层数据
        val layerTitle = "图层${_layerData.value.size + 1}"
        // Titles count from 1 and initialIndex from 0: with two layers present, the new one is
        // titled 图层3 and gets initialIndex 2, its child slot when the parent holds only layer
        // views.
        val internalIndex = _layerData.value.size
        val layerData = LayerData(currentDrawView, layerTitle, internalIndex)
        _layerData.value = _layerData.value.toMutableList().apply {
            add(layerData)
        }
        // The stored brush and mode are reapplied here, so a new layer matches the previous one.
        currentDrawView.setPaint(mPaintSize,mPaintColor)
        if (isErasing) {
            currentDrawView.setEraserMode()
        } else {
            currentDrawView.setDrawMode()
        }
        return currentDrawView
    }

    /**
     * Ends with one fresh empty layer, never with none; the buttons are forced off after
     * addNewLayer has reported the new view's state.
     */
    fun clearAll() {
        // 清理所有图层和数据
        _layerData.value.forEach { layer ->
            layer.drawView.clearCanvas()
        }
        // 清空图层数据
        _layerData.value = emptyList()
        // 清理父布局
        getParentLayout().removeAllViews()
        addNewLayer()
        // 更新撤销重做按钮状态
        undoRedoListener?.canRedo(false)
        undoRedoListener?.canUndo(false)
    }

    /**
     * Appends a copy of the given layer and makes the copy current; the source view stays where it
     * is.
     */
    fun copyLayer(data: LayerData) {
        if (::currentDrawView.isInitialized) {
            currentDrawView.setOnTouchUpListener { _, _ -> }
        }
        // The copy is a new view of its own holding the source layer's content: a view can have
        // only one parent.
        currentDrawView = getPaintFactory().createPaint(
            getParentLayout().context,
            0,
            mLayoutWidth,
            mLayoutHeight,
            mPaintSize,
            mPaintColor
        ).also { copy ->
            val source = data.drawView
            // The stroke-log path needs both views to be LineDrawView; any other pairing is copied
            // through the layer snapshot.
            if (source is LineDrawView && copy is LineDrawView) {
                copy.restoreStrokeLogFromJson(source.exportStrokeLogJson())
            } else {
                copy.restoreLayerSnapshot(source.exportLayerSnapshot())
            }
            copy.setPaint(mPaintSize, mPaintColor)
            if (isErasing) copy.setEraserMode() else copy.setDrawMode()
            copy.setOnTouchUpListener { canUndo, canRedo ->
                undoRedoListener?.canRedo(!canRedo)
                undoRedoListener?.canUndo(!canUndo)
                drawListener?.onDraw()
            }
        }
        // 添加到视图层级
        getParentLayout().addView(
            currentDrawView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // 更新图层数据，添加-副本后缀
        val layerTitle = "图层${_layerData.value.size}-副本"
        // The title counts the layers before the copy: with three layers it reads 图层3-副本, with
        // initialIndex 3.
        val internalIndex = _layerData.value.size
        val layerData = LayerData(currentDrawView, layerTitle, internalIndex)
        _layerData.value = _layerData.value.toMutableList().apply {
            add(layerData)
        }
    }

    /**
     * Replaces the current view with a fresh one built from paintId, size and color, in the same
     * child slot, and stores it in the entry at that position; the entry keeps its title and
     * flags.
     */
    fun updateCurrentLayer(paintId: Int, paintSize: Int, paintColor: Int): DrawView {
        // The child index is reused as the list index, so the parent's child order must match the
        // list order for the right entry to change.
        val index = getParentLayout().indexOfChild(currentDrawView)
        if (index != -1) {
            getParentLayout().removeViewAt(index)
            currentDrawView = getPaintFactory().createPaint(
                getParentLayout().context,
                paintId,
                mLayoutWidth,
                mLayoutHeight,
                paintSize,
                paintColor
            )
            getParentLayout().addView(
                currentDrawView, index, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // 更新图层数据
            _layerData.update {
                it.toMutableList().apply {
                    this[index].drawView = currentDrawView
                }
            }
        }
        // Runs even when the current view was not found in the parent and nothing was replaced.
        currentDrawView.bringToFront()
        return currentDrawView
    }

    /**
     * Flips visibility from the flag on the given entry; GONE also removes the view from layout.
     */
    fun changeLayerVisibility(layerData: LayerData) {
        _layerData.update {
            it.toMutableList().apply {
                val targetIndex = indexOf(layerData)
                this[targetIndex].drawView.visibility = if (layerData.visible) View.GONE else View.VISIBLE
                this[targetIndex].visible = !layerData.visible
            }
        }
    }

    /**
     * Swaps two list entries and their views in the parent; nothing happens if either index is out
     * of range or either view is not a child of the parent.
     */
    fun swapLayers(index1: Int, index2: Int) {
        if (index1 in _layerData.value.indices && index2 in _layerData.value.indices) {
            val fromView = _layerData.value[index1].drawView
            val toView = _layerData.value[index2].drawView

            val fromParentIndex = getParentLayout().indexOfChild(fromView)
            val toParentIndex = getParentLayout().indexOfChild(toView)
            // Children A,B,C,D,E with from B at 1 and to D at 3: removing both leaves A,C,E; D
            // goes in at 1 giving A,D,C,E, then B at 3 giving A,D,C,B,E. The lower slot is filled
            // first so the higher index still points where it should.
            if (fromParentIndex != -1 && toParentIndex != -1) {
                // 先移除 fromView 和 toView
                getParentLayout().removeView(fromView)
                getParentLayout().removeView(toView)
                // 重新添加到正确的位置，先插入较低的位置
                if (fromParentIndex < toParentIndex) {
                    getParentLayout().addView(toView, fromParentIndex)
                    getParentLayout().addView(fromView, toParentIndex)
                } else {
                    getParentLayout().addView(fromView, toParentIndex)
                    getParentLayout().addView(toView, fromParentIndex)
                }

                // 更新图层数据
                _layerData.update {
                    it.toMutableList().apply {
                        val temp = this[index1]
                        this[index1] = this[index2]
                        this[index2] = temp
                    }
                }
            }
        }
    }

    /**
     * Removes the entry at a list position and its view; an index out of range changes nothing.
     */
    fun removeLayer(index: Int) {
        _layerData.update {
            it.toMutableList().apply {
                this.getOrNull(index)?.let { layer ->
                    getParentLayout().removeView(layer.drawView)
                    this.remove(layer)
                    // Keeps saved slots contiguous: with initialIndex 0,1,2, removing the layer
                    // with 1 leaves 0 and 2, which become 0 and 1.
                    forEach { other -> if (other.initialIndex > layer.initialIndex) other.initialIndex-- }
                    // The remembered selection follows the shift: a selection at a higher position
                    // moves down by one, and a removed selection becomes null.
                    previousSelectedLayerIndex = previousSelectedLayerIndex?.let { p ->
                        when {
                            p == index -> null
                            p > index -> p - 1
                            else -> p
                        }
                    }
                }
            }
        }
    }

    fun removeLayer(layerData: LayerData) {
        // With a single layer left, clearAll replaces it with a fresh empty layer instead.
        if (_layerData.value.size > 1) {  // 保证至少留一个图层
            _layerData.update {
                it.toMutableList().apply {
                    getParentLayout().removeView(layerData.drawView)
                    this.remove(layerData)
                    // The remaining layers are renumbered, so that selectLayer puts a view back at
                    // a place that exists; the last one becomes the selected layer.
                    forEachIndexed { i, layer -> layer.initialIndex = i }
                    previousSelectedLayerIndex = lastIndex
                    // Called on the view that was current before, so it no longer feeds the
                    // listeners.
                    currentDrawView.setOnTouchUpListener { _, _ -> }
                    currentDrawView = this.last().drawView
                    // The last remaining layer becomes current and is drawn above the others.
                    currentDrawView.bringToFront()
                    currentDrawView.setOnTouchUpListener { canUndo, canRedo ->
                        undoRedoListener?.canRedo(!canRedo)
                        undoRedoListener?.canUndo(!canUndo)
                        drawListener?.onDraw()
                    }
                }
            }
        } else {
            clearAll()
        }
    }

    /**
     * Moves one entry to a new position and puts its view at the same child index; initialIndex
     * values are not changed.
     */
    fun moveLayer(fromIndex: Int, toIndex: Int) {
        if (fromIndex in _layerData.value.indices && toIndex in _layerData.value.indices) {
            _layerData.update {
                it.toMutableList().apply {
                    val layer = this.getOrNull(fromIndex)
                    layer?.let { moved ->
                        this.remove(moved)
                        this.add(toIndex, moved)
                    }
                }
            }
            // 更新视图层次
            val layer = _layerData.value[toIndex]
            getParentLayout().removeView(layer.drawView)
            getParentLayout().addView(layer.drawView, toIndex)
        }
    }

    /**
     * Puts the previously selected view back at its saved slot, then makes the given layer
     * current, brings it to the front and wires its callback.
     */
    fun selectLayer(layerData: LayerData) {
        // 将之前的 DrawView 放回原来的位置
        previousSelectedLayerIndex?.let { previousIndex ->
            if (previousIndex in _layerData.value.indices) {
                val previousLayer = _layerData.value[previousIndex]
                previousLayer.drawView.setOnTouchUpListener { _, _ -> }
                // initialIndex is a child slot in the parent; ViewGroup.addView rejects an index
                // beyond the child count, which is why removals renumber it.
                val internalIndex = previousLayer.initialIndex
                getParentLayout().removeView(previousLayer.drawView)
                getParentLayout().addView(previousLayer.drawView, internalIndex)
            }
        }
        // 选中新的 DrawView
        currentDrawView = layerData.drawView
        currentDrawView.bringToFront()
        currentDrawView.setOnTouchUpListener { canUndo, canRedo ->
            undoRedoListener?.canRedo(!canRedo)
            undoRedoListener?.canUndo(!canUndo)
            drawListener?.onDraw()
        }
        // 更新撤销和重做按钮状态
        undoRedoListener?.canRedo(currentDrawView.canRedo() ?: false)
        // The newly selected view reports its own history, so the buttons match that layer.
        undoRedoListener?.canUndo(currentDrawView.canUndo() ?: false)
        // Stored as a list position; if the layer is not in the list this is -1, and the next
        // selection skips putting a view back.
        previousSelectedLayerIndex = _layerData.value.indexOf(layerData)
        currentDrawView.setPaint(mPaintSize, mPaintColor)
        if (isErasing) {
            currentDrawView.setEraserMode()
        } else {
            currentDrawView.setDrawMode()
        }
    }

    /** Moves the layer one place up (towards the top of the stack); returns its position afterwards. */
    fun moveUp(layerData: LayerData): Int {
        val index = _layerData.value.indexOf(layerData)
        // The top layer or one not in the list is left alone and its index returned, -1 when
        // missing; with three layers, index 2 returns 2.
        if (index < 0 || index >= _layerData.value.lastIndex) return index
        swapLayerPlaces(index, index + 1)
        return index + 1
    }

    /** Moves the layer one place down (towards the bottom of the stack); returns its position afterwards. */
    fun moveDown(layerData: LayerData): Int {
        val index = _layerData.value.indexOf(layerData)
        // The bottom layer or one not in the list is left alone.
        if (index <= 0) return index
        swapLayerPlaces(index, index - 1)
        return index - 1
    }

    private fun swapLayerPlaces(index1: Int, index2: Int) {
        val first = _layerData.value[index1]
        val second = _layerData.value[index2]
        // Entries are read before swapLayers, which replaces them in the list.
        swapLayers(index1, index2)
        // Each keeps the place of the other, also when selectLayer puts a view back.
        first.initialIndex = second.initialIndex.also { second.initialIndex = first.initialIndex }
        // Keeps the remembered selection on the same layer after its position changes.
        if (previousSelectedLayerIndex == index1) previousSelectedLayerIndex = index2
        else if (previousSelectedLayerIndex == index2) previousSelectedLayerIndex = index1
        // The reinsertion in swapLayers can leave the selected view below others, so it is raised
        // again.
        currentDrawView.bringToFront()
    }

    fun setUndoRedoListener(listener: UndoRedoListener) {
        this.undoRedoListener = listener
    }

    fun setDrawListener(listener: DrawListener) {
        this.drawListener = listener
    }

    /**
     * Writes layers/<list position>/current.png for each layer plus strokes.json for LineDrawView
     * layers, or history/<slot>.png for the others; the stored paths are relative to projectDir.
     */
    fun exportProject(projectDir: File): ProjectState {
        if (!projectDir.exists()) {
            projectDir.mkdirs()
        }
        val layersRoot = File(projectDir, "layers").apply { mkdirs() }
        val layerStates = _layerData.value.mapIndexed { index, layerData ->
            val layerDir = File(layersRoot, index.toString()).apply { mkdirs() }
            val drawView = layerData.drawView

            val currentRelativePath = "layers/$index/current.png"
            val currentFile = File(projectDir, currentRelativePath)
            saveBitmap(currentFile, drawView.getmBitmap())

            if (drawView is LineDrawView) {
                val strokeLogRelative = "layers/$index/strokes.json"
                // A failed write is ignored and the path is still recorded; on restore a missing
                // log file makes the layer load current.png instead.
                try {
                    File(projectDir, strokeLogRelative).writeText(drawView.exportStrokeLogJson())
                } catch (_: Exception) {
                }
                ProjectLayerState(
                    title = layerData.title,
                    initialIndex = layerData.initialIndex,
                    visible = layerData.visible,
                    currentBitmapPath = currentRelativePath,
                    strokeLogPath = strokeLogRelative
                )
            } else {
                val snapshot = drawView.exportLayerSnapshot()

                val historyDir = File(layerDir, "history").apply { mkdirs() }
                val undoPaths = ArrayList<String>()

                // File names follow the undo ring slot, so restore puts path i back into slot i.
                snapshot.undoRedoSnapshot.bitmaps.forEachIndexed { bitmapIndex, bitmap ->
                    val bitmapFile = File(historyDir, "$bitmapIndex.png")
                    saveBitmap(bitmapFile, bitmap)
                    undoPaths.add("layers/$index/history/$bitmapIndex.png")
                }

                ProjectLayerState(
                    title = layerData.title,
                    initialIndex = layerData.initialIndex,
                    visible = layerData.visible,
                    currentBitmapPath = currentRelativePath,
                    undoCapacity = snapshot.undoRedoSnapshot.capacity,
                    undoFront = snapshot.undoRedoSnapshot.front,
                    undoCurrent = snapshot.undoRedoSnapshot.current,
                    undoEnd = snapshot.undoRedoSnapshot.end,
                    undoWidth = snapshot.undoRedoSnapshot.width,
                    undoHeight = snapshot.undoRedoSnapshot.height,
                    undoBitmapPaths = undoPaths
                )
            }
        }

        // Falls back to 0 if no entry holds the current view.
        val selectedLayerIndex = _layerData.value.indexOfFirst { it.drawView == currentDrawView }
            .takeIf { it >= 0 } ?: 0

        return ProjectState(
            layoutWidth = mLayoutWidth,
            layoutHeight = mLayoutHeight,
            paintColor = mPaintColor,
            paintSize = mPaintSize,
            isErasing = isErasing,
            selectedLayerIndex = selectedLayerIndex,
            layers = layerStates
        )
    }

    fun restoreProject(projectDir: File, projectState: ProjectState) {
        // Set before the layers are rebuilt, so each addNewLayer creates its view at the saved
        // size, brush and mode.
        mLayoutWidth = projectState.layoutWidth
        mLayoutHeight = projectState.layoutHeight
        mPaintColor = projectState.paintColor
        mPaintSize = projectState.paintSize
        isErasing = projectState.isErasing

        // Existing views are dropped without clearCanvas.
        getParentLayout().removeAllViews()
        _layerData.value = emptyList()
        // Reset so the first selectLayer does not move a view by a stale position.
        previousSelectedLayerIndex = null

        projectState.layers.forEachIndexed { index, layerState ->
            val drawView = addNewLayer()

            val logPath = layerState.strokeLogPath
            // A LineDrawView with a saved log replays the log, clears the canvas if reading it
            // fails, and takes current.png alone if the log file is missing.
            if (drawView is LineDrawView && !logPath.isNullOrEmpty()) {
                val isLog = File(projectDir, logPath)
                if (isLog.exists()) {
                    try {
                        drawView.restoreStrokeLogFromJson(isLog.readText())
                    } catch (_: Exception) {
                        drawView.clearCanvas()
                    }
                } else {
                    val current = BitmapFactory.decodeFile(
                        File(projectDir, layerState.currentBitmapPath).path
                    )
                    drawView.resetToBitmapOnly(current)
                }
                applyLayerMeta(index, layerState)
            } else {
                val current = BitmapFactory.decodeFile(
                    File(projectDir, layerState.currentBitmapPath).path
                )
                // One bitmap per ring slot; a slot with no path or an empty path gets a blank
                // ARGB_8888 bitmap of the saved undo size. Capacity 5 with three saved paths
                // leaves slots 3 and 4 blank.
                val undoBitmaps = Array(layerState.undoCapacity) { bitmapIndex ->
                    layerState.undoBitmapPaths.getOrNull(bitmapIndex)
                        ?.takeIf { path -> path.isNotEmpty() }
                        ?.let { path -> BitmapFactory.decodeFile(File(projectDir, path).path) }
                        ?: Bitmap.createBitmap(
                            layerState.undoWidth,
                            layerState.undoHeight,
                            Bitmap.Config.ARGB_8888
                        )
                }

                val undoSnapshot = UndoAndRedo.Snapshot(
                    layerState.undoCapacity,
                    layerState.undoFront,
                    layerState.undoCurrent,
                    layerState.undoEnd,
                    layerState.undoWidth,
                    layerState.undoHeight,
                    undoBitmaps
                )
                // The snapshot carries the project-wide eraser flag, not a per-layer one.
                drawView.restoreLayerSnapshot(
                    DrawView.LayerSnapshot(
                        current,
                        undoSnapshot,
                        projectState.isErasing
                    )
                )
                applyLayerMeta(index, layerState)
            }
        }

        // Falls back to the last layer if the saved index is out of range; selectLayer then
        // reapplies brush, mode and listener.
        val selectedLayer = _layerData.value.getOrNull(projectState.selectedLayerIndex)
            ?: _layerData.value.lastOrNull()
        selectedLayer?.let { selectLayer(it) }
    }

    private fun saveBitmap(file: File, bitmap: Bitmap) {
        // Parent folders are created first; any I/O exception from the stream reaches the caller.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
    }

    // 将保存的标题、初始位置和可见性应用到指定图层
    private fun applyLayerMeta(index: Int, layerState: ProjectLayerState) {
        _layerData.update {
            it.toMutableList().apply {
                this[index].title = layerState.title
                this[index].initialIndex = layerState.initialIndex
                this[index].visible = layerState.visible
                // The view's visibility is set to match the flag, because addNewLayer left it
                // visible.
                this[index].drawView.visibility = if (layerState.visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Fields are changed in place by the manager; initialIndex is the child slot selectLayer
     * returns the view to.
     */
    data class LayerData(
        var drawView: DrawView,
        var title: String,
        var initialIndex: Int,
        var visible: Boolean = true
    )

    data class ProjectState(
        val layoutWidth: Int,
        val layoutHeight: Int,
        val paintColor: Int,
        val paintSize: Int,
        val isErasing: Boolean,
        val selectedLayerIndex: Int,
        val layers: List<ProjectLayerState>
    )

    /**
     * strokeLogPath is filled for LineDrawView layers and the undo fields for the others; unused
     * ones keep their zero or empty defaults.
     */
    data class ProjectLayerState(
        val title: String,
        val initialIndex: Int,
        val visible: Boolean,
        val currentBitmapPath: String,
        val strokeLogPath: String? = null,
        val undoCapacity: Int = 0,
        val undoFront: Int = 0,
        val undoCurrent: Int = 0,
        val undoEnd: Int = 0,
        val undoWidth: Int = 0,
        val undoHeight: Int = 0,
        val undoBitmapPaths: List<String> = emptyList()
    )

    interface UndoRedoListener {
        fun canRedo(canRedo: Boolean)
        fun canUndo(canUndo: Boolean)
    }

    /**
     * As a fun interface it can be given as a lambda.
     */
    fun interface DrawListener {
        fun onDraw()
    }
}
