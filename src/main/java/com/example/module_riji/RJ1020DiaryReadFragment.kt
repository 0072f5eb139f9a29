/*
 * Shows one diary entry read-only and reports the user's next step to the host through callback.
 * initView fills the layout from entity, so entity must be set before the view is created. Back
 * reports None, Edit passes the entity along, and a confirmed delete removes the entry through the
 * view model before reporting List.
 */
package com.example.module_riji

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.FragmentRj1020DiaryReadBinding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel

/**
 * 日记查看
 */
class RJ1020DiaryReadFragment : BaseFragment<RiJiViewModel, FragmentRj1020DiaryReadBinding>(
    FragmentRj1020DiaryReadBinding::inflate, RiJiViewModel::class.java
) {
    /**
     * Handler the host sets to react to the chosen mode; the entity argument is non-null only for
     * Edit.
     */
    var callback: ((RJ1020DiaryMode, RiJiEntity?) -> Unit)? = null

    lateinit var entity: RiJiEntity

    override fun initView() {
        setTopView(binding.lMain)
        initInformationFlowAd(binding.adFlow)
        initEvent()
        initMain()
    }

    private fun initMain() {
        binding.run {
            entity.run {
                tvDate.text = DateTimeUtils.toDateTime(date, "yyyy年M月d日")
                tvTitle.text = title
                tvContent.text = content
            }
        }
    }

    private fun initEvent() {
        binding.run {
            ivBack.setOnClickListener {
                callback?.invoke(RJ1020DiaryMode.None, null)
            }
            tvEdit.setOnClickListener {
                callback?.invoke(RJ1020DiaryMode.Edit, entity)
            }
            tvDelete.setOnClickListener {
                // The entry is deleted only when the dialog reports true, and List is sent only
                // after the delete call.
                DialogCommonUtils.dialogTip("提示", "删除后不可恢复，是否删除？", "取消", "删除") {
                    if (it) {
                        model.delete(entity)
                        callback?.invoke(RJ1020DiaryMode.List, null)
                    }
                }
            }
        }
    }
}
