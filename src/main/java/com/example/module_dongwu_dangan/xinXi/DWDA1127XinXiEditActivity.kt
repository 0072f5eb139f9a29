/*
 * Edits one record (date, name, breed, owner, note, photo) or creates a new one, then saves it
 * through the view model. initView runs initIntent before initEvent, so the click handlers always
 * see an initialized entity, and initDesc then fills the labels from the shared keyword held in
 * DWDAXinXiKeywordUtils. A newly picked photo stays in memory in newPhoto and is written to a file
 * only on save, where the file name becomes the record's photo field. The date goes from the
 * picker to the text view and is parsed back with dateFormat when saving.
 */
package com.example.module_dongwu_dangan.xinXi

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ActivityDwda1127XinXiEditBinding
import com.example.module_dongwu_dangan.model.DWDA1127XinXiEntity
import com.example.module_dongwu_dangan.model.DWDA1127XinXiViewModel
import com.example.module_dongwu_dangan.utils.DWDAXinXiKeywordUtils
import java.util.UUID

@Route(path = "/dong_wu_dang_an/route/xin_xi_edit_251127")
class DWDA1127XinXiEditActivity :
    BaseActivity<DWDA1127XinXiViewModel, ActivityDwda1127XinXiEditBinding>(
        ActivityDwda1127XinXiEditBinding::inflate,
        DWDA1127XinXiViewModel::class.java
    ) {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also passed to AlbumPicker, so the album selection started in
        // initEvent can be handled.
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * One pattern is used to display the date, feed the date picker and parse the text back on
     * save, so all three must stay in step.
     */
    private val dateFormat = "yyyy年MM月dd日"

    override fun initView() {
        with(binding) {
            setTopView(titleBar)

            initInformationFlowAd(adFlow)
            initIntent()
            initEvent()
            initDesc()
        }
    }

    private fun initDesc() {
        intent.getStringExtra("keyword")?.let {
            // A keyword from the intent replaces the shared value; without one, the value set
            // earlier, such as by the list screen, is used.
            DWDAXinXiKeywordUtils.value = it
        }

        val keyword = DWDAXinXiKeywordUtils.value

        binding.tvDesc0.text = "点击上传" + keyword + "照片"
        binding.tvDesc1.text = keyword + "名称："
        binding.tvDesc2.text = keyword + "品种："
        binding.tvDesc3.text = keyword + "生日："
        binding.tvDesc4.text = keyword + "主人："

    }

    private lateinit var entity: DWDA1127XinXiEntity
    private fun initIntent() {
        // From API 33 the typed lookup is used, while older versions fall back to a safe cast; a
        // missing or wrong extra gives null and a blank entity. The blank entity's date is now
        // formatted with a day-only pattern and parsed back, so the time of day is dropped.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "entity",
                DWDA1127XinXiEntity::class.java
            )
        } else {
            intent.getSerializableExtra("entity") as? DWDA1127XinXiEntity
        } ?: DWDA1127XinXiEntity(
            id = null,
            date = DateTimeUtils.toTimestamp(
                DateTimeUtils.toDateTime(System.currentTimeMillis(), dateFormat),
                dateFormat
            ),
            ming = "",
            pinZhong = "",
            zhuRen = "",
            beiZhu = "",
            zhaoPian = ""
        )

        val keyword = DWDAXinXiKeywordUtils.value

        binding.tvRiQi.setText(DateTimeUtils.toDateTime(entity.date, dateFormat))
        binding.etvMinChen.setText(entity.ming)
        binding.etvPinZhong.setText(entity.pinZhong)
        binding.etvZhuRen.setText(entity.zhuRen)
        binding.etvBeiZhu.setText(entity.beiZhu)

        // A null id marks a new record, which has no photo file yet, so an image is loaded only
        // when editing.
        if (entity.id == null) {
            binding.titleBar.setTitle("添加")
        } else {
            binding.iv.setImageBitmap(MediaUtils.getImageFromFile(entity.zhaoPian))
            binding.titleBar.setTitle("编辑")
        }
    }

    /**
     * Holds the picked bitmap until save; it is null while the existing photo is kept.
     */
    var newPhoto: Bitmap? = null
    private fun initEvent() {
        with(binding) {
            lIvBg.setOnClickListener {
                AlbumPicker.start(this@DWDA1127XinXiEditActivity, isMultiple = false) { uris ->
                    val bitmap = AlbumPicker.mapToBitmap(uris, this@DWDA1127XinXiEditActivity).firstOrNull()
                    // If nothing was picked or decoding failed, the current image and newPhoto
                    // stay unchanged.
                    if (bitmap != null) {
                        newPhoto = bitmap
                        iv.setImageBitmap(bitmap)
                    }
                }
            }

            tvRiQi.setOnClickListener {
                DialogCommonUtils.dialogDatePicker(
                    oldValue = tvRiQi.text.toString(),
                    format = dateFormat,
                ) { timestamp ->
                    timestamp?.let {
                        // The chosen value is shown as text and is only turned back into a
                        // timestamp on save.
                        tvRiQi.text = it
                    }
                }
            }
            titleBar.setRightClick {
                val rq = tvRiQi.text.toString()
                val minChen = etvMinChen.text.toString()
                val pinZhong = etvPinZhong.text.toString()
                val zhuRen = etvZhuRen.text.toString()
                val beiZhu = etvBeiZhu.text.toString()

                val keyword = DWDAXinXiKeywordUtils.value

                // Checks run in order and only the first failure is shown; the note may stay
                // empty.
                if (entity.zhaoPian.isEmpty() && newPhoto == null) {
                    showToast("请上传${keyword}照片")
                } else if (minChen.isEmpty()) {
                    showToast("请输入${keyword}名称")
                } else if (pinZhong.isEmpty()) {
                    showToast("请输入${keyword}品种")
                } else if (zhuRen.isEmpty()) {
                    showToast("请输入${keyword}主人")
                } else {
                    // Reuse the existing photo file name, or create a new one
                    var name = entity.zhaoPian
                    // Reusing the old name makes a new photo overwrite the old file, while a new
                    // record gets a random name.
                    if (name.isEmpty()) name = UUID.randomUUID().toString()
                    if (newPhoto != null) MediaUtils.saveImageToFile(newPhoto!!, name)

                    // copy keeps the entity's id, so a new record still reaches save with a null
                    // id.
                    model.save(
                        entity = entity.copy(
                            date = DateTimeUtils.toTimestamp(rq, dateFormat),
                            ming = minChen,
                            pinZhong = pinZhong,
                            zhuRen = zhuRen,
                            beiZhu = beiZhu,
                            zhaoPian = name
                        )
                    )
                    // The toast is shown after finish is called.
                    finish()
                    showToast("保存成功")
                }
            }
        }
    }
}
