/*
 * Screen for creating or editing an entry with a title, text, date and a list of pictures, stored
 * as WEBP files in a folder under filesDir named by the entry's file field. initMain reads the
 * entry from the intent, or builds a new one, and loads its pictures into bitmapData through a
 * cache-folder copy. bitmapData always starts with a placeholder "add" picture at index 0, and the
 * adapter shows that same list, so list positions are one ahead of the saved image names. Saving
 * checks the fields, rewrites the whole folder from the bitmaps in memory and hands the updated
 * entity to model.save.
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
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj0121EditBinding
import com.example.module_riji.databinding.ItemRj1120EditImageBinding
import com.example.module_riji.model.RJ0121Entity
import com.example.module_riji.model.RJ0121ViewModel
import com.example.module_riji.model.RJ1210Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/edit_0121")
class RJ0121EditActivity : BaseActivity<RJ0121ViewModel, ActivityRj0121EditBinding>(
    ActivityRj0121EditBinding::inflate,
    RJ0121ViewModel::class.java
) {

    /**
     * Assigned only in initRvAdapter; in edit mode that runs after the background load finishes.
     */
    private lateinit var adapter: BindingRvAdapter<RJ1210Bitmap, ItemRj1120EditImageBinding>
    /**
     * Set in initMain before any other use; save changes this same object in place and then passes
     * it to the model.
     */
    private lateinit var entity: RJ0121Entity
    /**
     * One pattern is used to show the date, to seed the picker dialog and to parse it back on
     * save, so the text must keep this exact form.
     */
    private val dateFormat = "yyyy年MM月dd日"
    /**
     * Working copy of the entry's pictures; it is emptied and recreated on each initMain.
     */
    private val cacheEditFile: File by lazy {
        File(cacheDir, "linShi")
    }
    private var bitmapData = mutableListOf<RJ1210Bitmap>()

    /**
     * Forwards the result so AlbumPicker can deliver the chosen pictures to the callback given in
     * AlbumPicker.start.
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
        // Android 13 and later use the typed overload; older versions cast with as?, so an extra
        // of another type also counts as a new entry.
        val entityJson = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RJ0121Entity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? RJ0121Entity
        }
        // Used only when no entity is passed in; defaults to 1.
        val type = intent.getIntExtra("type", 1)
        // Wiping first keeps files left from an earlier session from mixing with this entry's
        // copy.
        cacheEditFile.deleteRecursively()
        cacheEditFile.mkdirs()
        if (entityJson == null) {
            // A random UUID becomes the entry's folder name under filesDir.
            entity = RJ0121Entity(
                null, type, System.currentTimeMillis(),
                UUID.randomUUID().toString(), "", "", emptyList()
            )
            val bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.rj_1120_pic_tupianshangchuan)
            // Index 0 is the placeholder that opens the album picker.
            bitmapData = mutableListOf(RJ1210Bitmap(bitmap))
            binding.titleBar.setTitle("添加")
            initRvAdapter()
        } else {
            entity = entityJson
            binding.titleBar.setTitle("编辑")
            binding.etvBiaoTi.setText(entity.title)
            binding.etvNeiRong.setText(entity.content)

            showLoading()
            // Copying and decoding run on IO; the list is built only afterwards on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                copyDirectory(File(filesDir, entity.file), cacheEditFile)
                val bitmaps = entity.images.map {
                    // A file that cannot be decoded yields a null bitmap, which the save loop
                    // skips.
                    val bitmap = BitmapFactory.decodeFile(File(cacheEditFile, it).path)
                    RJ1210Bitmap(bitmap)
                }
                // Placeholder first, then pictures in entity.images order, so position n shows
                // images[n - 1].
                bitmapData.clear()
                val bitmap =
                    BitmapFactory.decodeResource(resources, R.mipmap.rj_1120_pic_tupianshangchuan)
                bitmapData.add(RJ1210Bitmap(bitmap))
                bitmapData.addAll(bitmaps)
                withContext(Dispatchers.Main) {
                    stopLoading()
                    initRvAdapter()
                }
            }
        }

        binding.tvDate.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
    }

    fun initRvAdapter() {
        adapter =
            object : BindingRvAdapter<RJ1210Bitmap, ItemRj1120EditImageBinding>() {

                override fun getItemBinding(parent: ViewGroup) =
                    ItemRj1120EditImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                override fun onBind(holder: BaseBindingHolder<ItemRj1120EditImageBinding>, item: RJ1210Bitmap) {
                    holder.binding.iv.setImageBitmap(item.bitmap)
                    // Position 0 is the placeholder and gets no delete button.
                    val position = holder.bindingAdapterPosition
                    if (position == 0) {
                        holder.binding.ivDelete.visibility = View.GONE
                    } else {
                        holder.binding.ivDelete.visibility = View.VISIBLE
                        holder.binding.ivDelete.setOnClickListener {
                            // Removes by the position read at bind time and pushes the same list
                            // back to the adapter.
                            bitmapData.removeAt(position)
                            adapter.setNewData(bitmapData)
                        }
                    }
                }
            }
        // Position 0 opens the picker; any other position opens a preview.
        adapter.setOnClickListener2 { _, position ->
            if (position == 0) {
                AlbumPicker.start(this@RJ0121EditActivity) {
                    // Pictures that fail to convert are dropped; the rest are added after the
                    // existing ones.
                    val bitmaps = AlbumPicker.mapToBitmap(it, this@RJ0121EditActivity).filterNotNull()
                    bitmapData.addAll(bitmaps.map { RJ1210Bitmap(it) })
                    adapter.setNewData(bitmapData)
                }
            } else {
                // Copies the bitmaps without the placeholder, so tapping position 2 previews
                // data[1], the second picture.
                val data = bitmapData.map { it.bitmap }.toMutableList()
                data.removeAt(0)
                ImagePreview0819Activity.start(this, data, position - 1)
            }
        }
        binding.rv.adapter = adapter
        adapter.setNewData(bitmapData)
    }

    private fun initEvent() {
        binding.tvDate.setOnClickListener {
            it as TextView
            // The dialog starts from the shown date; a null result means nothing was chosen and
            // the text stays.
            DialogCommonUtils.dialogDatePicker(it.text.toString(), dateFormat) { date ->
                if (date != null) {
                    it.text = date
                }
            }
        }
        binding.titleBar.setRightClick {
            val title = binding.etvBiaoTi.text.toString()
            // Empty title or content stops the save, focuses that field and opens the keyboard.
            if (title.isEmpty()) {
                showToast("请输入标题")
                binding.etvBiaoTi.requestFocus()
                KeyboardUtils.showSoftInput(binding.etvBiaoTi)
                return@setRightClick
            }
            val content = binding.etvNeiRong.text.toString()
            if (content.isEmpty()) {
                showToast("请输入内容")
                binding.etvNeiRong.requestFocus()
                KeyboardUtils.showSoftInput(binding.etvNeiRong)
                return@setRightClick
            }
            entity.title = title
            entity.content = content
            entity.date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), dateFormat)

            // The folder is deleted and recreated, so only the pictures still in bitmapData
            // survive the save.
            val fileDir = File(filesDir, entity.file)
            fileDir.deleteRecursively()
            fileDir.mkdir()
            // Drops the placeholder so it is not written as a picture.
            bitmapData.removeAt(0)

            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                val images = mutableListOf<String>()
                bitmapData.forEach {
                    val bitmap = it.bitmap ?: return@forEach
                    // Each save gives every picture a new random name, and entity.images is
                    // rebuilt from these names.
                    val filename = "${UUID.randomUUID()}.webp"
                    FileOutputStream(File(fileDir, filename)).use { fileOutputStream ->
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream)
                    }
                    images.add(filename)
                }
                entity.images = images

                // model.save runs on the IO thread; the screen closes only after it returns.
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
     * Copies files recursively and overwrites existing ones; a missing source is created, so a new
     * entry simply copies nothing.
     */
    private fun copyDirectory(sourceDir: File, targetDir: File) {
        if (!sourceDir.exists()) {
            sourceDir.mkdirs()
        }
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        sourceDir.listFiles()?.forEach { file ->
            val targetFile = File(targetDir, file.name)
            if (file.isDirectory) {
                copyDirectory(file, targetFile) // 递归复制子目录
            } else {
                file.copyTo(targetFile, overwrite = true) // 复制文件
            }
        }
    }
}
