/*
 * Screen for adding or editing one weight record. initIntent reads the passed entity, works out
 * the linked pet id and fills the date, weight and name fields. initEvent wires the date picker
 * and the save button. The two ids it stores in shared fields are later read by saveRecord.
 */
package com.example.module_dongwu_dangan.tiZhong

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430TiZhongEditBinding
import com.example.module_dongwu_dangan.model.DWDA0430TiZhongEntity
import com.example.module_dongwu_dangan.model.DWDA0430TiZhongViewModel
import com.example.module_dongwu_dangan.model.DWDA1127XinXiViewModel
import com.example.module_dongwu_dangan.utils.DWDATiZhongKeywordUtils

@Route(path = "/dong_wu_dang_an/route/ti_zhong_edit_260430")
class DWDA0430TiZhongEditActivity :
    BaseActivity<DWDA0430TiZhongViewModel, ActivityDwda0430TiZhongEditBinding>(
        ActivityDwda0430TiZhongEditBinding::inflate, DWDA0430TiZhongViewModel::class.java
    ) {

    /**
     * Copied from the incoming entity. A null value marks a new record and is passed unchanged as
     * the saved id.
     */
    private var entityID: Int? = null
    /**
     * A positive xinXiId extra wins over the entity's value. For example, an extra of -1 or 0
     * falls back to entity.xinXiId.
     */
    private var xinXiId: Int? = null

    /**
     * The same pattern formats the shown date, seeds the picker and parses the text on save, so
     * all three agree.
     */
    private val dateFormat = "yyyy年MM月dd日"

    private val xinXiModel: DWDA1127XinXiViewModel by lazy {
        ViewModelProvider(this)[DWDA1127XinXiViewModel::class.java]
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // This fills entityID and xinXiId, which the save handler set up next relies on.
        initIntent()
        initEvent()
    }

    private fun isNewRecord() = entityID == null

    private fun initIntent() {
        // 记录关键词
        intent.getStringExtra("keyword")?.let { DWDATiZhongKeywordUtils.value = it }

        // 获取 entity
        val entity = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload. Older versions cast the result, so a wrong
            // type becomes null.
            intent.getSerializableExtra("entity", DWDA0430TiZhongEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("entity") as? DWDA0430TiZhongEntity
        }) ?: DWDA0430TiZhongEntity()
        entityID = entity.id

        // 处理宠物ID
        xinXiId = intent.getIntExtra("xinXiId", -1).takeIf { it > 0 }
            ?: entity.xinXiId

        // If no keyword extra came in, the value already held in DWDATiZhongKeywordUtils is used.
        val keyword = DWDATiZhongKeywordUtils.value

        binding.tvRiQi.text = DateTimeUtils.toDateTime(entity.date, dateFormat)
        binding.etvTiZhong.setText(entity.tiZhong)

        // 设置标题
        binding.titleBar.setTitle(if (isNewRecord()) "添加$keyword" else "编辑$keyword")

        // 处理 UI 显示或绑定逻辑
        applyMingChenUi(entity)
    }

    /**
     * 处理是否需要宠物选择的 UI 展示与数据绑定
     */
    private fun applyMingChenUi(entity: DWDA0430TiZhongEntity) {

        if (xinXiId != null) {
            // 根据 ID 查询宠物信息并回显
            xinXiModel.getPetById(xinXiId!!) { pet ->
                binding.etvMingChen.setText(pet?.ming ?: entity.mingChen)
                // With a linked pet the name is locked. If the lookup returns no pet, the entity's
                // own name is shown instead.
                binding.etvMingChen.isEnabled = false
                binding.etvMingChen.isFocusable = false
            }
        } else {
            // 未传 ID，允许用户输入
            binding.etvMingChen.setText(entity.mingChen)
            binding.etvMingChen.isEnabled = true
            binding.etvMingChen.isFocusableInTouchMode = true
        }
    }

    private fun initEvent() {
        binding.tvRiQi.setOnClickListener {
            val view = it as TextView
            DialogCommonUtils.dialogDatePicker(view.text.toString(), dateFormat) { result ->
                result?.let { view.text = it }
            }
        }

        binding.titleBar.setRightClick {
            val date = binding.tvRiQi.text.toString()
            val tiZhong = binding.etvTiZhong.text.toString()
            // The date is parsed back from the displayed text in dateFormat.
            val timestamp = DateTimeUtils.toTimestamp(date, dateFormat)

            // With a linked pet, the name is looked up again on save and saving waits for that
            // callback. If no pet is found, the field text is used.
            xinXiId?.let { xinXiId ->
                xinXiModel.getPetById(xinXiId) {
                    val ming = it?.ming ?: binding.etvMingChen.text.toString()
                    saveRecord(timestamp, tiZhong, ming)
                }
            } ?: run {
                val ming = binding.etvMingChen.text.toString()
                saveRecord(timestamp, tiZhong, ming)
            }
        }
    }

    private fun saveRecord(date: Long, tiZhong: String, mingChen: String) {
        model.save(
            DWDA0430TiZhongEntity(
                id = entityID,
                xinXiId = xinXiId,
                date = date,
                mingChen = mingChen,
                tiZhong = tiZhong,
            )
        )
        showToast("保存成功")
        finish()
    }
}
