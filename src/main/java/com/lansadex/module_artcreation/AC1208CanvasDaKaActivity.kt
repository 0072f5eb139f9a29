/*
 * Lets the user draw a picture on a layered canvas and save it as a PNG plus a record through the
 * view model. A DrawLayerManager owns the layers, brush and undo state, and it pushes its layer
 * list through a flow. A selectable layer list, a color list and a tool bar turn taps into calls
 * on that manager. On save, the canvas view is rendered to one bitmap, written under the app's
 * files dir and stored through the model. The user can then also copy the bitmap to the shared
 * media store. The manager must be created and bound to the canvas before the seek bar, adapters
 * and listeners that read or register on it.
 */
package com.lansadex.module_artcreation

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.module_artcreation.databinding.ActivityAc1208CanvasDaKaBinding
import com.lansadex.module_artcreation.databinding.ItemAc1124ColorBinding
import com.lansadex.module_artcreation.databinding.ItemAc1124LayerBinding
import com.lansadex.module_artcreation.model.AC1208Entity
import com.lansadex.module_artcreation.model.AC1208ViewModel
import com.example.lib_dialog_common.DialogCommonUtils
import com.module.paint.ui.DrawLayerManager
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Screen reached by router path, driven by AC1208ViewModel for persistence and by a
 * DrawLayerManager for drawing.
 */
@Route(path = ModuleRoute.ART_CREATION_CANVAS_1208)
class AC1208CanvasDaKaActivity :
    BaseActivity<AC1208ViewModel, ActivityAc1208CanvasDaKaBinding>(
        ActivityAc1208CanvasDaKaBinding::inflate,
        AC1208ViewModel::class.java
    ) {

    /**
     * Order matters: initIntent fills the lateinit entity, and the manager must exist before
     * initSizeSeekBar reads its paint size and initLayerAdapter registers listeners on it.
     */
    override fun initView() {
        setTopView(binding.titleBar)

        loadInformationFlowAd(binding.adFlow)

        initIntent()

        DialogBuilder(this)

        drawLayerManager = DrawLayerManager()
        drawLayerManager.init(binding.canvasLayout)

        initSizeSeekBar()
        initButton()
        initColorAdapter()
        initLayerAdapter()
        initDrawView()

        // The overlay consumes every touch so the canvas under it can't be drawn on; it is shown
        // later only while the selected layer is hidden.
        binding.vLanJie.setOnTouchListener { _, _ -> true }
        binding.vLanJie.isGone = true
    }

    private fun initIntent() {
        // The typed getSerializableExtra overload exists only from API 33, so older devices use
        // the untyped call and a safe cast.
        entity = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", AC1208Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? AC1208Entity
        }) ?: AC1208Entity("", 1, "", 0L)

        // The tip text depends only on whether the entity already has an id.
        if (entity.id == null) {
            binding.tvTip.text = "请在上方圆形画布内绘制打卡图"
        } else {
            binding.tvTip.text = "今日已打卡，再次绘画将更新打卡"
        }
    }

    private lateinit var drawLayerManager: DrawLayerManager
    private fun initDrawView() {
        // Layers need the canvas's measured size, so the first layer is added only once the layout
        // has been measured, just before its first draw.
        binding.canvasLayout.doOnPreDraw {
            drawLayerManager.mLayoutWidth = it.measuredWidth
            drawLayerManager.mLayoutHeight = it.measuredHeight
            drawLayerManager.addNewLayer()

            // Flags the first emission, which comes from the initial layer: that one selects row 0
            // without scrolling or touching the overlay.
            var isFirst = true
            lifecycleScope.launch(Dispatchers.IO) {
                // collectLatest drops an unfinished UI update when a newer layer list arrives; all
                // adapter and view work is moved to the main thread.
                drawLayerManager.layerData.collectLatest {
                    withContext(Dispatchers.Main) {
                        if (it.isEmpty()) return@withContext
                        layerAdapter.diffData(it)
                        layerAdapter.clearSelections()
                        if (isFirst) {
                            layerAdapter.setSelectItem(0)
                            isFirst = false
                        } else {
                            // Later emissions, after an add or a removal, select and scroll to the
                            // last row; e.g. three layers select position 2.
                            layerAdapter.setSelectItem(it.size - 1)
                            binding.rvLayer.scrollToPosition(it.size - 1)
                            // The overlay tracks the last layer: if it is hidden, the overlay
                            // shows and blocks drawing.
                            it.lastOrNull()?.let { data ->
                                binding.vLanJie.isGone = data.visible
                            }
                        }
                    }
                }
            }
        }
    }

    private lateinit var layerAdapter: BindingRvSelectAdapter<DrawLayerManager.LayerData, ItemAc1124LayerBinding>
    private fun initLayerAdapter() {
        layerAdapter = object : BindingRvSelectAdapter<DrawLayerManager.LayerData, ItemAc1124LayerBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemAc1124LayerBinding>,
                itemData: DrawLayerManager.LayerData
            ) {
                // The selection state is read once per bind, and the click listeners below capture
                // that value.
                val isSelected = isSelected(holder.bindingAdapterPosition)
                // A selected layer thumbnail gets a 2dp border; the others get none.
                holder.binding.itemImg.setStrokeWidth(if (isSelected) 2.0f.dp else 0f)
                holder.binding.itemImg.setImageBitmap(itemData.drawView.getmBitmap())

                holder.binding.itemVisible.isSelected = itemData.visible
                // Toggles the layer in the manager, then rebinds the row so the eye icon and
                // thumbnail match; the overlay changes only when this row was selected at bind
                // time.
                holder.binding.itemVisible.setOnClickListener {
                    drawLayerManager.changeLayerVisibility(itemData)
                    notifyItemChanged(holder.bindingAdapterPosition)
                    if (isSelected) {
                        binding.vLanJie.isGone = itemData.visible
                    }
                }

                // Removal runs only when the confirm dialog reports true; the updated list then
                // comes back through layerData.
                holder.binding.itemMenu.setOnClickListener {
                    DialogCommonUtils.dialogTip(
                        "提示",
                        "图层删除后不可恢复\n是否确认删除？"
                    ) {
                        if (it) {
                            drawLayerManager.removeLayer(itemData)
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemAc1124LayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // Selecting a row makes that layer the drawing target and shows the blocking overlay if
        // the layer is hidden.
        layerAdapter.setOnClickListener {
            drawLayerManager.selectLayer(it)
            binding.vLanJie.isGone = it.visible
        }
        binding.rvLayer.adapter = layerAdapter
        // After each stroke, the selected row is rebound so its thumbnail shows the new bitmap.
        drawLayerManager.setDrawListener {
            layerAdapter.notifyItemChanged(layerAdapter.selectedItem!!.first)
        }

        // The undo and redo icons use their selected state to show whether each action is
        // available.
        drawLayerManager.setUndoRedoListener(object : DrawLayerManager.UndoRedoListener {
            override fun canUndo(canUndo: Boolean) {
                binding.ivUndo.isSelected = canUndo
            }

            override fun canRedo(canRedo: Boolean) {
                binding.ivRedo.isSelected = canRedo
            }
        })
    }

    private fun initSizeSeekBar() {
        // The seek bar starts at the manager's current size, and the range is 0 to 200.
        binding.sizeSeekBar.progress = drawLayerManager.mPaintSize
        binding.tvSize.text = "${drawLayerManager.mPaintSize}"
        binding.sizeSeekBar.max = 200
        binding.sizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // The label follows the thumb live, but the size reaches the manager only when the
                // drag ends.
                binding.tvSize.text = "$progress"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                drawLayerManager.setPaintSize(seekBar.progress)
            }
        })
    }

    private lateinit var entity: AC1208Entity
    private fun initButton() {
        // This tool and the next one both put the manager back in draw mode; they differ only in
        // which panel changeToolsSelectState shows.
        binding.tvHuaBi.setOnClickListener {
            changeToolsSelectState(it)
            drawLayerManager.setDrawMode()
        }
        binding.tvYanSe.setOnClickListener {
            changeToolsSelectState(it)
            drawLayerManager.setDrawMode()
        }

        // changeToolsSelectState runs first, so isSelected is already toggled: a first tap turns
        // the eraser on, and a second tap turns it off and returns to draw mode.
        binding.tvXiangPi.setOnClickListener {
            changeToolsSelectState(it)
            if (it.isSelected) {
                drawLayerManager.setEraserMode()
            } else {
                drawLayerManager.setDrawMode()
            }
        }

        // The manager clears and resets to draw mode only after the dialog confirms; this tool's
        // highlight is toggled in either case.
        binding.tvQingKong.setOnClickListener {
            changeToolsSelectState(it)
            DialogCommonUtils.dialogTip(
                "提示",
                "清空后不可恢复\n是否确认清空?"
            ) {
                if (it) {
                    drawLayerManager.clearAll()
                    drawLayerManager.setDrawMode()
                }
            }
        }

        binding.ivRedo.setOnClickListener {
            drawLayerManager.redo()
        }
        binding.ivUndo.setOnClickListener {
            drawLayerManager.undo()
        }

        binding.tvSave.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                // Captures the whole canvas layout, so every visible layer is merged into one
                // image. Drawing the view must run on the main thread.
                var bitmap = withContext(Dispatchers.Main) { binding.canvasLayout.drawToBitmap() }

                // The file write and model save run on the IO coroutine, off the main thread.
                saveBitmap(bitmap)

                withContext(Dispatchers.Main) {
                    showSaveCompleteDialog(bitmap)
                }
            }
        }
        binding.tvAddLayer.setOnClickListener {
            drawLayerManager.addNewLayer()
        }
    }

    private fun saveBitmap(bitmap: Bitmap) {
        // An existing image name is reused, so saving again overwrites the same file; an empty
        // name gets a random UUID plus ".png".
        var saveName = entity.imgPath
        if (saveName.isEmpty()) saveName = UUID.randomUUID().toString() + ".png"

        val dir = File(filesDir, "ac")
        if (!dir.exists()) dir.mkdirs()

        val saveFile = File(dir, saveName)
        // use closes the stream even if compress throws; PNG is lossless, so the quality value 100
        // has no effect.
        FileOutputStream(saveFile.path).use {
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                it
            )
        }

        // One timestamp feeds all three derived values so they agree; copy replaces the first four
        // constructor fields and keeps the rest.
        val now = System.currentTimeMillis()
        model.save(
            entity.copy(
                saveName,
                DateTimeUtils.toDay(now),
                DateTimeUtils.toDateTime(now, "yyyyMMdd"),
                now
            )
        )
    }

    private fun showSaveCompleteDialog(bitmap: Bitmap) {
        DialogCommonUtils.dialogTip(
            "提示",
            "打卡成功\n可在打卡记录中查看",
            "下载到手机"
        ) { isConfirm ->
            if (isConfirm) return@dialogTip

            lifecycleScope.launch(Dispatchers.IO) {
                MediaUtils.saveBitmap(
                    this@AC1208CanvasDaKaActivity,
                    bitmap
                ) { success, _ ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        showDownLoadCompleteDialog(success)
                    }
                }
            }
        }
    }

    private fun showDownLoadCompleteDialog(success: Boolean) {
        // A single-button dialog whose message depends on whether the media copy succeeded.
        DialogBuilder(this@AC1208CanvasDaKaActivity).createTipDialogBuilder()
            .setTitleText("提示")
            .setMessageText(if (success) "图片下载成功" else "图片下载失败")
            .setMessageTextColor(Color.parseColor("#333333"))
            .setOkButtonTextColor(Color.parseColor("#333333"))
            .setOkButtonText("关闭")
            .isSingleButton(true)
            .setOkButtonBackground(
                R.drawable.drawable_ac_1124_dialog_cancel_background
            ).show(supportFragmentManager)
    }

    private val toolsView: List<TextView> by lazy {
        listOf(
            binding.tvHuaBi,
            binding.tvYanSe,
            binding.tvXiangPi,
            binding.tvQingKong,
        )
    }

    /**
     * Works like a radio group that can be emptied: tapping an unselected tool selects only it,
     * and tapping the selected tool clears all four. E.g. eraser on, tap eraser: all false, so
     * both panels hide.
     */
    private fun changeToolsSelectState(toolView: View) {
        toolsView.forEach {
            it.isSelected = it == toolView && !it.isSelected
        }

        // The panel choice needs the tapped view to be the one now selected; after a deselecting
        // tap, all three flags are false.
        val isDrawSelected = binding.tvHuaBi == toolView && toolView.isSelected
        val isColorSelected = binding.tvYanSe == toolView && toolView.isSelected
        val isEraserSelected = binding.tvXiangPi == toolView && toolView.isSelected
        if (isDrawSelected) {
            binding.colorLayout.visibility = View.GONE
            binding.sizeLayout.visibility = View.VISIBLE
            binding.tvSizeTitle.text = "画笔大小:"
        } else if (isEraserSelected) {
            binding.colorLayout.visibility = View.GONE
            binding.sizeLayout.visibility = View.VISIBLE
            binding.tvSizeTitle.text = "橡皮大小:"
        } else if (isColorSelected) {
            binding.colorLayout.visibility = View.VISIBLE
            binding.sizeLayout.visibility = View.GONE
        } else {
            binding.colorLayout.visibility = View.GONE
            binding.sizeLayout.visibility = View.GONE
        }
    }

    private fun initColorAdapter() {
        val adapter = object : BindingRvSelectAdapter<Int, ItemAc1124ColorBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemAc1124ColorBinding>,
                itemData: Int
            ) {
                val isSelected = isSelected(holder.bindingAdapterPosition)
                holder.binding.itemColor.setImageDrawable(ColorDrawable(itemData))
                holder.binding.itemSelect.showOrHide(isSelected)
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemAc1124ColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // The header row opens the custom color picker; the data rows are preset colors parsed to
        // ARGB ints.
        adapter.setHeadView(R.layout.item_ac_1124_color_head)
        val colors = listOf(
            "#000000", "#FFFFFF", "#EBAFFF", "#7269C7", "#91CBFD", "#FFD366", "#ACFF66", "#66FFCC",
            "#669AFF"
        ).map { Color.parseColor(it) }.toMutableList()
        adapter.setNewData(colors)
        adapter.setSelectItem(1)

        val dialog = AC1124CustomColorDialog(this@AC1208CanvasDaKaActivity)
        dialog.setAddEvent {
            // A new custom color goes to the front of the list, is re-selected with the same index
            // used at startup, and becomes the paint color at once.
            colors.add(0, it)
            adapter.setNewData(colors)
            adapter.setSelectItem(1)

            drawLayerManager.setPaintColor(it)
        }
        adapter.setHeaderClickListener {
            // Tapping the header clears the color highlight while the picker popup is anchored to
            // the color panel.
            adapter.clearSelections()
            dialog.showPopupWindow(binding.colorLayout)
        }
        adapter.setOnClickListener {
            drawLayerManager.setPaintColor(it)
        }
        binding.rvColor.adapter = adapter
    }

    private fun showViewWithAnimation(view: View) {
        // Slides up from its own height while scaling from half size and fading in over 300 ms; if
        // the view has not been laid out, its height is 0 and there is no slide.
        val translationY = ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha)
        animatorSet.duration = 300 // 动画持续时间
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        // The view is made visible before start, so the first frame is drawn at the offset,
        // half-size and transparent start values.
        view.visibility = View.VISIBLE
        animatorSet.start()
    }

    private fun hideViewWithAnimation(view: View) {
        val translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha)
        animatorSet.duration = 300 // 动画持续时间
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The view is set to GONE only after the animation ends, so the slide-down stays
            // visible; a canceled animation still reaches onAnimationEnd.
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorSet.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the manager free its layer resources when the screen is destroyed.
        drawLayerManager.release()
    }
}
