/*
 * Lets the user create or edit an entry with a title, body text, date and a set of pictures, then
 * saves the pictures as WEBP files and the entry through the view model. initMain reads an
 * optional serialized entity from the intent. For an existing entity, it copies that entity's
 * folder under filesDir into a scratch folder in cacheDir on the IO dispatcher, decodes the listed
 * images, and only then builds the adapter on the main thread. bitmapData backs the picture grid:
 * slot 0 is always the add-picture tile, and the click handlers, the delete buttons and the save
 * handler all depend on that offset. Saving drops the tile, rewrites the entity's folder from
 * scratch, saves the entity and finishes the activity.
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
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.ImagePreview0819Activity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1120EditBinding
import com.example.module_riji.databinding.ItemRj1120EditImageBinding
import com.example.module_riji.model.RJ1110Bitmap
import com.example.module_riji.model.RJ1110Entity
import com.example.module_riji.model.RJ1110ViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/edit_1120")
class RJ1120EditActivity :
    BaseActivity<RJ1110ViewModel, ActivityRj1120EditBinding>(
        ActivityRj1120EditBinding::inflate,
        RJ1110ViewModel::class.java,
    ) {
    /**
     * Assigned in initRvAdapter; for an existing entity, this happens only after the background
     * load completes.
     */
    lateinit var adapter: BindingRvAdapter<RJ1110Bitmap, ItemRj1120EditImageBinding>

    /**
     * Set on both branches of initMain before the date label is filled; the save handler writes
     * the edited title, content, date and image names into it.
     */
    lateinit var entity: RJ1110Entity
    /**
     * Scratch folder under cacheDir, deleted and recreated at the start of every initMain.
     */
    private val cacheEditFile by lazy { File(cacheDir, "linShi") }

    // Index 0 holds the "add picture" placeholder; the real images follow it.
    var bitmapData = mutableListOf<RJ1110Bitmap>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result so AlbumPicker can deliver the picked URIs to the callback given
        // to AlbumPicker.start.
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }


    override fun initView() {
        setTopView(binding.titleBar)

        initInformationFlowAd(binding.adFlow)

        // initMain must assign entity before the save listener set up by initEvent can write into
        // it.
        initMain()
        initEvent()
    }

    private fun initMain() {
        val entity =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("entity", RJ1110Entity::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("entity") as? RJ1110Entity
            }
        // Used only when a new entity is created; defaults to 0 if absent.
        val type = intent.getIntExtra("type", 0)

        // Clearing first keeps files from an earlier session out of the copied set.
        cacheEditFile.deleteRecursively()
        cacheEditFile.mkdirs()

        if (entity == null) {
            // Formatting the current time with a day-only pattern and parsing it back drops the
            // time of day. A new entry starts with an empty image list.
            this.entity = RJ1110Entity(
                null,
                type,
                DateTimeUtils.toTimestamp(
                    DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy.MM.dd"),
                    "yyyy.MM.dd"
                ),
                UUID.randomUUID().toString(),
                "",
                "",
                "",
                listOf()
            )

            // A new entry shows only the add tile, so the grid holds one item.
            bitmapData =
                mutableListOf(
                    RJ1110Bitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            com.example.module_riji.R.mipmap.rj_1120_pic_tupianshangchuan,
                        )
                    )
                )

            binding.titleBar.setTitle("添加")

            initRvAdapter()
        } else {
            this@RJ1120EditActivity.entity = entity

            binding.titleBar.setTitle("编辑")

            binding.etvBiaoTi.setText(entity.title)
            binding.etvNeiRong.setText(entity.content)

            // The loading state lasts until the background copy and decode finish; stopLoading
            // runs in the main-thread block below.
            showLoading()

            lifecycleScope.launch(Dispatchers.IO) {
                // If the entity's folder is missing, copyDirectory creates it empty, so decodeFile
                // yields null for each listed name; the save loop skips those null bitmaps.
                copyDirectory(File(filesDir, entity.file), cacheEditFile)

                val imageBitmaps = entity.images.map {
                    val file = File(cacheEditFile, it)
                    RJ1110Bitmap(BitmapFactory.decodeFile(file.path))
                }

                // Clearing and re-adding the tile keeps the index-0 rule before the real images
                // are appended.
                bitmapData.clear()
                bitmapData.add(
                    RJ1110Bitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            com.example.module_riji.R.mipmap.rj_1120_pic_tupianshangchuan,
                        )
                    )
                )
                bitmapData.addAll(imageBitmaps)

                withContext(Dispatchers.Main) {
                    stopLoading()

                    initRvAdapter()
                }
            }
        }

        // Reads the field, not the local, because the local is null for a new entry. The save
        // handler parses this label back with the same pattern, so both patterns must match.
        binding.tvDate.text = DateTimeUtils.toDateTime(this.entity.date, "yyyy年MM月dd日")
    }

    fun initRvAdapter() {
        adapter = object :
            BindingRvAdapter<RJ1110Bitmap, ItemRj1120EditImageBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemRj1120EditImageBinding>,
                item: RJ1110Bitmap,
            ) {
                holder.binding.iv.setImageBitmap(item.bitmap)

                // The position is captured at bind time; delete removes that index and resubmits
                // the whole list.
                val position = holder.bindingAdapterPosition

                if (position == 0) {
                    holder.binding.ivDelete.visibility = View.GONE
                } else {
                    holder.binding.ivDelete.apply {
                        visibility = View.VISIBLE

                        setOnClickListener {
                            // Example: with the tile plus three images, deleting at position 2
                            // removes the second image.
                            bitmapData.removeAt(position)

                            adapter.setNewData(bitmapData)
                        }
                    }
                }
            }

            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection
            // with a null receiver; false leaves attaching the view to the RecyclerView.
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                val method = ItemRj1120EditImageBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                return method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemRj1120EditImageBinding
            }
        }

        // Position 0 opens the picker; any other position opens a preview of the real images.
        adapter.setOnClickListener2 { _, position ->
            if (position == 0) {
                AlbumPicker.start(this) { uris ->
                    val bitmaps = AlbumPicker.mapToBitmap(uris, this@RJ1120EditActivity).filterNotNull()
                    bitmapData.addAll(bitmaps.map {
                        RJ1110Bitmap(it)
                    })
                    adapter.setNewData(bitmapData)
                }
            } else {
                // The preview list omits the tile, so the index shifts down by one: grid position
                // 3 opens preview index 2.
                ImagePreview0819Activity.start(
                    this@RJ1120EditActivity,
                    bitmapData.map {
                        it.bitmap
                    }.toMutableList().apply { removeAt(0) },
                    position - 1
                )
            }
        }

        binding.rv.adapter = adapter

        // Hands over the same list instance that the handlers mutate, and setNewData is called
        // again after each change.
        adapter.setNewData(bitmapData)
    }

    private fun initEvent() {
        binding.tvDate.setOnClickListener {
            it as TextView

            // The dialog is preset with the current label; a null result leaves the label
            // unchanged.
            DialogCommonUtils.dialogDatePicker(it.text.toString(), "yyyy年MM月dd日") { date ->
                date?.let { date ->
                    it.text = date
                }
            }
        }

        binding.tvSave.setOnClickListener {
            it as ShapeTextView

            // A size of 1 means only the add tile is present. The checks run in order (pictures,
            // title, content), and the first failure shows a toast and focuses the relevant field.
            if (bitmapData.size <= 1) {
                showToast("请至少上传1张照片")
            } else {
                val title = binding.etvBiaoTi.text.toString()
                val content = binding.etvNeiRong.text.toString()
                if (title.isEmpty()) {
                    showToast("请输入标题")
                    binding.etvBiaoTi.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etvBiaoTi)
                } else if (content.isEmpty()) {
                    showToast("请输入内容")
                    binding.etvNeiRong.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etvNeiRong)
                } else {
                    entity.title = title
                    entity.content = content
                    entity.date = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), "yyyy年MM月dd日")

                    // The old folder is wiped and each kept image is rewritten under a fresh
                    // random name, so entity.images lists exactly the new files. mkdir relies on
                    // filesDir already existing.
                    val outFile = File(filesDir, entity.file)
                    outFile.deleteRecursively()
                    outFile.mkdir()

                    // Removing the tile before the loop means only real images are written; the
                    // activity finishes afterwards, so the list is not reused.
                    bitmapData.removeAt(0)

                    showLoading()

                    lifecycleScope.launch(Dispatchers.IO) {
                        val images = mutableListOf<String>()
                        for (rj1110Bitmap in bitmapData) {
                            // Entries with no bitmap get no file and no name.
                            if (rj1110Bitmap.bitmap != null) {
                                val name = UUID.randomUUID().toString() + ".webp"
                                // use closes the stream even if compress throws; quality 100 is
                                // passed to WEBP.
                                FileOutputStream(File(outFile, name)).use { os ->
                                    rj1110Bitmap.bitmap?.compress(Bitmap.CompressFormat.WEBP, 100, os)
                                }
                                images.add(name)
                            }
                        }

                        entity.images = images

                        // Runs on the IO dispatcher, then switches to main to end loading, show
                        // the toast and close.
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
    }

    /**
     * Copies recursively and overwrites files that already exist in the target; a missing source
     * folder is created and copies nothing.
     */
    private fun copyDirectory(sourceDir: File, targetDir: File) {
        if (!sourceDir.exists()) {
            sourceDir.mkdirs()
        }

        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }

        // listFiles returns null when the path is not a readable directory; in that case nothing
        // is copied.
        val files = sourceDir.listFiles() ?: return
        for (file in files) {
            val targetFile = File(targetDir, file.name)
            if (file.isDirectory) {
                copyDirectory(file, targetFile)
            } else {
                file.copyTo(targetFile, true)
            }
        }
    }
}
