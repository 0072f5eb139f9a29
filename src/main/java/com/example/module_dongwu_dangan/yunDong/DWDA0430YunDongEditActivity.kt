/*
 * Lets the user add or edit one DWDA0430YunDongEntity: initIntent fills the date, two time fields
 * and the name field from an "entity" extra, or from a new entity dated now, and initEvent wires
 * the pickers and the save action. The entity's id, kept in entityID, picks the add or edit title
 * and is written back on save. The title keyword comes from the shared
 * DWDAYunDongKeywordUtils.value.
 */
package com.example.module_dongwu_dangan.yunDong

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.widget.TextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430YunDongEditBinding
import com.example.module_dongwu_dangan.model.DWDA0430YunDongEntity
import com.example.module_dongwu_dangan.model.DWDA0430YunDongViewModel
import com.example.module_dongwu_dangan.utils.DWDAYunDongKeywordUtils

@Route(path = "/dong_wu_dang_an/route/yun_dong_edit_260430")
class DWDA0430YunDongEditActivity :
    BaseActivity<DWDA0430YunDongViewModel, ActivityDwda0430YunDongEditBinding>(
        ActivityDwda0430YunDongEditBinding::inflate, DWDA0430YunDongViewModel::class.java
    ) {

    /**
     * Null marks a new record; it is copied into the saved entity, so the model receives the same
     * id back.
     */
    private var entityID: Int? = null
    /**
     * Display and parsing use the same pattern, so text written by toDateTime can be read back by
     * toTimestamp on save.
     */
    private val dateFormat = "yyyy年MM月dd日"
    private val timeFormat = "HH:mm"

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initEvent()
    }

    private val isNewRecord: Boolean
        get() = entityID == null

    private fun initIntent() {
        // Without this extra, the value left by an earlier screen is kept; the list screen opens
        // this route without a keyword.
        intent.getStringExtra("keyword")?.apply {
            DWDAYunDongKeywordUtils.value = this
        }
        // API 33 and later use the typed overload; older versions cast with as?, so an extra of
        // another type yields null and falls through to a new entity dated now.
        val entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", DWDA0430YunDongEntity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? DWDA0430YunDongEntity
        } ?: DWDA0430YunDongEntity(date = System.currentTimeMillis())
        entityID = entity.id
        val keyword = DWDAYunDongKeywordUtils.value
        binding.apply {
            tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
            tvKaiShi.text = DateTimeUtils.toDateTime(entity.kaiShi, timeFormat)
            tvJieShu.text = DateTimeUtils.toDateTime(entity.jieShu, timeFormat)
            etvMingChen.setText(entity.mingChen)
            if (isNewRecord) {
                titleBar.setTitle("添加${keyword}")
            } else {
                titleBar.setTitle("编辑${keyword}")
            }
        }
    }

    private fun initEvent() {
        binding.apply {
            tvRiQi.setOnClickListener {
                val tv = it as TextView
                // The picker starts from the shown text in the same pattern; a null result leaves
                // the text unchanged.
                DialogCommonUtils.dialogDatePicker(tv.text.toString(), dateFormat) { dialogDate ->
                    dialogDate?.apply { tv.text = this }
                }
            }
            tvKaiShi.setOnClickListener {
                val tv = it as TextView
                DialogCommonUtils.dialogTimePicker(tv.text.toString(), timeFormat) { dialogTime ->
                    dialogTime?.apply { tv.text = this }
                }
            }
            tvJieShu.setOnClickListener {
                val tv = it as TextView
                DialogCommonUtils.dialogTimePicker(tv.text.toString(), timeFormat) { dialogTime ->
                    dialogTime?.apply { tv.text = this }
                }
            }
            titleBar.setRightClick {
                val riQi = tvRiQi.text.toString()
                val mingCheng = etvMingChen.text.toString()
                val kaiShi = tvKaiShi.text.toString()
                val jieShu = tvJieShu.text.toString()
                // All three timestamps come from the view text, not from the loaded entity, so
                // whatever the pickers last wrote is what gets saved.
                val dataDate = DateTimeUtils.toTimestamp(riQi, dateFormat)
                val dataKaiShi = DateTimeUtils.toTimestamp(kaiShi, timeFormat)
                val dataJieShu = DateTimeUtils.toTimestamp(jieShu, timeFormat)
                val entity = DWDA0430YunDongEntity(
                    id = entityID,
                    date = dataDate,
                    mingChen = mingCheng,
                    kaiShi = dataKaiShi,
                    jieShu = dataJieShu
                )
                model.save(entity)
                showToast("保存成功")
                finish()
            }
        }
    }
}
