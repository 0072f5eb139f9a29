/*
 * Lets the user create a new entity or edit an existing one: a title, a content text, one cover
 * bitmap and a list of image bitmaps. initMain reads an optional serialized entity from the
 * intent. For a new one it builds a fresh entity with a random folder name. For an existing one it
 * copies that entity's folder under filesDir into a scratch cache folder on the IO dispatcher,
 * then decodes its images and cover from the copy. bitmapData feeds the list built by
 * initRvAdapter, and initEvent handles cover picking and saving. Saving writes every bitmap and
 * the cover as WEBP files into the entity's folder, stores the new filenames on the entity and
 * passes it to model.save.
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
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_riji.databinding.ActivityRj1110EditBinding
import com.example.module_riji.databinding.ItemRj1110EditBinding
import com.example.module_riji.model.RJ1110Bitmap
import com.example.module_riji.model.RJ1110Entity
import com.example.module_riji.model.RJ1110ViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/edit_1110")
class RJ1110EditActivity : BaseActivity<RJ1110ViewModel, ActivityRj1110EditBinding>(
    ActivityRj1110EditBinding::inflate, RJ1110ViewModel::class.java
) {
    /**
     * Assigned only in initRvAdapter; for an existing entity that runs after the background load,
     * so nothing may use it earlier.
     */
    lateinit var adapter: BindingRvAdapter<RJ1110Bitmap, ItemRj1110EditBinding>
    /**
     * Null until picked or loaded; saving is refused while it is null.
     */
    var cover: Bitmap? = null

    lateinit var entity: RJ1110Entity
    /**
     * Wiped and recreated on every initMain call, so files left from an earlier session never mix
     * with the current entity's copy.
     */
    private val cacheEditFile: File by lazy { File(cacheDir, "linShi") }
    /**
     * Index 0 holds a RJ1110Bitmap(null) placeholder that the list shows as the add slot; real
     * images start at index 1, so adapter positions equal list indices.
     */
    var bitmapData = mutableListOf<RJ1110Bitmap>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The AlbumPicker.start callbacks used below depend on results being forwarded here.
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initMain()
        initEvent()
    }

    private fun initMain() {
        // On API 33 and later the typed overload is used; on older versions as? yields null for a
        // missing or wrong-typed extra, and null means a new entity.
        val entity: RJ1110Entity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RJ1110Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RJ1110Entity
        }
        // Defaults to 0 when absent and is used only when creating a new entity.
        val type = intent.getIntExtra("type", 0)

        cacheEditFile.deleteRecursively()
        cacheEditFile.mkdirs()

        if (entity == null) {
            // Formatting to yyyy.MM.dd and parsing back drops the time of day, leaving a timestamp
            // for the date alone.
            val time = DateTimeUtils.toTimestamp(
                DateTimeUtils.toDateTime(
                    System.currentTimeMillis(), "yyyy.MM.dd"
                ), "yyyy.MM.dd"
            )
            // Random folder name under filesDir where saving writes this entity's files.
            val file = UUID.randomUUID().toString()
            val images = emptyList<String>()
            this.entity =
                RJ1110Entity(null, type, time, file, "", "", "", images)
            // Only the placeholder, so the list starts with just the add slot.
            bitmapData = mutableListOf(RJ1110Bitmap(null))
            cover = null
            binding.titleBar.setTitle("添加菜谱")
            initRvAdapter()
        } else {
            this.entity = entity
            binding.titleBar.setTitle("编辑菜谱")
            binding.etvBiaoTi.setText(this.entity.title)
            binding.etvNeiRong.setText(this.entity.content)

            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                // copyDirectory creates a missing source folder, so an absent folder copies
                // nothing, and the decodes below then yield null bitmaps.
                copyDirectory(File(filesDir, this@RJ1110EditActivity.entity.file), cacheEditFile)
                val bitmapList =
                    this@RJ1110EditActivity.entity.images.map { RJ1110Bitmap(BitmapFactory.decodeFile(File(cacheEditFile, it).path)) }
                this@RJ1110EditActivity.cover =
                    BitmapFactory.decodeFile(File(cacheEditFile, entity.cover).path)

                // The list is rebuilt with the placeholder first, then the loaded images.
                bitmapData.clear()
                bitmapData.add(RJ1110Bitmap(null))
                bitmapData.addAll(bitmapList)

                // Views and the adapter are touched only back on the main thread.
                withContext(Dispatchers.Main) {
                    stopLoading()
                    initRvAdapter()
                    binding.ivCover.setImageBitmap(cover)
                }
            }
        }
    }

    private fun initRvAdapter() {
        adapter =
            object : BindingRvAdapter<RJ1110Bitmap, ItemRj1110EditBinding>() {
                override fun getItemBinding(parent: ViewGroup): ItemRj1110EditBinding {
                    // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean)
                    // through reflection.
                    val method = ItemRj1110EditBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    return method.invoke(
                        null, LayoutInflater.from(parent.context), parent, false
                    ) as ItemRj1110EditBinding
                }

                override fun onBind(
                    holder: BaseBindingHolder<ItemRj1110EditBinding>, item: RJ1110Bitmap
                ) {
                    holder.binding.ivCover.setImageBitmap(item.bitmap)
                    // Captured at bind time; the delete click uses this value, not a fresh
                    // position.
                    val pos = holder.bindingAdapterPosition

                    // the first item is the "add image" slot and cannot be deleted
                    if (pos == 0) {
                        holder.binding.ivDelete.visibility = View.GONE
                    } else {
                        holder.binding.ivDelete.visibility = View.VISIBLE
                        holder.binding.ivDelete.setOnClickListener {
                            // With the placeholder plus two images, deleting at position 2 removes
                            // the second image and leaves a list of size 2, which is handed back
                            // to the adapter.
                            bitmapData.removeAt(pos)
                            adapter.setNewData(bitmapData)
                        }
                    }
                }
            }

        adapter.setOnClickListener2 { _, position ->
            if (position == 0) {
                AlbumPicker.start(this) { uris ->
                    val bitmaps =
                        AlbumPicker.mapToBitmap(uris, this).filterNotNull()
                    bitmapData.addAll(bitmaps.map { bitmap -> RJ1110Bitmap(bitmap) })
                    adapter.setNewData(bitmapData)
                }
            } else {
                // The copy drops the placeholder, so the preview index is position minus one;
                // tapping position 3 opens index 2.
                val bitmaps = bitmapData.map { it.bitmap }.toMutableList()
                bitmaps.removeAt(0)
                ImagePreview0819Activity.start(this, bitmaps, position - 1)
            }
        }

        binding.rv.adapter = adapter
        adapter.setNewData(bitmapData)
    }

    private fun initEvent() {
        binding.ivCover.setOnClickListener {
            AlbumPicker.start(this, null, false) { uris ->
                cover = AlbumPicker.mapToBitmap(uris, this).firstOrNull()
                binding.ivCover.setImageBitmap(cover)
            }
        }

        binding.titleBar.setRightClick {
            // Checks run in order cover, title, content; the first failure shows a toast, focuses
            // the field where there is one, and stops.
            if (cover == null) {
                showToast("请上传封面")
                return@setRightClick
            }

            val title = binding.etvBiaoTi.text.toString()
            val content = binding.etvNeiRong.text.toString()
            if (title.isEmpty()) {
                showToast("请输入菜品名称")
                binding.etvBiaoTi.requestFocus()
                KeyboardUtils.showSoftInput(binding.etvBiaoTi)
                return@setRightClick
            }
            if (content.isEmpty()) {
                showToast("请输入烹饪方法")
                binding.etvNeiRong.requestFocus()
                KeyboardUtils.showSoftInput(binding.etvNeiRong)
                return@setRightClick
            }

            entity.title = title
            entity.content = content

            val dstFile = File(filesDir, entity.file)
            // The folder is emptied and recreated, so the old files are replaced by files with new
            // UUID names; mkdir needs filesDir to exist already.
            dstFile.deleteRecursively()
            dstFile.mkdir()

            // Removes the placeholder from the shared list before writing; the screen finishes
            // after saving, so it is not restored.
            bitmapData.removeAt(0)
            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                val list = mutableListOf<String>()
                bitmapData.forEach { rj1110Bitmap ->
                    val bitmap = rj1110Bitmap.bitmap ?: return@forEach
                    val filename = "${UUID.randomUUID()}.webp"
                    FileOutputStream(File(dstFile, filename)).use { fileOutputStream ->
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream)
                    }
                    list.add(filename)
                }

                val coverFilename = "${UUID.randomUUID()}.webp"
                FileOutputStream(File(dstFile, coverFilename)).use { fileOutputStream ->
                    cover?.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream)
                }
                entity.cover = coverFilename
                entity.images = list

                // Runs on the IO dispatcher, after all files are written and the entity fields are
                // set.
                model.save(entity)

                withContext(Dispatchers.Main) {
                    stopLoading()
                    showToast("保存成功")
                    finish()
                }
            }
        }
    }

    private fun copyDirectory(sourceDir: File, targetDir: File) {
        // Creating both folders first means listFiles sees a directory; subfolders are copied
        // recursively and existing targets are overwritten.
        if (!sourceDir.exists()) sourceDir.mkdirs()
        if (!targetDir.exists()) targetDir.mkdirs()

        sourceDir.listFiles()?.forEach { file ->
            val destFile = File(targetDir, file.name)
            if (file.isDirectory) {
                copyDirectory(file, destFile)
            } else {
                file.copyTo(destFile, overwrite = true)
            }
        }
    }
}
