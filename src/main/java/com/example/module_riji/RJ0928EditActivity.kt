/*
 * An activity that creates or edits a diary entry made of a mood icon, weather text, diary text
 * and a set of pictures. initMain picks add or edit mode from the "entity" extra and resets a
 * scratch folder. In edit mode it copies the entry's stored folder into that scratch folder on the
 * IO dispatcher and decodes the pictures from there. bitmapData keeps a fixed upload placeholder
 * at index 0, which the grid shows without a delete button and uses to open the album picker. On
 * save the fields are checked, the placeholder is dropped, and the remaining bitmaps are written
 * as WEBP into the entry's folder under filesDir before model.save runs and the activity finishes.
 */
package com.example.module_riji

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_riji.databinding.ActivityRj0928EditBinding
import com.example.module_riji.databinding.DialogRj0928XinQingBinding
import com.example.module_riji.databinding.ItemRj0928EditBinding
import com.example.module_riji.databinding.ItemRj0928XinQingBinding
import com.example.module_riji.model.RJ0928Entity
import com.example.module_riji.model.RJ0928ViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RJ0928EditActivity : BaseActivity<RJ0928ViewModel, ActivityRj0928EditBinding>(
    ActivityRj0928EditBinding::inflate,
    RJ0928ViewModel::class.java,
) {
    /**
     * Scratch folder under cacheDir; initMain deletes and recreates it each time, and in edit mode
     * the stored pictures are copied here and decoded from here.
     */
    private val cacheEditFile by lazy { File(cacheDir, "linShi") }
    lateinit var adapter: BindingRvAdapter<Bitmap, ItemRj0928EditBinding>
    /**
     * Adapter positions match this list one to one: position 0 is the placeholder from addBitmap
     * and picked or loaded pictures follow it.
     */
    var bitmapData = mutableListOf<Bitmap>()
    /**
     * Assigned in initMain; the mood dialog callback and the save handler change its fields in
     * place.
     */
    lateinit var entity: RJ0928Entity

    /**
     * Mood icon resource ids; entity.xinQing stores the chosen id itself, and 0 means no mood has
     * been chosen yet.
     */
    private val xinQingData = listOf(
        R.mipmap.rj_0928_pic_xinqing_01,
        R.mipmap.rj_0928_pic_xinqing_02,
        R.mipmap.rj_0928_pic_xinqing_03,
        R.mipmap.rj_0928_pic_xinqing_04,
        R.mipmap.rj_0928_pic_xinqing_05,
        R.mipmap.rj_0928_pic_xinqing_06,
        R.mipmap.rj_0928_pic_xinqing_07,
        R.mipmap.rj_0928_pic_xinqing_08,
        R.mipmap.rj_0928_pic_xinqing_09,
        R.mipmap.rj_0928_pic_xinqing_10,
        R.mipmap.rj_0928_pic_xinqing_11,
        R.mipmap.rj_0928_pic_xinqing_12,
        R.mipmap.rj_0928_pic_xinqing_13,
        R.mipmap.rj_0928_pic_xinqing_14,
        R.mipmap.rj_0928_pic_xinqing_15,
        R.mipmap.rj_0928_pic_xinqing_16,
        R.mipmap.rj_0928_pic_xinqing_17,
        R.mipmap.rj_0928_pic_xinqing_18,
        R.mipmap.rj_0928_pic_xinqing_19,
        R.mipmap.rj_0928_pic_xinqing_20,
        R.mipmap.rj_0928_pic_xinqing_21,
        R.mipmap.rj_0928_pic_xinqing_22,
        R.mipmap.rj_0928_pic_xinqing_23,
        R.mipmap.rj_0928_pic_xinqing_24,
        R.mipmap.rj_0928_pic_xinqing_25,
        R.mipmap.rj_0928_pic_xinqing_26,
        R.mipmap.rj_0928_pic_xinqing_27,
    )

    /**
     * Single-element list holding the decoded upload placeholder; it must be filled before
     * initMain runs, because both modes build bitmapData from it.
     */
    private lateinit var addBitmap: List<Bitmap>

    /**
     * Activity results are also passed to AlbumPicker, which the grid's first cell starts with
     * this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Order matters: addBitmap is set before initMain reads it, and initRvAdapter then runs again
     * to build a fresh adapter over the current bitmapData. In edit mode that second call sees the
     * list as it was before loading, and the IO job rebuilds the grid again when decoding is done.
     */
    override fun initView() {
        binding.apply {
            setTopView(titleBar)
            initInformationFlowAd(adFlow)
            addBitmap = listOf(
                BitmapFactory.decodeResource(resources, R.mipmap.rj_0928_pic_tupianshangchuan)
            )
        }
        initMain()
        initRvAdapter()
        initEvent()
    }

    private fun initMain() {
        // Uses the typed overload from API 33 and a safe cast before that; a missing or
        // wrong-typed extra gives null and so selects add mode.
        val entity =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("entity", RJ0928Entity::class.java)
            else intent.getSerializableExtra("entity") as? RJ0928Entity
        // Deleting and then recreating the folder clears pictures left over from an earlier
        // session.
        cacheEditFile.deleteRecursively()
        cacheEditFile.mkdirs()
        if (entity == null) {
            //新增
            this.entity = RJ0928Entity(
                null,
                DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy.MM.dd"), "yyyy.MM.dd"),
                UUID.randomUUID().toString(),
                0,
                "",
                "",
                emptyList())
            bitmapData = addBitmap.toMutableList()
            binding.apply {
                titleBar.setTitle("添加日记")
                tvAdd.text = "添加"
            }
            initRvAdapter()
        } else {
            //编辑
            this.entity = entity
            binding.apply {
                titleBar.setTitle("编辑日记")
                ivXinQing.setImageResource(entity.xinQing)
                etvTianQi.setText(entity.tianQi)
                etvRiJi.setText(entity.riJi)
                tvAdd.text = "保存"
            }
            // Loading stays visible until the pictures have been copied and decoded off the main
            // thread.
            showLoading()
            lifecycleScope.launch(Dispatchers.IO){
                // This local shadows the field: it is the entry's stored folder under filesDir,
                // while the scratch folder is reached through this@RJ0928EditActivity.
                val cacheEditFile = File(filesDir, entity.file)
                copyDirectory(cacheEditFile, this@RJ0928EditActivity.cacheEditFile)
                val images = entity.images.map {
                    BitmapFactory.decodeFile(File(this@RJ0928EditActivity.cacheEditFile, it).path)
                }
                // The placeholder is put first so position 0 stays the add cell.
                bitmapData = (addBitmap + images).toMutableList()
                // Views and the adapter are touched only after switching back to Main.
                withContext(Dispatchers.Main) {
                    stopLoading()
                    initRvAdapter()
                }
            }
        }
    }

    fun initRvAdapter(){
        // Each call builds a new adapter and attaches it to the list view.
        adapter = object : BindingRvAdapter<Bitmap, ItemRj0928EditBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRj0928EditBinding>, item: Bitmap) {
                holder.binding.apply {
                    iv.setImageBitmap(item)
                }
                // The position is captured at bind time. With [placeholder, A, B], deleting B
                // removes index 2 and leaves [placeholder, A]; setNewData then rebinds every row,
                // so each captured position is refreshed.
                val bindingAdapterPosition = holder.bindingAdapterPosition
                if (bindingAdapterPosition == 0) {
                    holder.binding.ivDelete.visibility = View.GONE
                } else {
                    holder.binding.ivDelete.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            bitmapData.removeAt(bindingAdapterPosition)
                            adapter.setNewData(bitmapData)
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding =
                ItemRj0928EditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        // A tap on position i above 0 previews a copy without the placeholder at index i - 1, so a
        // tap on position 2 opens picture 1 of [A, B]. A tap on position 0 opens the album, drops
        // results that map to null and appends the rest.
        adapter.setOnClickListener2{ _, i ->
            if (i != 0) {
                val list = bitmapData.toMutableList()
                list.removeAt(0)
                ImagePreview0819Activity.start(this, list, i - 1)
            } else
                AlbumPicker.start(this) {
                    val pathList = AlbumPicker.mapToBitmap(it, this).filterNotNull()
                    bitmapData.addAll(pathList)
                    adapter.setNewData(bitmapData)
                }
        }
        binding.rv.adapter = adapter
        adapter.setNewData(bitmapData)
    }

    private fun initEvent() {
        binding.apply {
            lXinQing.setOnClickListener {
                // The current mood is passed in so the dialog can preselect it.
                showXinQingDialog(entity.xinQing) {
                    entity.xinQing = it
                    ivXinQing.setImageResource(it)
                }
            }
            //添加日记
            tvAdd.setOnClickListener {
                // Checks run in order: mood, weather, then diary text. The first one that fails
                // shows a toast and stops the save, and for a text field it also focuses the field
                // and opens the keyboard.
                if (entity.xinQing == 0) {
                    showToast("请选择心情")
                    return@setOnClickListener
                }
                val tianQi = etvTianQi.text.toString()
                val riJi = etvRiJi.text.toString()
                if (tianQi.isEmpty()) {
                    showToast("请输入天气")
                    binding.etvTianQi.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etvTianQi)
                    return@setOnClickListener
                }
                if (riJi.isEmpty()) {
                    showToast("请输入日记内容")
                    binding.etvRiJi.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etvRiJi)
                    return@setOnClickListener
                }
                entity.tianQi = tianQi
                entity.riJi = riJi
                //处理图片
                val cacheEditFile = File(filesDir, entity.file)
                cacheEditFile.apply {
                    deleteRecursively()
                    mkdir()
                }
                // Removing the placeholder keeps it from being written. After this, index 0 is a
                // real picture, which is acceptable only because the activity finishes once the
                // save completes.
                bitmapData.removeAt(0)
                showLoading()
                lifecycleScope.launch(Dispatchers.IO) {
                    val imagesList = mutableListOf<String>()
                    bitmapData.forEach { bitmap ->
                        val name = UUID.randomUUID().toString()
                        val savedFile = File(cacheEditFile, "$name.webp")
                        // use closes the stream even if compress throws; quality is set to 100.
                        FileOutputStream(savedFile).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream)
                        }
                        imagesList.add("$name.webp")
                    }
                    // Only file names are stored, relative to the entry's folder, which is how
                    // initMain resolves them when the entry is edited.
                    entity.images = imagesList
                    model.save(entity)
                    withContext(Dispatchers.Main) {
                        stopLoading()
                        showToast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * selected is the current mood resource id; callback gets the chosen id only when OK is
     * pressed with a selection.
     */
    private fun showXinQingDialog(selected: Int, callback: (Int) -> Unit){
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rj_0928_xin_qing) {

            override fun onBind(dialog: CustomDialog, v: View) {
                with(DialogRj0928XinQingBinding.bind(v)) {
                    val adapter = object : BindingRvSelectAdapter<Int, ItemRj0928XinQingBinding>() {
                        override fun onBind(holder: BaseBindingHolder<ItemRj0928XinQingBinding>, item: Int) {
                            val isSelected = isSelected(holder.bindingAdapterPosition)
                            holder.binding.apply {
                                iv.setImageResource(item)
                                lSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
                            }
                        }

                        override fun getItemBinding(parent: ViewGroup): ViewBinding =
                            ItemRj0928XinQingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    }
                    rv.adapter = adapter
                    adapter.setNewData(xinQingData)
                    // An id that is not in the list, such as 0 for a new entry, gives -1, so
                    // nothing is preselected.
                    val indexOf = xinQingData.indexOf(selected)
                    if (indexOf != -1) {
                        adapter.setSelectItem(indexOf)
                    }
                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvOk.setOnClickListener {
                        // second is the resource id of the selected item; it is null when nothing
                        // has been selected.
                        val selectedItem = adapter.selectedItem?.second
                        if (selectedItem == null) {
                            showToast("您还未选择心情")
                            return@setOnClickListener
                        }
                        callback(selectedItem)
                        dialog.dismiss()
                    }
                }
            }
        }).apply {
            // setCancelable(false) lets the dialog close only through its two buttons; it opens at
            // the bottom over a translucent mask.
            setMaskColor(Color.parseColor("#77000000"))
            setCancelable(false)
            setAlign(CustomDialog.ALIGN.BOTTOM)
        }
    }

    /**
     * 递归复制目录及其内容
     * @param sourceDir 源目录
     * @param targetDir 目标目录
     */
    private fun copyDirectory(sourceDir: File, targetDir: File) {
        // 确保目标目录存在
        if (!sourceDir.exists()) sourceDir.mkdirs()
        // The source is created when it is missing, so an entry whose folder does not yet exist
        // lists as empty and nothing is copied.
        if (!targetDir.exists()) targetDir.mkdirs()
        // 获取目录下的所有文件和子目录
        val files = sourceDir.listFiles() ?: return
        //复制到缓存文件夹
        for (file in files) {
            // Files keep their names in the target, so names stored in entity.images still resolve
            // after the copy; existing files are overwritten and subfolders are copied
            // recursively.
            val dest = File(targetDir, file.name)
            if (file.isDirectory) {
                // 递归复制子目录
                copyDirectory(file, dest)
            } else {
                // 复制文件
                file.copyTo(dest, overwrite = true)
            }
        }
    }
}
