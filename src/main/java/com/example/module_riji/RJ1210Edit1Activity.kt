/*
 * Creates or edits an entity that holds text content, a date and a set of images stored as files
 * in a directory under filesDir named by entity.file. initView reads the entity from the intent,
 * or makes a new one. For an existing entity it copies the stored directory into a cache folder
 * and decodes the images into bitmapData. initRvAdapter shows that list with an add-image
 * placeholder first. On save, the remaining bitmaps are written as WEBP files into the entity
 * directory, and model.save is called on the IO dispatcher.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1210Edit1Binding
import com.example.module_riji.databinding.ItemRj1120EditImageBinding
import com.example.module_riji.model.RJ1210Bitmap
import com.example.module_riji.model.RJ1210Entity
import com.example.module_riji.model.RJ1210ViewModel
import java.io.File
import java.util.UUID
import kotlin.io.copyTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/edit1_1210")
class RJ1210Edit1Activity : BaseActivity<RJ1210ViewModel, ActivityRj1210Edit1Binding>(
    ActivityRj1210Edit1Binding::inflate,
    RJ1210ViewModel::class.java
) {
    private lateinit var entity: RJ1210Entity
    private val dateFormat = "yyyy年MM月dd日 HH:mm"

    /**
     * Scratch folder under cacheDir. initMain empties and recreates it each time, so files from an
     * earlier edit never carry over.
     */
    private val cacheEditFile by lazy { File(cacheDir, "linShi") }

    /**
     * Index 0 is always the placeholder image and real images follow it. The adapter's delete and
     * click handlers and the save path all rely on this offset.
     */
    private var bitmapData: MutableList<RJ1210Bitmap> = mutableListOf()
    private lateinit var adapter: BindingRvAdapter<RJ1210Bitmap, ItemRj1120EditImageBinding>

    /**
     * Every activity result is also passed to AlbumPicker, next to the picker that position 0 of
     * the image list launches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        initMain()
        initEvent()
    }

    private fun initMain() {
        // From API 33 the typed getSerializableExtra is used. Older versions cast with as?, so a
        // missing or wrong-typed extra gives null and leads to a new entity.
        val newEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RJ1210Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RJ1210Entity
        }
        intent.getIntExtra("type", 0)
        cacheEditFile.deleteRecursively()
        cacheEditFile.mkdirs()
        // New entity: null id, ymd formatted as yyyyMMdd from the current time, a random UUID as
        // its directory name, empty content and no images.
        newEntity ?: run {
            val timestamp = System.currentTimeMillis()
            entity = RJ1210Entity(
                null,
                DateTimeUtils.toDateTime(timestamp, "yyyyMMdd"),
                timestamp,
                UUID.randomUUID().toString(),
                "",
                "",
                emptyList()
            )
        }

        // A new entity only needs the placeholder, so the adapter is built at once on the main
        // thread.
        if (newEntity == null) {
            bitmapData = mutableListOf(
                RJ1210Bitmap(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.rj_1120_pic_tupianshangchuan
                    )
                )
            )
            binding.titleBar.setTitle("添加")
            initRvAdapter()
        } else {
            entity = newEntity
            binding.titleBar.setTitle("编辑")
            binding.etvNeiRong.setText(entity.content)

            // For an existing entity the adapter is created only after the IO work finishes. Until
            // then the lateinit adapter is unset.
            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                copyDirectory(
                    File(filesDir, entity.file),
                    cacheEditFile
                )

                // entity.images holds file names relative to the entity directory, now read from
                // the cache copy. A file that cannot be decoded yields a null bitmap, which stays
                // in the list.
                val arr = entity.images.map {
                    RJ1210Bitmap(
                        BitmapFactory.decodeFile(
                            File(
                                cacheEditFile,
                                it
                            ).path
                        )
                    )
                }
                // The list is rebuilt so that the placeholder is first, followed by the decoded
                // images in the order of entity.images.
                bitmapData.clear()
                bitmapData.apply {
                    add(
                        RJ1210Bitmap(
                            BitmapFactory.decodeResource(
                                this@RJ1210Edit1Activity.resources,
                                R.mipmap.rj_1120_pic_tupianshangchuan
                            )
                        )
                    )
                    addAll(arr)
                }
                withContext(Dispatchers.Main) {
                    stopLoading()
                    initRvAdapter()
                }
            }
        }

        // By this line entity is set in both branches, so the date shows even while the images are
        // still loading.
        binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
    }

    private fun initRvAdapter() {
        adapter = object : BindingRvAdapter<RJ1210Bitmap, ItemRj1120EditImageBinding>() {
            override fun getItemBinding(parent: ViewGroup): ItemRj1120EditImageBinding {
                return ItemRj1120EditImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<ItemRj1120EditImageBinding>, item: RJ1210Bitmap) {
                holder.binding.iv.setImageBitmap(item.bitmap)

                // The position is captured when the row is bound, and the delete click removes
                // exactly that index before resetting the data.
                val p = holder.bindingAdapterPosition
                // Position 0 is the placeholder, so it gets no delete button.
                if (p == 0) {
                    holder.binding.ivDelete.visibility = View.GONE
                } else {
                    holder.binding.ivDelete.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            bitmapData.removeAt(p)
                            adapter.setNewData(bitmapData)
                        }
                    }
                }
            }
        }.also {
            // Tapping an image previews every bitmap except the placeholder. p - 1 converts a list
            // position to a preview index; for example, tapping position 2 opens preview index 1.
            // Tapping position 0 opens the album picker instead.
            it.setOnClickListener2 { _, p ->
                if (p != 0) {
                    val arr = bitmapData.map { it.bitmap }.toMutableList()
                    arr.removeAt(0)
                    ImagePreview0819Activity.start(this, arr as ArrayList<Bitmap?>, p - 1)
                } else {
                    AlbumPicker.start(this) {
                        // Picked items that fail to decode are dropped, and new images are
                        // appended after the existing ones.
                        val bitmaps =
                            AlbumPicker.mapToBitmap(it, this).filterNotNull()
                        bitmapData.addAll(bitmaps.map {
                            RJ1210Bitmap(
                                it
                            )
                        })

                        adapter.setNewData(bitmapData)
                    }
                }
            }
        }
        binding.rv.adapter = adapter

        adapter.setNewData(bitmapData)
    }

    private fun initEvent() {
        binding.tvDate.setOnClickListener {
            val tv = it as TextView
            // The picker is seeded with the displayed text in the same format, and a null result
            // leaves the text unchanged.
            DialogCommonUtils.dialogDateTimePicker(tv.text.toString(), dateFormat) { date ->
                date?.let { tv.text = it }
            }
        }
        binding.tvSave.setOnClickListener {
            val view = it as ShapeTextView
            val content = binding.etvNeiRong.text.toString()
            // Empty content blocks saving: the user gets a toast, and focus and the keyboard move
            // to the input.
            if (content.isEmpty()) {
                showToast("请输入内容")
                binding.etvNeiRong.requestFocus()
                KeyboardUtils.showSoftInput(binding.etvNeiRong)
                return@setOnClickListener
            }

            entity.apply {
                this.content = content
                // The date is parsed back from the displayed text, and ymd is derived from that
                // timestamp, so the two fields stay consistent.
                date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), dateFormat)
                ymd = DateTimeUtils.toDateTime(date, "yyyyMMdd")
            }
            // The entity directory is wiped and recreated, so images deleted in the editor leave
            // no files behind. Every kept image is rewritten under a new UUID name.
            val dir = File(filesDir, entity.file).also {
                it.deleteRecursively()
                it.mkdir()
            }
            // The placeholder is removed so that only real images are written. The activity
            // finishes after a successful save.
            bitmapData.removeAt(0)
            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                val arr = mutableListOf<String>()
                bitmapData.forEach {
                    // Null bitmaps are skipped, so entity.images can list fewer files than the
                    // editor showed.
                    it.bitmap?.also { bitmap ->
                        val filename = UUID.randomUUID().toString() + ".webp"
                        // Each bitmap is compressed as WEBP at quality 100.
                        File(dir, filename).outputStream().use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream)
                        }
                        arr.add(filename)
                    }
                }
                entity.images = arr
                // entity.images is assigned before model.save, so the stored entity refers to the
                // files just written.
                model.save(entity)
                withContext(Dispatchers.Main) {
                    stopLoading()
                    showToast("保存成功")
                    finish()
                }
            }
        }
    }

    /**
     * Copies files one by one with overwrite and recurses into subdirectories. Both directories
     * are created when absent.
     */
    private fun copyDirectory(sourceDir: File, targetDir: File) {
        // 检查源目录是否存在
        if (!sourceDir.exists()) {
            // A missing source is created empty, so listing it finds nothing and the copy does
            // nothing.
            sourceDir.mkdirs()
        }

        // 检查目标目录是否存在，不存在则创建
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }

        // 递归复制子目录和文件
        sourceDir.listFiles()?.forEach { file ->
            val destFile = File(targetDir, file.name)
            if (file.isDirectory) {
                // 如果是目录，递归复制
                copyDirectory(file, destFile)
            } else {
                // 如果是文件，直接复制
                file.copyTo(destFile, overwrite = true)
            }
        }
    }
}
