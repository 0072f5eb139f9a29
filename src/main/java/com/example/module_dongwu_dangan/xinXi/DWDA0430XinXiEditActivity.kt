/*
 * An Android form screen that shows one pet-information record and saves it through the screen's
 * view model. The record is either blank, for creating a new one, or prefilled from a serialized
 * entity passed in the intent. initView calls initIntent, which resolves the entity and fills the
 * widgets, and then initEvent, which wires up the click handlers. Both read the shared entity,
 * newPhoto and detailInEditMode fields. The state button either switches a stored record into edit
 * mode, or validates the form and saves a copy of the entity, writing any newly picked photo to a
 * file first.
 */
package com.example.module_dongwu_dangan.xinXi

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.AlbumPicker
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430XinXiEditBinding
import com.example.module_dongwu_dangan.model.DWDA0430TiZhongViewModel
import com.example.module_dongwu_dangan.model.DWDA1127XinXiEntity
import com.example.module_dongwu_dangan.model.DWDA1127XinXiViewModel
import com.example.module_dongwu_dangan.utils.DWDAXinXiKeywordUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * 宠物信息表单
 * 详情默认禁用，点击「编辑」后进入可编辑并变为「保存」；新建为「保存」且可编辑。
 */
@Route(path = "/dong_wu_dang_an/route/xin_xi_edit_260430")
class DWDA0430XinXiEditActivity :
    BaseActivity<DWDA1127XinXiViewModel, ActivityDwda0430XinXiEditBinding>(
        ActivityDwda0430XinXiEditBinding::inflate,
        DWDA1127XinXiViewModel::class.java
    ) {

    /**
     * Assigned in initIntent, before any handler exists; reading it earlier throws. A null id
     * marks a record that has not been stored yet.
     */
    lateinit var entity: DWDA1127XinXiEntity
    /**
     * Bitmap picked during this visit; null means the existing photo file is kept. It is checked
     * both by validation and when deciding whether to write a file.
     */
    var newPhoto: Bitmap? = null
    /**
     * The same pattern formats the shown date, seeds the date picker and parses the text back to a
     * timestamp, so all three stay consistent only while this one value is shared.
     */
    val dateFormat: String = "yyyy年MM月dd日"

    /**
     * Only matters for stored records; the state button sets it to true and nothing here sets it
     * back.
     */
    private var detailInEditMode: Boolean = false

    /** 体重记录的 ViewModel，用于改名时同步宠物名 */
    val tiZhongModel: DWDA0430TiZhongViewModel by lazy {
        ViewModelProvider(this).get(DWDA0430TiZhongViewModel::class.java)
    }

    private fun isNewRecord(): Boolean = entity.id == null

    /**
     * A new record is always editable; a stored record is editable only after the state button
     * switches it into edit mode.
     */
    private fun isFormEditable(): Boolean = isNewRecord() || detailInEditMode

    /**
     * The two text fields are disabled outright, but the other views only change isClickable.
     * setOnClickListener in initEvent runs after this and makes views clickable again, so the
     * isFormEditable guard in each listener is what actually blocks input in detail mode.
     */
    private fun applyEditableUi(editable: Boolean) {
        binding.etvMinChen.isEnabled = editable
        binding.etvPinZhong.isEnabled = editable
        binding.tvRiQi.isClickable = editable
        binding.tvRiQi.isFocusable = editable
        binding.iv.isClickable = editable
        binding.tvXingBieNan.isClickable = editable
        binding.tvXingBieNv.isClickable = editable
        binding.tvJueYuYi.isClickable = editable
        binding.tvJueYuWei.isClickable = editable
    }

    /**
     * Forwarding the result lets the callback given to AlbumPicker.start receive the picked media.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        initIntent()
        initEvent()
    }

    private fun initIntent() {
        // When the extra is absent, the value already held by DWDAXinXiKeywordUtils stays and is
        // used for titles and toasts.
        intent.getStringExtra("keyword")?.let {
            DWDAXinXiKeywordUtils.value = it
        }

        // API 33 and later use the typed lookup; older versions cast. A missing extra or one of
        // another type falls through to a blank entity. Its date formats the current time with
        // dateFormat and parses it back, which drops the time of day, so 14:30 becomes the start
        // of that day.
        entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", DWDA1127XinXiEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? DWDA1127XinXiEntity
        } ?: DWDA1127XinXiEntity(
            id = null,
            date = DateTimeUtils.toTimestamp(
                DateTimeUtils.toDateTime(
                    System.currentTimeMillis(),
                    dateFormat
                ),
                dateFormat
            ),
            ming = "",
            pinZhong = "",
            zhuRen = "本人",
            beiZhu = "",
            zhaoPian = ""
        )

        val keyword = DWDAXinXiKeywordUtils.value

        binding.tvRiQi.text = DateTimeUtils.toDateTime(
            entity.date,
            dateFormat
        )
        binding.etvMinChen.setText(entity.ming)
        binding.etvPinZhong.setText(entity.pinZhong)
        // Exactly one view of each pair is selected; saving reads only tvXingBieNan and tvJueYuYi.
        binding.tvXingBieNan.isSelected = entity.xinBie
        binding.tvXingBieNv.isSelected = !entity.xinBie
        binding.tvJueYuYi.isSelected = entity.jueYu
        binding.tvJueYuWei.isSelected = !entity.jueYu

        // The right title action deletes the record (see setRightClick), so it is hidden when
        // nothing is stored yet.
        if (isNewRecord()) {
            binding.titleBar.setRightIsGone(true)
            binding.titleBar.setTitle("添加$keyword")
            binding.tvState.text = "保存"
            detailInEditMode = false
            applyEditableUi(true)
        } else {
            binding.titleBar.setRightIsGone(false)
            binding.iv.setImageBitmap(
                MediaUtils.getImageFromFile(entity.zhaoPian)
            )
            binding.titleBar.setTitle("${keyword}详情")
            binding.tvState.text = "编辑"
            detailInEditMode = false
            applyEditableUi(false)
        }
    }

    private fun initEvent() {
        binding.iv.setOnClickListener {
            if (!isFormEditable()) return@setOnClickListener
            AlbumPicker.start(this) {
                // Only the first picked image is used; if none converts to a bitmap, the earlier
                // photo and newPhoto are left unchanged.
                val bitmap = AlbumPicker.mapToBitmap(it, this).firstOrNull()

                if (bitmap != null) {
                    newPhoto = bitmap

                    binding.iv.setImageBitmap(bitmap)
                }
            }
        }

        binding.tvRiQi.setOnClickListener {
            val textView = it as TextView

            if (!isFormEditable()) return@setOnClickListener

            // The picker opens on the currently shown date; a null result leaves the text as it
            // was.
            DialogCommonUtils.dialogDatePicker(textView.text.toString(), dateFormat) { date ->
                if (date != null) textView.text = date
            }
        }

        // Reachable only while the right action is visible, which means a stored record not in
        // edit mode.
        binding.titleBar.setRightClick {
            DialogCommonUtils.dialogTip { tip ->
                if (tip) {
                    model.delete(entity)
                    finish()
                }
            }
        }

        // Each handler selects its own view and clears its partner, keeping the pair mutually
        // exclusive.
        binding.tvXingBieNan.setOnClickListener {
            if (!isFormEditable()) return@setOnClickListener
            binding.tvXingBieNan.isSelected = true
            binding.tvXingBieNv.isSelected = false
        }
        binding.tvXingBieNv.setOnClickListener {
            if (!isFormEditable()) return@setOnClickListener
            binding.tvXingBieNv.isSelected = true
            binding.tvXingBieNan.isSelected = false
        }
        binding.tvJueYuYi.setOnClickListener {
            if (!isFormEditable()) return@setOnClickListener
            binding.tvJueYuYi.isSelected = true
            binding.tvJueYuWei.isSelected = false
        }
        binding.tvJueYuWei.setOnClickListener {
            if (!isFormEditable()) return@setOnClickListener
            binding.tvJueYuWei.isSelected = true
            binding.tvJueYuYi.isSelected = false
        }

        binding.tvState.setOnClickListener {
            val keyword = DWDAXinXiKeywordUtils.value

            if (isNewRecord() || detailInEditMode) {
                val date = binding.tvRiQi.text.toString()
                val minChen = binding.etvMinChen.text.toString()
                val pinZhong = binding.etvPinZhong.text.toString()
                val xinBie = binding.tvXingBieNan.isSelected
                val jueYu = binding.tvJueYuYi.isSelected

                // Checks run in order (photo, then name, then pinZhong), and only the first
                // failure is shown. Text consisting only of spaces passes, because only emptiness
                // is tested.
                if (entity.zhaoPian.isEmpty() && newPhoto == null) {
                    showToast("请上传${keyword}照片")
                } else if (minChen.isEmpty()) {
                    showToast("请输入${keyword}名称")
                } else if (pinZhong.isEmpty()) {
                    showToast("请输入${keyword}品种")
                } else {
                    // Reusing the stored file name makes a new photo overwrite the old file; a
                    // record with no photo yet gets a random UUID name.
                    val fileName = entity.zhaoPian.ifEmpty {
                        UUID.randomUUID().toString()
                    }

                    if (newPhoto != null) {
                        showLoading()

                        // The file write and the save run on the IO dispatcher; finish is switched
                        // back to the main thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            MediaUtils.saveImageToFile(
                                newPhoto!!,
                                fileName
                            )

                            // copy keeps the id, so a stored record is updated in place, while
                            // zhuRen and beiZhu are always reset to fixed values.
                            model.save(
                                entity.copy(
                                    date = DateTimeUtils.toTimestamp(
                                        date,
                                        dateFormat
                                    ),
                                    ming = minChen,
                                    pinZhong = pinZhong,
                                    zhuRen = "本人",
                                    beiZhu = "",
                                    zhaoPian = fileName,
                                    xinBie = xinBie,
                                    jueYu = jueYu
                                )
                            )

                            // New records have a null id, so only renames of stored records reach
                            // the weight records.
                            entity.id?.let { xid ->
                                tiZhongModel.syncPetNameByXinXiId(xid, minChen)
                            }

                            stopLoading()
                            showToast("保存成功")

                            withContext(Dispatchers.Main) {
                                finish()
                            }
                        }
                    } else {
                        // Validation only lets this branch run when zhaoPian is non-empty, so
                        // fileName here is the existing file name and no file is written.
                        model.save(
                            entity.copy(
                                date = DateTimeUtils.toTimestamp(
                                    date,
                                    dateFormat
                                ),
                                ming = minChen,
                                pinZhong = pinZhong,
                                zhuRen = "本人",
                                beiZhu = "",
                                zhaoPian = fileName,
                                xinBie = xinBie,
                                jueYu = jueYu
                            )
                        )

                        entity.id?.let { xid ->
                            tiZhongModel.syncPetNameByXinXiId(xid, minChen)
                        }

                        showToast("保存成功")

                        finish()
                    }
                }
            } else {
                // Switches the stored record into edit mode and hides the delete action until the
                // screen closes.
                detailInEditMode = true
                binding.titleBar.setRightIsGone(true)
                binding.titleBar.setTitle("编辑$keyword")
                binding.tvState.text = "保存"
                applyEditableUi(true)
            }
        }
    }
}
