/*
 * Shows one diet record, either as a blank form for adding or as a read-only detail view that can
 * be switched to editing; the mode depends only on whether the incoming entity carries an id.
 * initView must run initIntent before initEvent, because initIntent fills the form, sets entityID
 * and applies the first editable state that the listeners later check. The title bar's right
 * button drives the flow: for a saved record, the first press only unlocks the form, and a later
 * press (or the first press on a new record) joins the date and time texts into a timestamp, saves
 * and closes.
 */
package com.example.module_dongwu_dangan.yinShi

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.view.View
import android.widget.TextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430YinShiEditBinding
import com.example.module_dongwu_dangan.model.DWDA0430YinShiEntity
import com.example.module_dongwu_dangan.model.DWDA0430YinShiViewModel
import com.example.module_dongwu_dangan.utils.DWDAYinShiKeywordUtils

@Route(path = "/dong_wu_dang_an/route/yin_shi_edit_260430")
class DWDA0430YinShiEditActivity : BaseActivity<DWDA0430YinShiViewModel, ActivityDwda0430YinShiEditBinding>(
    ActivityDwda0430YinShiEditBinding::inflate, DWDA0430YinShiViewModel::class.java
) {
    /**
     * Both patterns are joined with a space when saving, so the pattern parsed there is exactly
     * "yyyy年MM月dd日 HH:mm"; changing either one changes what toTimestamp expects.
     */
    private val dateFormat = "yyyy年MM月dd日"
    private val timeFormat = "HH:mm"
    private var entityID: Int? = null
    /** 编辑已保存的饮食记录时，初始为只读；需手动点「编辑」后才可修改 */
    private var detailInEditMode = false

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initEvent()
    }

    private fun isNewRecord(): Boolean = entityID == null

    private fun isFormEditable(): Boolean =
        isNewRecord() || detailInEditMode

    /**
     * Locks or unlocks the pickers and text fields together; the picker listeners also check
     * isFormEditable, so locking holds even if a view still receives a click.
     */
    private fun applyEditableUi(editable: Boolean) {
        binding.tvRiQi.isClickable = editable
        binding.tvRiQi.isFocusable = editable
        binding.tvShiJian.isClickable = editable
        binding.tvShiJian.isFocusable = editable
        binding.etvLeiXing.isEnabled = editable
        binding.etvFenLiang.isEnabled = editable
        binding.etvBeiZhu.isEnabled = editable

        // Empty optional rows are hidden only when read-only, so an edit shows every row again for
        // filling in.
        binding.lLeiXing.visibility = if (!editable && binding.etvLeiXing.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.lFenLiang.visibility = if (!editable && binding.etvFenLiang.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.lBeiZhu.visibility = if (!editable && binding.etvBeiZhu.text.isNullOrEmpty()) View.GONE else View.VISIBLE

    }

    private fun initIntent() {
        // The keyword holder is overwritten only when the extra is present; otherwise the value
        // left by earlier use is kept for the titles.
        val keyword = intent.getStringExtra("keyword")
        if (keyword != null) {
            DWDAYinShiKeywordUtils.value = keyword
        }

        // A missing or wrongly typed extra falls back to a default-constructed entity, which
        // counts as new only if its id is null.
        val entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", DWDA0430YinShiEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? DWDA0430YinShiEntity
        } ?: DWDA0430YinShiEntity()

        entityID = entity.id

        val keywordValue = DWDAYinShiKeywordUtils.value

        // Both views are formatted from the same entity.date, so they always start on one
        // consistent moment.
        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        binding.tvShiJian.text = DateTimeUtils.toDateTime(entity.date, timeFormat)
        binding.etvLeiXing.setText(entity.leiXing)
        binding.etvFenLiang.setText(entity.fenLiang)
        binding.etvBeiZhu.setText(entity.beiZhu)

        if (isNewRecord()) {
            binding.titleBar.setRightText("保存")
            binding.titleBar.setTitle("添加" + keywordValue)
            detailInEditMode = false
            applyEditableUi(true)
        } else {
            binding.titleBar.setRightText("编辑")
            binding.titleBar.setTitle(keywordValue + "详情")
            detailInEditMode = false
            applyEditableUi(false)
        }
    }

    private fun initEvent() {
        binding.tvRiQi.setOnClickListener { view ->
            val tvRiQi = view as TextView
            if (!isFormEditable()) return@setOnClickListener
            DialogCommonUtils.dialogDatePicker(
                tvRiQi.text.toString(),
                dateFormat
            ) {
                // A null result leaves the shown date unchanged.
                if (it != null) {
                    tvRiQi.text = it
                }
            }
        }
        binding.tvShiJian.setOnClickListener { view ->
            val tvShiJian = view as TextView
            if (!isFormEditable()) return@setOnClickListener
            DialogCommonUtils.dialogTimePicker(
                tvShiJian.text.toString(),
                timeFormat
            ) {
                if (it != null) {
                    tvShiJian.text = it
                }
            }
        }

        binding.titleBar.setRightClick {
            val keywordValue = DWDAYinShiKeywordUtils.value
            // Only a saved record that is still read-only takes this branch; it unlocks the form
            // without saving anything.
            if (!isNewRecord() && !detailInEditMode) {
                detailInEditMode = true
                binding.titleBar.setRightText("保存")
                binding.titleBar.setTitle("编辑" + keywordValue)
                applyEditableUi(true)
            } else {
                val date = binding.tvRiQi.text.toString()
                val time = binding.tvShiJian.text.toString()
                val leiXing = binding.etvLeiXing.text.toString()
                val fenLiang = binding.etvFenLiang.text.toString()
                val beiZhu = binding.etvBeiZhu.text.toString()

                val dateTime = "$date $time"
                val format = "$dateFormat $timeFormat"
                // For example, a date text in dateFormat and "08:30" become one string parsed with
                // the combined pattern, so both views must still hold text in their own formats.
                val timestamp = DateTimeUtils.toTimestamp(dateTime, format)

                // entityID stays null for a new record and keeps the opened id for an existing
                // one.
                val savedEntity = DWDA0430YinShiEntity(entityID, timestamp, leiXing, fenLiang, beiZhu)
                model.save(savedEntity)
                // The toast and finish run straight after calling save, without waiting for any
                // result from it.
                showToast("保存成功")
                finish()
            }
        }
    }
}
