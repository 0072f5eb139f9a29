/*
 * Shows and edits one case record: it opens blank for a new record, or read-only for an existing
 * one until the title bar's right button switches it to editing. initIntent fills the form from
 * the "entity" extra and stores the record id and xinXiId. These two fields and detailInEditMode
 * decide whether inputs are enabled. applyEditableUi sets the input states and row visibility, and
 * initEvent wires the date picker and the right button. On save, the form is rebuilt into an
 * entity and passed to the view model, then the screen closes.
 */
package com.example.module_dongwu_dangan.bingLi

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.view.View
import android.widget.TextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430BingLiEditBinding
import com.example.module_dongwu_dangan.model.DWDA0430BingLiEntity
import com.example.module_dongwu_dangan.model.DWDA0430BingLiViewModel
import com.example.module_dongwu_dangan.utils.DWDABingLiKeywordUtils

@Route(path = "/dong_wu_dang_an/route/bing_li_edit_260430")
class DWDA0430BingLiEditActivity :
    BaseActivity<DWDA0430BingLiViewModel, ActivityDwda0430BingLiEditBinding>(
        ActivityDwda0430BingLiEditBinding::inflate,
        DWDA0430BingLiViewModel::class.java
    ) {
    /**
     * Null means a new record; it comes from the incoming entity's id and is passed back on save,
     * so an existing record keeps its id.
     */
    private var entityID: Int? = null
    /**
     * A positive "xinXiId" extra wins over the entity's own value, and the result is written into
     * the saved entity.
     */
    private var xinXiId: Int? = null
    /**
     * Only matters for existing records: false means read-only, and the first right-button tap
     * sets it to true.
     */
    private var detailInEditMode: Boolean = false

    /**
     * Used both to display the date and to parse it back in toTimestamp, so a change here affects
     * both directions.
     */
    private val dateFormat = "yyyy年MM月dd日"

    override fun initView() {
        // 顶部标题栏
        setTopView(binding.titleBar)
        // 信息流广告
        initInformationFlowAd(binding.adFlow)
        // intent数据
        initIntent()
        // 事件
        initEvent()
    }

    private fun isNewRecord(): Boolean = entityID == null

    /**
     * New records can always be edited; existing ones only after the right button is tapped once.
     */
    private fun isFormEditable(): Boolean = isNewRecord() || detailInEditMode

    /**
     * Empty rows are hidden only when read-only, so this must run after the text fields are
     * filled, as initIntent does.
     */
    private fun applyEditableUi(editable: Boolean) {
        binding.tvRiQi.isClickable = editable
        binding.tvRiQi.isFocusable = editable
        binding.etvBingZheng.isEnabled = editable
        binding.etvYiYuan.isEnabled = editable
        binding.etvMiaoShu.isEnabled = editable
        binding.etvFangAn.isEnabled = editable
        binding.etvShouDuan.isEnabled = editable
        binding.etvBeiZhu.isEnabled = editable

        binding.lBingZheng.visibility =
            if (editable || !binding.etvBingZheng.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.lYiYuan.visibility =
            if (editable || !binding.etvYiYuan.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.lMiaoShu.visibility =
            if (editable || !binding.etvMiaoShu.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.lFangAn.visibility =
            if (editable || !binding.etvFangAn.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.lShouDuan.visibility =
            if (editable || !binding.etvShouDuan.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.lBeiZhu.visibility =
            if (editable || !binding.etvBeiZhu.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun initIntent() {
        intent.getStringExtra("keyword")?.let {
            DWDABingLiKeywordUtils.value = it
        }
        // Uses the typed overload on API 33 and later. A missing or non-matching extra falls back
        // to a newly built entity, whose id then decides between new and existing.
        val entity =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                "entity", DWDA0430BingLiEntity::class.java
            ) else @Suppress("DEPRECATION") intent.getSerializableExtra("entity")) as? DWDA0430BingLiEntity
                ?: DWDA0430BingLiEntity()
        entityID = entity.id
        // For example, extra 5 gives 5, while a missing extra (-1) or 0 falls back to
        // entity.xinXiId.
        this.xinXiId = intent.getIntExtra("xinXiId", -1).takeIf { it > 0 } ?: entity.xinXiId
        val title = DWDABingLiKeywordUtils.value
        // 日期
        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        // 病症
        binding.etvBingZheng.setText(entity.bingZheng)
        // 医院
        binding.etvYiYuan.setText(entity.yiYuan)
        // 描述
        binding.etvMiaoShu.setText(entity.miaoShu)
        // 方案
        binding.etvFangAn.setText(entity.fangAn)
        // 手段
        binding.etvShouDuan.setText(entity.shouDuan)
        // 备注
        binding.etvBeiZhu.setText(entity.beiZhu)
        // Both branches reset detailInEditMode to false; only the editable state and the title
        // texts differ.
        if (isNewRecord()) {
            binding.titleBar.setRightText("保存")
            binding.titleBar.setTitle("添加$title")
            detailInEditMode = false
            applyEditableUi(true)
        } else {
            binding.titleBar.setRightText("编辑")
            binding.titleBar.setTitle("${title}详情")
            detailInEditMode = false
            applyEditableUi(false)
        }
    }

    private fun initEvent() {
        // 日期
        binding.tvRiQi.setOnClickListener {
            it as TextView
            // Taps on the date are ignored while the form is read-only.
            if (!isFormEditable()) return@setOnClickListener
            DialogCommonUtils.dialogDatePicker(
                it.text.toString(),
                dateFormat
            ) { date ->
                if (date == null) return@dialogDatePicker
                it.text = date
            }
        }
        // 顶部标题栏右侧点击事件
        binding.titleBar.setRightClick {
            val title = DWDABingLiKeywordUtils.value
            // On an existing record the first tap only unlocks the form and returns without
            // saving, and the next tap saves.
            if (!isNewRecord() && !detailInEditMode) {
                detailInEditMode = true
                binding.titleBar.setRightText("保存")
                binding.titleBar.setTitle("编辑$title")
                applyEditableUi(true)
                return@setRightClick
            }
            val date = binding.tvRiQi.text.toString()
            // 病症
            val bingZheng = binding.etvBingZheng.text.toString()
            // 医院
            val yiYuan = binding.etvYiYuan.text.toString()
            // 描述
            val miaoShu = binding.etvMiaoShu.text.toString()
            // 方案
            val fangAn = binding.etvFangAn.text.toString()
            // 手段
            val shouDuan = binding.etvShouDuan.text.toString()
            // 备注
            val beiZhu = binding.etvBeiZhu.text.toString()
            val entity = DWDA0430BingLiEntity(
                id = entityID,
                xinXiId = xinXiId,
                date = DateTimeUtils.toTimestamp(date, dateFormat),
                bingZheng = bingZheng,
                yiYuan = yiYuan,
                miaoShu = miaoShu,
                fangAn = fangAn,
                shouDuan = shouDuan,
                beiZhu = beiZhu
            )
            // The toast is shown and the screen closed right after save is called, without reading
            // any result from it.
            model.save(entity)
            showToast("保存成功")
            finish()
        }
    }
}
