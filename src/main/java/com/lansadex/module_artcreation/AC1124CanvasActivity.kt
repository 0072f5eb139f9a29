/*
 * Runs a layered drawing canvas screen. It reads launch extras to pick a reference panel, wires
 * the tool buttons, brush size, palette and layer list to a DrawLayerManager, and saves the canvas
 * as a project folder, a PNG cover and a database entry. User input goes from the widgets into
 * drawLayerManager, and its draw and undo/redo callbacks push state back into the layer list and
 * the undo/redo buttons. paletteColors and selectedPaletteDataIndex are shared by the palette
 * adapter, the custom colour dialog, project restore and save. After the first save, later saves
 * in the same session reuse the project directory and the database row.
 */
package com.lansadex.module_artcreation

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.SeekBar
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.module_artcreation.databinding.ActivityAc1124CanvasBinding
import com.lansadex.module_artcreation.databinding.ItemAc1124LayerBinding
import com.lansadex.module_artcreation.model.AC1124ColorJson
import com.lansadex.module_artcreation.model.AC1124Entity
import com.lansadex.module_artcreation.model.AC1124PaletteStore
import com.lansadex.module_artcreation.model.AC1124ProjectStore
import com.lansadex.module_artcreation.model.AC1124ViewModel
import com.example.lib_dialog_common.DialogCommonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.paint.ui.DrawLayerManager
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow

/**
 * Registers the screen under an ARouter path so other modules can open it by route instead of by
 * class.
 */
@Route(path = ModuleRoute.ART_CREATION_CANVAS_1124)
class AC1124CanvasActivity :
    BaseActivity<AC1124ViewModel, ActivityAc1124CanvasBinding>(
        ActivityAc1124CanvasBinding::inflate,
        AC1124ViewModel::class.java
    ) {

    /**
     * Created in initView and released in onDestroy. Being lateinit, any access before initView
     * throws.
     */
    lateinit var drawLayerManager: DrawLayerManager

    /**
     * Path of the project relative to filesDir. It is null for a fresh canvas until the first save
     * sets it.
     */
    private var editProjectPath: String? = null
    /**
     * A null value means the next save inserts a new row. Otherwise the save updates this row.
     */
    private var editId: Int? = null
    private var editTitle: String? = null
    /**
     * Set to 1 for a Triple extra, 2 for a resource id extra, or taken from the "type" extra when
     * a saved project is reopened.
     */
    private var editType: Int = 0
    /**
     * Holds the Triple as JSON for type 1, or the resource id as decimal text for type 2. It is
     * stored on the entity so a reopened project can rebuild the same panel.
     */
    private var editExtra: String? = null

    var saveToSystem = false

    override fun onDestroy() {
        super.onDestroy()
        drawLayerManager.release()
    }

    /**
     * The order matters: the manager must exist before the seek bar, buttons, adapters and
     * pre-draw hook, because all of them read or call it.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        DialogBuilder(this@AC1124CanvasActivity)
        drawLayerManager = DrawLayerManager()
        drawLayerManager.init(binding.canvasLayout)
        initSizeSeekBar()
        initButton()
        initColorAdapter()
        initLayerAdapter()
        initDrawView()
        // 遮罩层消费所有触摸事件
        binding.vLanJie.setOnTouchListener { _, _ -> true }
        // Starts hidden. Layer selection and the visibility toggle show it whenever the selected
        // layer is hidden, so touches are swallowed then.
        binding.vLanJie.isVisible = false
    }

    /**
     * Branches are checked in priority order: the "lingGan" Triple, then a non-zero "resId", then
     * the extras of a saved project. Only the first match applies.
     */
    private fun initIntent() {
        saveToSystem = intent.getBooleanExtra("saveToSystem", false)
        // On API 33 and up the typed lookup is used. Older versions use the untyped call with a
        // safe cast, so a value that is not a Triple yields null.
        val lingGanTriple =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra("lingGan", Triple::class.java)
            else
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("lingGan") as? Triple<*, *, *>
        val resId = intent.getIntExtra("resId", 0)
        if (lingGanTriple != null) {
            editType = 1
            @Suppress("UNCHECKED_CAST")
            val t = lingGanTriple as Triple<String, String, String>
            // Serialized so the type 1 branch below can parse the same Triple back when the saved
            // project is reopened.
            editExtra = Gson().toJson(t)
            binding.ivExtra.isVisible = false
            binding.lLingGan.isVisible = true
            binding.lLinMo.isVisible = false
            binding.tvLingGanSeDiao.text = t.first
            binding.tvLingGanZhuTiWu.text = t.second
            binding.tvLingGanShiJieGuan.text = t.third
            // The panel and ivExtra act as a toggle: tapping the panel collapses it to ivExtra,
            // and tapping ivExtra reopens it and hides the other panel.
            binding.lLingGan.setOnClickListener {
                it.isVisible = false
                binding.ivExtra.isVisible = true
            }
            binding.ivExtra.setOnClickListener {
                it.isVisible = false
                binding.lLingGan.isVisible = true
                binding.lLinMo.isVisible = false
            }
        } else if (resId != 0) {
            editType = 2
            editExtra = resId.toString()
            binding.ivExtra.isVisible = false
            binding.lLingGan.isVisible = false
            binding.lLinMo.isVisible = true
            showLinMoImage(resId)
            binding.lLinMo.setOnClickListener {
                it.isVisible = false
                binding.ivExtra.isVisible = true
            }
            binding.ivExtra.setOnClickListener {
                it.isVisible = false
                binding.lLinMo.isVisible = true
                binding.lLingGan.isVisible = false
            }
        } else {
            // Reopening a saved project: every field comes from extras, and the stored type
            // decides which panel, if any, is rebuilt.
            editProjectPath = intent.getStringExtra("projectPath")
            val id = intent.getIntExtra("editId", -1)
            // The default of -1, or any negative id, is treated as no row, so the next save
            // inserts.
            editId = if (id < 0) null else id
            editTitle = intent.getStringExtra("editTitle")
            editType = intent.getIntExtra("type", 0)
            editExtra = intent.getStringExtra("extra")
            binding.ivExtra.isVisible = false
            binding.lLingGan.isVisible = false
            binding.lLinMo.isVisible = false
            when (editType) {
                1 -> {
                    // A missing extra becomes an empty string. Malformed JSON throws inside
                    // runCatching and yields null, so the panel stays hidden.
                    val json = editExtra ?: ""
                    val t = runCatching {
                        Gson().fromJson<Triple<String, String, String>>(
                            json,
                            object : TypeToken<Triple<String, String, String>>() {}.type
                        )
                    }.getOrNull()
                    t?.let {
                        binding.tvLingGanSeDiao.text = it.first
                        binding.tvLingGanZhuTiWu.text = it.second
                        binding.tvLingGanShiJieGuan.text = it.third
                        binding.lLingGan.isVisible = true
                        binding.lLingGan.setOnClickListener { v ->
                            v.isVisible = false
                            binding.ivExtra.isVisible = true
                        }
                        binding.ivExtra.setOnClickListener { v ->
                            v.isVisible = false
                            binding.lLingGan.isVisible = true
                            binding.lLinMo.isVisible = false
                        }
                    }
                }

                2 -> {
                    // A missing or non-numeric extra gives 0, which skips the panel.
                    val resIdFromExtra = editExtra?.toIntOrNull() ?: 0
                    if (resIdFromExtra != 0) {
                        binding.lLinMo.isVisible = true
                        showLinMoImage(resIdFromExtra)
                        binding.lLinMo.setOnClickListener { v ->
                            v.isVisible = false
                            binding.ivExtra.isVisible = true
                        }
                        binding.ivExtra.setOnClickListener { v ->
                            v.isVisible = false
                            binding.lLinMo.isVisible = true
                            binding.lLingGan.isVisible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * runCatching absorbs a failure from an invalid resource id. The return inside the inline
     * lambda leaves the whole method when no drawable was set.
     */
    private fun showLinMoImage(resId: Int) {
        runCatching {
            binding.ivLinMo.setImageResource(resId)
            val drawable = binding.ivLinMo.drawable ?: return
            applyLinMoRatio(drawable)
        }
    }

    // 按图片比例缩放临摹预览框，宽高都不超过 120dp
    private fun applyLinMoRatio(drawable: Drawable) {
        // Drawables with no intrinsic size report values of zero or below, so resizing is skipped
        // and the layout params stay unchanged.
        val intrinsicWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: return
        val intrinsicHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: return
        val maxSize = 120.dp.coerceAtLeast(1).toFloat()
        // Scale fits the larger side to maxSize but never above 1. With maxSize 360 and a 1080x720
        // image, the scale is min(0.333, 0.5, 1) = 0.333, giving 360x240. A 100x50 image gets
        // scale 1 and stays 100x50.
        val scale = minOf(maxSize / intrinsicWidth, minOf(maxSize / intrinsicHeight, 1f))
        val w = (intrinsicWidth * scale).toInt().coerceAtLeast(1)
        val h = (intrinsicHeight * scale).toInt().coerceAtLeast(1)
        binding.lLinMo.updateLayoutParams<ViewGroup.LayoutParams> {
            width = w
            height = h
        }
    }

    private fun initDrawView() {
        // doOnPreDraw fires once, just before the layout's next draw, when its size is known.
        // PreDrawRunnable gets the canvas layout and this activity.
        binding.canvasLayout.doOnPreDraw {
            PreDrawRunnable(binding.canvasLayout, this).run()
        }
    }


    lateinit var layerAdapter: BindingRvSelectAdapter<DrawLayerManager.LayerData, ItemAc1124LayerBinding>

    private fun initLayerAdapter() {
        layerAdapter = object : BindingRvSelectAdapter<DrawLayerManager.LayerData, ItemAc1124LayerBinding>() {

            override fun getItemBinding(parent: ViewGroup): ItemAc1124LayerBinding =
                ItemAc1124LayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            override fun onBind(
                holder: BaseBindingHolder<ItemAc1124LayerBinding>,
                item: DrawLayerManager.LayerData
            ) {
                holder.binding.apply {
                    // Captured at bind time, so the click listeners below use the selection as of
                    // the last bind.
                    val isSelected = isSelected(holder.bindingAdapterPosition)
                    itemImg.strokeWidth = (if (isSelected) 2f.dp else 0f).toFloat()
                    itemImg.setImageBitmap(item.drawView.getmBitmap())
                    itemVisible.isSelected = item.visible
                    itemVisible.setOnClickListener {
                        // The new state is derived from the layer view's current visibility, with
                        // GONE turning visible. The model flag and the eye icon are then synced to
                        // it.
                        val newIsVisible = item.drawView.visibility == View.GONE
                        item.drawView.isVisible = newIsVisible
                        item.visible = newIsVisible
                        it.isSelected = newIsVisible
                        // Only for the selected layer does the change re-select it in the manager
                        // and update the touch overlay.
                        if (isSelected) {
                            drawLayerManager.selectLayer(item)
                            binding.vLanJie.isVisible = !newIsVisible
                        }
                    }
                    itemMenu.setOnClickListener {
                        val pop = object : BasePopupWindow(this@AC1124CanvasActivity) {}
                        pop.contentView = LayerPopMenuLayout(this@AC1124CanvasActivity).apply {
                            // The index is read before removeLayer so notifyItemRemoved gets the
                            // position the row had.
                            delClick = {
                                val index = layerAdapter.data.indexOf(item)
                                drawLayerManager.removeLayer(item)
                                layerAdapter.notifyItemRemoved(index)
                                pop.dismiss()
                            }
                            // moveUp returns an index, and only that row is refreshed.
                            upClick = {
                                val index = drawLayerManager.moveUp(item)
                                layerAdapter.notifyItemChanged(index)
                                pop.dismiss()
                            }
                            downClick = {
                                val index = drawLayerManager.moveDown(item)
                                layerAdapter.notifyItemChanged(index)
                                pop.dismiss()
                            }
                            cutClick = {
                                drawLayerManager.copyLayer(item)
                                pop.dismiss()
                            }
                        }
                        pop.showPopupWindow(itemMenu)
                    }
                }
            }


        }.apply {
            // A row tap makes that layer the manager's active one and blocks touches if the layer
            // is hidden.
            setOnClickListener {
                drawLayerManager.selectLayer(it)
                binding.vLanJie.isVisible = !it.visible
            }
        }
        binding.rvLayer.adapter = layerAdapter
        // Called after drawing so the selected row rebinds and its thumbnail shows the new bitmap.
        // The pair's first value is used as the row position.
        drawLayerManager.setDrawListener {
            val selectedItem = layerAdapter.selectedItem
            layerAdapter.notifyItemChanged(selectedItem!!.first)
        }
        // isSelected serves as the enabled highlight for undo and redo, following the manager's
        // history state.
        drawLayerManager.setUndoRedoListener(object : DrawLayerManager.UndoRedoListener {
            override fun canUndo(boolean: Boolean) {
                binding.ivUndo.isSelected = boolean
            }

            override fun canRedo(boolean: Boolean) {
                binding.ivRedo.isSelected = boolean
            }

        })
    }

    /**
     * Lazy, because binding is only ready once the activity has inflated it. The list is the
     * exclusive group that changeToolsSelectState toggles.
     */
    private val toolsView by lazy {
        listOf(binding.tvHuaBi, binding.tvYanSe, binding.tvXiangPi, binding.tvQingKong)
    }

    private fun initSizeSeekBar() {
        binding.sizeSeekBar.progress = drawLayerManager.mPaintSize
        binding.tvSize.text = drawLayerManager.mPaintSize.toString()
        binding.sizeSeekBar.max = 200
        // The label follows the thumb live, but the manager only gets the size when the drag ends,
        // so in-between values never reach the paint.
        binding.sizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvSize.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                drawLayerManager.setPaintSize(seekBar.progress)
            }
        })
    }

    private fun initButton() {
        binding.tvHuaBi.setOnClickListener {
            changeToolsSelectState(it)
            // The brush and colour buttons both switch the manager back to draw mode.
            drawLayerManager.setDrawMode()
        }
        binding.tvYanSe.setOnClickListener {
            changeToolsSelectState(it)
            drawLayerManager.setDrawMode()
        }
        binding.tvXiangPi.setOnClickListener {
            changeToolsSelectState(it)
            // changeToolsSelectState has already flipped the state, so a second tap on the eraser
            // deselects it and returns to drawing.
            if (it.isSelected) {
                drawLayerManager.setEraserMode()
            } else {
                drawLayerManager.setDrawMode()
            }
        }
        binding.tvQingKong.setOnClickListener {
            changeToolsSelectState(it)
            DialogCommonUtils.dialogTip("提示", "清空后不可恢复\n是否确认清空?") {
                // The callback flag is true only on confirm. Clearing also resets the mode to
                // drawing.
                if (it) {
                    drawLayerManager.clearAll()
                    drawLayerManager.setDrawMode()
                }
            }
        }
        binding.ivRedo.setOnClickListener { drawLayerManager.redo() }
        binding.ivUndo.setOnClickListener { drawLayerManager.undo() }
        binding.tvSave.setOnClickListener {
            // The bitmap is captured on Main because views must draw on the UI thread. The file
            // and database work runs on IO, and the dialog returns to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val bitmap = withContext(Dispatchers.Main) { binding.canvasLayout.drawToBitmap() }
                saveProject(bitmap)
                withContext(Dispatchers.Main) { showSaveCompleteDialog(bitmap) }
            }
        }
        binding.tvAddLayer.setOnClickListener { drawLayerManager.addNewLayer() }
    }


    /**
     * Creates missing parent folders first. PNG is lossless, so the quality value of 100 has no
     * effect, and use closes the stream even on failure.
     */
    private fun saveBitmap(bitmap: Bitmap, target: File) {
        target.parentFile?.mkdirs()
        FileOutputStream(target.path).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }

    /**
     * Set to true only when the restored bundle carried its own palette.
     */
    internal var paletteAppliedFromProject = false

    /**
     * -1 means no restore is pending. A restore sets it to the number of layers it expects.
     */
    internal var pendingRestoreExpectedLayerCount: Int = -1
    internal var pendingRestoreSelectedLayerIndex: Int = 0

    /**
     * Returns false, leaving the canvas untouched, when there is no project path, the bundle can't
     * be read, or it has no layers. Otherwise it applies the palette and hands the layers to the
     * manager.
     */
    fun restoreProjectIfNeeded(): Boolean {
        val path = editProjectPath ?: return false
        val projectDir = File(filesDir, path)
        val bundle = AC1124ProjectStore.readBundle(projectDir) ?: return false
        val state = bundle.drawState
        if (state.layers.isEmpty()) return false

        paletteAppliedFromProject = false
        val hex = bundle.paletteArgbHex
        if (!hex.isNullOrEmpty()) {
            paletteColors.clear()
            paletteColors.addAll(hex.map { AC1124ColorJson.hexToArgb(it) })
            colorPaletteAdapter.setColors(paletteColors)
            val paint = state.paintColor
            // Keeps the stored index only if it is in range and matches the paint colour.
            // Otherwise it searches for the paint colour and prepends it if absent. Example:
            // palette [red, blue], paint green and stored index 5 give [green, red, blue] with
            // index 0.
            var idx = bundle.selectedPaletteIndex?.takeIf { it in paletteColors.indices } ?: -1
            if (idx < 0 || paletteColors.getOrNull(idx) != paint) {
                idx = paletteColors.indexOf(paint)
                if (idx < 0) {
                    paletteColors.add(0, paint)
                    colorPaletteAdapter.setColors(paletteColors)
                    idx = 0
                }
            }
            selectedPaletteDataIndex = idx
            colorPaletteAdapter.selectDataIndex(idx, false)
            // Persisting makes the restored project's palette the default palette for later
            // sessions.
            AC1124PaletteStore.savePalette(this, paletteColors)
            paletteAppliedFromProject = true
        }

        pendingRestoreExpectedLayerCount = state.layers.size
        pendingRestoreSelectedLayerIndex =
            state.selectedLayerIndex.coerceIn(0, state.layers.lastIndex)
        drawLayerManager.restoreProject(projectDir, state)
        return true
    }


    /**
     * Reuses the last segment of an existing path as the folder name, so "ac_project/x" saves back
     * into "x". A new project gets a random UUID folder.
     */
    fun saveProject(bitmap: Bitmap) {
        val dirName = editProjectPath
            ?.substringAfterLast("/")
            ?: UUID.randomUUID().toString()
        val relProject = "ac_project/$dirName"
        val projectDirAbs = File(filesDir, relProject)
        // The manager writes the layer data into the folder and returns the draw state, which the
        // store then writes together with the palette.
        val drawState = drawLayerManager.exportProject(projectDirAbs)
        AC1124ProjectStore.write(
            projectDirAbs,
            drawState,
            paletteColors,
            selectedPaletteDataIndex.coerceIn(0, paletteColors.lastIndex.coerceAtLeast(0))
        )
        val relCover = "$relProject/cover.png"
        saveBitmap(bitmap, File(filesDir, relCover))
        // With no title passed in, a prefix plus the current millis is used, and the same clock
        // reading sets the time field.
        val entity = AC1124Entity(
            relCover,
            relProject,
            editType,
            editExtra,
            editTitle ?: ("作品" + System.currentTimeMillis()),
            System.currentTimeMillis(),
            editId
        )
        if (editId == null) {
            // The new row's id is kept, so later saves in this session update that row.
            model.add(entity) { editId = it }
        } else {
            model.update(entity)
        }
        // Stored so the next save in this session picks the same folder name.
        editProjectPath = relProject
    }


    /**
     * The initial 1 is replaced in initColorAdapter and on every palette pick or restore.
     */
    var selectedPaletteDataIndex = 1

    fun showSaveCompleteDialog(bitmap: Bitmap) {
        // The callback flag is false when the download button is chosen. Only then is the bitmap
        // inserted into the gallery.
        DialogCommonUtils.dialogTip("提示", "图片保存成功\n可在绘制记录中查看", "下载到手机") { cancel ->
            if (!cancel) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // insertImage returns null on failure, and any thrown exception is folded into
                    // false, so the result dialog always gets a plain yes or no.
                    val isSuccess = runCatching {
                        @Suppress("DEPRECATION")
                        MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null) != null
                    }.getOrDefault(false)
                    withContext(Dispatchers.Main) { showDownLoadCompleteDialog(isSuccess) }
                }
            }
        }
    }

    /**
     * Single-button dialog that reports whether the gallery insert worked.
     */
    fun showDownLoadCompleteDialog(isSuccess: Boolean) {
        DialogBuilder(this)
            .createTipDialogBuilder()
            .isSingleButton(true)
            .setTitleText("提示")
            .setMessageText(if (isSuccess) "图片下载成功" else "图片下载失败")
            .setMessageTextColor(Color.parseColor("#333333"))
            .setOkButtonTextColor(Color.parseColor("#333333"))
            .setOkButtonText("关闭")
            .setOkButtonBackground(R.drawable.drawable_ac_1124_dialog_cancel_background)
            .show(supportFragmentManager)
    }


    // 切换工具选中状态，并显示对应的设置面板
    private fun changeToolsSelectState(view: View) {
        // At most one tool ends selected: the tapped one flips its own state and all the others
        // clear. Tapping an already selected tool leaves none selected.
        toolsView.forEach { it.isSelected = (it == view) && !it.isSelected }
        val huaBi = (view == binding.tvHuaBi) && view.isSelected
        val yanSe = (view == binding.tvYanSe) && view.isSelected
        val xiangPi = (view == binding.tvXiangPi) && view.isSelected
        // The settings panel follows the tool that ended selected. With no tool selected, or the
        // clear button selected, both panels hide.
        if (huaBi) {
            binding.colorLayout.isVisible = false
            binding.sizeLayout.isVisible = true
            binding.tvSizeTitle.text = "画笔大小:"
        } else if (xiangPi) {
            binding.colorLayout.isVisible = false
            binding.sizeLayout.isVisible = true
            binding.tvSizeTitle.text = "橡皮大小:"
        } else if (yanSe) {
            binding.colorLayout.isVisible = true
            binding.sizeLayout.isVisible = false
        } else {
            binding.colorLayout.isVisible = false
            binding.sizeLayout.isVisible = false
        }
    }

    /**
     * The adapter and the store both get this same mutable list. Changes happen in place and are
     * then pushed again through setColors.
     */
    lateinit var paletteColors: MutableList<Int>
    lateinit var colorPaletteAdapter: AC1124PaletteColorAdapter
    /**
     * Loads the saved palette and falls back to black alone when it is empty. The selection starts
     * at black's position, or at 0 when black is absent.
     */
    private fun initColorAdapter() {
        paletteColors = AC1124PaletteStore.loadPalette(this)
        if (paletteColors.isEmpty()) {
            paletteColors.add(Color.BLACK)
        }
        selectedPaletteDataIndex = paletteColors.indexOf(Color.BLACK).coerceAtLeast(0)
        val pop = AC1124CustomColorDialog(this).apply {
            // A custom colour goes to the front, becomes selected, is persisted and becomes the
            // paint colour.
            setAddEvent { color ->
                paletteColors.add(0, color)
                colorPaletteAdapter.setColors(paletteColors)
                selectedPaletteDataIndex = 0
                colorPaletteAdapter.selectDataIndex(0)
                AC1124PaletteStore.savePalette(this@AC1124CanvasActivity, paletteColors)
                drawLayerManager.setPaintColor(color)
            }
        }
        // The first callback handles a picked palette entry. The second handles the header, which
        // clears its highlight and opens the custom colour dialog.
        colorPaletteAdapter = AC1124PaletteColorAdapter({ dataIndex, color ->
            selectedPaletteDataIndex = dataIndex
            drawLayerManager.setPaintColor(color)
            AC1124PaletteStore.savePalette(this, paletteColors)
        }, {
            colorPaletteAdapter.clearSelectionForHeader()
            pop.showPopupWindow(binding.colorLayout)
        })
        colorPaletteAdapter.setColors(paletteColors)
        colorPaletteAdapter.selectDataIndex(selectedPaletteDataIndex, false)
        binding.rvColor.adapter = colorPaletteAdapter
    }

    /**
     * Selects the manager's current paint colour in the palette, or prepends it and persists it
     * when missing, like the fallback in restoreProjectIfNeeded.
     */
    fun syncPaletteWithRestoredProject() {
        val c = drawLayerManager.mPaintColor
        val idx = paletteColors.indexOf(c)
        if (idx >= 0) {
            selectedPaletteDataIndex = idx
            colorPaletteAdapter.selectDataIndex(idx)
        } else {
            paletteColors.add(0, c)
            colorPaletteAdapter.setColors(paletteColors)
            selectedPaletteDataIndex = 0
            colorPaletteAdapter.selectDataIndex(0)
            AC1124PaletteStore.savePalette(this, paletteColors)
        }
    }


    /**
     * The view is made visible before start so the 300 ms slide up from its own height, scale from
     * 0.5 and fade in can be seen.
     */
    private fun showViewWithAnimation(view: View) {
        // 创建动画
        val slideUpAnimation =
            ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f)
        val scaleXAnimation = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
        val scaleYAnimation = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
        val alphaAnimation = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        // 创建AnimatorSet
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            slideUpAnimation,
            scaleXAnimation,
            scaleYAnimation,
            alphaAnimation
        )
        // 设置动画持续时间
        animatorSet.duration = 300
        // 设置动画插值器
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // 设置view可见
        view.isVisible = true
        // 开始动画
        animatorSet.start()


    }

    /**
     * Visibility is cleared only in onAnimationEnd, so the slide, shrink and fade stay visible
     * until they finish.
     */
    private fun hideViewWithAnimation(view: View) {
        // 创建动画
        val slideDownAnimation =
            ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
        val scaleXAnimation = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f)
        val scaleYAnimation = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f)
        val alphaAnimation = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        // 创建AnimatorSet
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            slideDownAnimation,
            scaleXAnimation,
            scaleYAnimation,
            alphaAnimation
        )
        // 设置动画持续时间
        animatorSet.duration = 300
        // 设置动画插值器
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // 添加监听器，在动画结束后隐藏view
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.isVisible = false
            }
        })
        // 开始动画
        animatorSet.start()
    }


}
