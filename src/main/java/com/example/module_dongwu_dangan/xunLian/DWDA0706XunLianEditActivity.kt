/*
 * Creates or edits a training record. initIntent reads the serialized entity and an optional id
 * extra, then fills the name field, the planned-duration label and the title. The fields entityId,
 * xinXiId and planSeconds hold that state, and the listeners from initEvent read it later. The
 * duration picker updates planSeconds. The title bar's right click checks the name, then passes an
 * updated copy of the entity to the view model's save.
 */
package com.example.module_dongwu_dangan.xunLian

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.widget.TextView
import com.lansadex.lib_base.app.BaseActivity
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ActivityDwda0706XunlianEditBinding
import com.example.module_dongwu_dangan.model.DWDA0706XunLianEntity
import com.example.module_dongwu_dangan.model.DWDA0706XunLianViewModel
import com.example.module_dongwu_dangan.utils.DWDADateUtils

@Route(path = "/dwda/route/xunlian_edit_0706")
class DWDA0706XunLianEditActivity : BaseActivity<DWDA0706XunLianViewModel, ActivityDwda0706XunlianEditBinding>(
    ActivityDwda0706XunlianEditBinding::inflate,
    DWDA0706XunLianViewModel::class.java,
) {
    private var entityId: Int? = null
    private var xinXiId: Int? = null
    private val timeFormat = "HH:mm:ss"
    private var planSeconds = 10 * 60L

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initEvent()
    }

    private fun initIntent() {
        val entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", DWDA0706XunLianEntity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? DWDA0706XunLianEntity
        } ?: DWDA0706XunLianEntity()
        entityId = entity.id
        // A missing extra reads as -1, so the entity's own value is used whenever the extra is not
        // positive.
        xinXiId = intent.getIntExtra("xinXiId", -1).takeIf { it > 0 } ?: entity.xinXiId
        // A zero or negative stored plan falls back to 600 seconds, which formats as ten minutes.
        planSeconds = entity.jiHuaMiao.takeIf { it > 0 } ?: 10 * 60L
        binding.etvMingChen.setText(entity.mingChen)
        binding.tvJiHua.text = DWDADateUtils.formatDuration(planSeconds)
        // A null id means the entity is new, so the add title is shown; otherwise the edit title
        // is shown.
        binding.titleBar.setTitle(if (entityId == null) "添加训练" else "编辑训练")
    }

    private fun initEvent() {
        binding.tvJiHua.setOnClickListener {
            val view = it as TextView
            DialogCommonUtils.dialogTimePicker(view.text.toString(), timeFormat) { time ->
                if (time != null) {
                    // The picker returns time in HH:mm:ss. Coercing to at least 1 turns a picked
                    // 00:00:00 into one second.
                    planSeconds = DWDADateUtils.parseDuration(time).coerceAtLeast(1)
                    view.text = DWDADateUtils.formatDuration(planSeconds)
                }
            }
        }
        binding.titleBar.setRightClick {
            val mingChen = binding.etvMingChen.text.toString().trim()
            if (mingChen.isEmpty()) {
                showToast("请填写训练名称")
                return@setRightClick
            }
            // The entity is read from the intent again so that fields this screen does not edit
            // keep their values through copy.
            val oldEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("entity", DWDA0706XunLianEntity::class.java)
            } else {
                intent.getSerializableExtra("entity") as? DWDA0706XunLianEntity
            } ?: DWDA0706XunLianEntity()
            model.save(
                oldEntity.copy(
                    id = entityId,
                    xinXiId = xinXiId,
                    mingChen = mingChen,
                    jiHuaMiao = planSeconds,
                )
            )
            // The toast and finish run right after save is called, without waiting for any result.
            showToast("保存成功")
            finish()
        }
    }
}
