/*
 * Backs a screen for creating or editing one RJ1110Entity: its text, its date and a set of images.
 * bitmapData drives the image grid; index 0 is always a fixed upload tile, and the user's images
 * follow it. When editing, the saved image folder under filesDir is first copied into the
 * cacheEditFile scratch folder, and the images are decoded from that copy. Saving writes every
 * image after the tile as a new WebP file into the entity's folder, records the file names in
 * entity.images, and hands the entity to model.save.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1127EditBinding
import com.example.module_riji.databinding.ItemRj1127EditBinding
import com.example.module_riji.model.RJ1110Bitmap
import com.example.module_riji.model.RJ1110Entity
import com.example.module_riji.model.RJ1110ViewModel
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/edit_1127")
class RJ1127EditActivity : BaseActivity<RJ1110ViewModel, ActivityRj1127EditBinding>(
    ActivityRj1127EditBinding::inflate, RJ1110ViewModel::class.java
) {

    /**
     * Assigned in initRvAdapter; the delete and picker callbacks use it, so they depend on that
     * call having happened.
     */
    lateinit var adapter: BindingRvAdapter<RJ1110Bitmap, ItemRj1127EditBinding>
    /**
     * The record being created or edited; the save handler changes its fields in place before
     * passing it to model.save.
     */
    lateinit var entity: RJ1110Entity

    /**
     * The same pattern formats the date for display and parses it back on save, so the text must
     * stay in this exact form.
     */
    private val dateFormat = "yyyy年MM月dd日"
    /**
     * Scratch folder inside cacheDir; initMain empties it every time it runs.
     */
    private val cacheEditFile by lazy { File(cacheDir, "linShi") }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing the result on lets the AlbumPicker.start callback in initRvAdapter receive the
        // picked images.
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        initMain()

        initEvent()
    }

    private fun initMain() {
        // From API 33 the typed overload is used; below that, a missing or wrongly typed extra
        // becomes null through the safe cast, which leads to the create branch.
        val entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RJ1110Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RJ1110Entity
        }
        // Defaults to 0 when absent and is only used when a new entity is created.
        val type = intent.getIntExtra("type", 0)

        // The folder is cleared first so files left from an earlier session do not get mixed with
        // the copied ones.
        cacheEditFile.apply {
            deleteRecursively()
            mkdirs()
        }

        if (entity == null) {
            // Formatting the current time with dateFormat and parsing it back drops the time of
            // day, keeping only year, month and day; the random UUID gives each new entry its own
            // folder name under filesDir.
            this.entity = RJ1110Entity(
                null, type,
                DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(System.currentTimeMillis(), dateFormat), dateFormat),
                UUID.randomUUID().toString(),
                "", "", "", listOf()
            )

            // Only the upload tile, so a new entry starts with no images.
            this.bitmapData = mutableListOf(
                RJ1110Bitmap(BitmapFactory.decodeResource(resources, R.mipmap.rj_1120_pic_tupianshangchuan))
            )

            binding.titleBar.setTitle("添加")

            initRvAdapter()
        } else {
            this.entity = entity

            binding.titleBar.setTitle("编辑")

            binding.etvNeiRong.setText(this.entity.content)

            showLoading()

            // Images are decoded off the main thread, by name and in the order stored in
            // entity.images.
            lifecycleScope.launch(Dispatchers.IO) {
                // 复制已保存的图片到缓存目录
                copyDirectory(File(filesDir, this@RJ1127EditActivity.entity.file), cacheEditFile)
                // 加载图片
                val bitmaps =
                    this@RJ1127EditActivity.entity.images.map { RJ1110Bitmap(BitmapFactory.decodeFile(File(cacheEditFile, it).path)) }
                // 第一项为上传按钮，其后为已有图片
                this@RJ1127EditActivity.bitmapData.clear()
                this@RJ1127EditActivity.bitmapData.add(
                    RJ1110Bitmap(
                        BitmapFactory.decodeResource(resources, R.mipmap.rj_1120_pic_tupianshangchuan)
                    )
                )
                this@RJ1127EditActivity.bitmapData.addAll(bitmaps)

                // The loading indicator and the adapter belong to the UI, so these steps run back
                // on the main thread.
                withContext(Dispatchers.Main) {
                    stopLoading()
                    initRvAdapter()
                }
            }
        }

        // Runs right away in both branches, because this.entity is set before the coroutine
        // starts.
        binding.tvRiQi.text = DateTimeUtils.toDateTime(this.entity.date, dateFormat)
    }

    /**
     * Index 0 is the upload tile and the rest are user images; the adapter is given this same
     * list, and every position check depends on that layout.
     */
    internal var bitmapData = mutableListOf<RJ1110Bitmap>()

    internal fun initRvAdapter() {
        adapter = object : BindingRvAdapter<RJ1110Bitmap, ItemRj1127EditBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRj1127EditBinding>, item: RJ1110Bitmap) {
                val binding = holder.binding
                val position = holder.bindingAdapterPosition
                // Position 0 is the upload tile: it gets no delete button and no cover bitmap.
                if (position == 0) {
                    binding.ivDelete.isVisible = false
                    binding.ivCover.setImageBitmap(null)
                } else {
                    binding.ivCover.setImageBitmap(item.bitmap)
                    binding.ivDelete.apply {
                        isVisible = true
                        setOnClickListener {
                            // Removes the item at the position captured when this row was bound,
                            // then passes the list to the adapter again.
                            bitmapData.removeAt(position)
                            adapter.setNewData(bitmapData)
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemRj1127EditBinding {
                // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) and
                // calls it with a null receiver; false leaves attaching the row to the
                // RecyclerView.
                val method: Method = ItemRj1127EditBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemRj1127EditBinding
            }
        }
        // Tapping position 0 opens the album picker; the images it returns are appended after the
        // existing ones, and null bitmaps from mapToBitmap are dropped.
        adapter.setOnClickListener2 { _, position ->
            if (position == 0) {
                AlbumPicker.start(this) {
                    val bitmaps = AlbumPicker.mapToBitmap(it, this).filterNotNull()
                    this.bitmapData.addAll(bitmaps.map { RJ1110Bitmap(it) })
                    adapter.setNewData(this.bitmapData)
                }
            } else {
                // The preview list leaves out the tile, so indexes shift down by one: tapping
                // position 3 opens the preview at 2, which is the third user image.
                val uris = bitmapData.map { it.bitmap }.toMutableList().apply { removeAt(0) }
                ImagePreview0819Activity.start(this, uris, position - 1)
            }
        }
        binding.rv.adapter = adapter

        adapter.setNewData(bitmapData)
    }

    private fun initEvent() {
        binding.tvRiQi.setOnClickListener {
            it as TextView
            // The picker starts from the date now shown; a null result, such as a cancel, leaves
            // the text as it is.
            DialogCommonUtils.dialogDatePicker(it.text.toString(), dateFormat) { value ->
                if (value != null) {
                    it.text = value
                }
            }
        }

        binding.titleBar.setRightClick {
            // A size of 1 means only the upload tile is in the list.
            if (bitmapData.size <= 1) {
                showToast("请至少上传1张照片")
                return@setRightClick
            }
            val content = binding.etvNeiRong.text.toString()
            if (content.isEmpty()) {
                showToast("请输入内容")
                binding.etvNeiRong.requestFocus()
                KeyboardUtils.showSoftInput(binding.etvNeiRong)
                return@setRightClick
            }
            entity.content = content
            entity.date = DateTimeUtils.toTimestamp(binding.tvRiQi.text.toString(), dateFormat)
            // The folder is deleted and recreated so that images the user removed do not remain on
            // disk; mkdir is enough because filesDir already exists.
            val dataDir = File(filesDir, entity.file)
            dataDir.deleteRecursively()
            dataDir.mkdir()
            // Dropping the tile means the loop writes only user images, but it also leaves
            // bitmapData without its index 0 entry from here on.
            bitmapData.removeAt(0)
            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                val images = mutableListOf<String>()
                bitmapData.forEach {
                    val bitmap = it.bitmap
                    // Null bitmaps are skipped, so images can end up shorter than bitmapData.
                    if (bitmap != null) {
                        // Each image gets a fresh random name and is written as WebP at quality
                        // 100.
                        val imageName = UUID.randomUUID().toString() + ".webp"
                        val file = File(dataDir, imageName)
                        FileOutputStream(file).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fos)
                        }
                        images.add(imageName)
                    }
                }
                entity.images = images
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
     * Copies recursively and overwrites existing files; a missing source is created empty, so
     * nothing is copied, and the method returns early if listFiles gives null.
     */
    private fun copyDirectory(sourceDir: File, targetDir: File) {
        if (!sourceDir.exists()) sourceDir.mkdirs()
        if (!targetDir.exists()) targetDir.mkdirs()

        val files = sourceDir.listFiles() ?: return

        for (file in files) {
            val targetFile = File(targetDir, file.name)
            if (file.isDirectory) {
                copyDirectory(file, targetFile)
            } else {
                file.copyTo(targetFile, overwrite = true)
            }
        }
    }
}
