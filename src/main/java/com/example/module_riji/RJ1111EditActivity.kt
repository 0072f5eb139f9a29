/*
 * Lets the user create or edit one RJ1111Entity passed in the launching intent, filling the title,
 * content, date and cover views from it, then checking the input and saving it through
 * RJ1111ViewModel when the title bar's right button is tapped. initView runs initMain before
 * initEvent, so entity is assigned before any click handler can read it. A newly picked cover
 * stays as a bitmap in memory and is written to a webp file in filesDir only on save; the entity
 * stores just that file name.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.ActivityRj1111EditBinding
import com.example.module_riji.model.RJ1111Entity
import com.example.module_riji.model.RJ1111ViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ri_ji/route/edit_1111")
class RJ1111EditActivity :
    BaseActivity<RJ1111ViewModel, ActivityRj1111EditBinding>(ActivityRj1111EditBinding::inflate, RJ1111ViewModel::class.java) {

    /**
     * The same pattern is used to show, pick and parse the date, so the text in tvRiQi round-trips
     * to a timestamp.
     */
    private val dateFormat = "yyyy年M月d日"

    /**
     * Assigned in initMain; the save handler fills in and saves this same instance.
     */
    private lateinit var entity: RJ1111Entity

    /**
     * Null until an image is picked; non-null means a new cover file must be written on save.
     */
    private var cover: Bitmap? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets AlbumPicker deliver the picked images to the callback
        // registered in initEvent.
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.titleBar)

        initInformationFlowAd(binding.adFlow)

        initMain()
        initEvent()
    }

    private fun initMain() {

        // API 33 added the typed overload; older versions use the deprecated call with a safe
        // cast, so a value of another type yields null and is treated as a new record.
        val tmp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", RJ1111Entity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? RJ1111Entity
        }

        this.entity = if (tmp == null) {

            // Formatting the current time with a day-only pattern and parsing it back drops the
            // time of day, giving the start of today.
            val timestamp = DateTimeUtils.toTimestamp(
                DateTimeUtils.toDateTime(System.currentTimeMillis(), dateFormat), dateFormat
            )

            binding.titleBar.setTitle("添加饮食记录")

            // A null id and empty strings; the empty cover is what the save check uses to require
            // a picked image.
            RJ1111Entity(null, timestamp, "", "", "")
        } else {
            binding.titleBar.setTitle("编辑饮食记录")

            binding.etvBiaoTi.setText(tmp.title)
            binding.etvNeiRong.setText(tmp.content)

            // The cover is a file name relative to filesDir, as written on save.
            binding.ivCover.setImageBitmap(BitmapFactory.decodeFile(File(filesDir, tmp.cover).path))

            tmp
        }

        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
    }

    private fun initEvent() {
        binding.tvRiQi.setOnClickListener {
            DialogCommonUtils.dialogDatePicker(
                oldValue = binding.tvRiQi.text.toString(), format = dateFormat
            ) {
                // Null means the dialog returned no date, so the shown date is kept.
                if (it == null) return@dialogDatePicker

                binding.tvRiQi.text = it
            }
        }

        binding.ivCover.setOnClickListener {
            AlbumPicker.start(this, isMultiple = false) {
                // Only the first bitmap is kept; if mapping yields none, cover becomes null and
                // the image view is cleared.
                cover = AlbumPicker.mapToBitmap(it, this).firstOrNull()

                binding.ivCover.setImageBitmap(cover)
            }
        }

        binding.titleBar.setRightClick {

            // Passes if a new image was picked or the entity already has a cover file.
            if (cover == null && entity.cover.isEmpty()) {
                showToast("请上传封面")
                return@setRightClick
            }

            val biaoTi = binding.etvBiaoTi.text.toString()
            val neiRong = binding.etvNeiRong.text.toString()

            if (biaoTi.isEmpty()) {
                showToast("请输入标题")
                binding.etvBiaoTi.requestFocus()
                KeyboardUtils.showSoftInput(binding.etvBiaoTi)
                return@setRightClick
            }

            if (neiRong.isEmpty()) {
                showToast("请输入备注")
                binding.etvNeiRong.requestFocus()
                KeyboardUtils.showSoftInput(binding.etvNeiRong)
                return@setRightClick
            }

            entity.title = biaoTi
            entity.content = neiRong
            // Parsed from the displayed text, so a date chosen in the dialog reaches the entity
            // only here.
            entity.date = DateTimeUtils.toTimestamp(binding.tvRiQi.text.toString(), dateFormat)

            if (cover != null) {

                showLoading()

                // Replace the old cover file with the newly picked bitmap, then save on the main thread
                lifecycleScope.launch(Dispatchers.IO) {

                    // Removing the previous file first stops replaced covers from piling up in
                    // filesDir.
                    if (entity.cover.isNotEmpty()) File(filesDir, entity.cover).delete()

                    val fileName = UUID.randomUUID().toString() + ".webp"

                    val fileValue = File(filesDir, fileName)

                    FileOutputStream(fileValue).use { outputValue ->
                        cover?.compress(Bitmap.CompressFormat.WEBP, 100, outputValue)
                    }

                    entity.cover = fileName

                    // Stopping the loading indicator, saving, the toast and finish run on the main
                    // thread after the file is written, so the entity already holds the new file
                    // name when it is saved.
                    withContext(Dispatchers.Main) {
                        stopLoading()

                        model.save(entity)

                        showToast("保存成功")
                        finish()
                    }
                }
            } else {
                model.save(entity)

                showToast("保存成功")
                finish()
            }
        }
    }
}
