/*
 * Adds or edits one spending record linked to an archive entry. initView reads an optional
 * serialized entity and an xinXiId from the intent and fills the form. The title bar's right
 * action checks the input, builds a new entity and saves it through the view model. A null entity
 * id means add mode.
 */
package com.example.module_dongwu_dangan.huaFei

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.widget.TextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.databinding.ActivityDwda0706HuafeiEditBinding
import com.example.module_dongwu_dangan.model.DWDA0706HuaFeiEntity
import com.example.module_dongwu_dangan.model.DWDA0706HuaFeiViewModel

@Route(path = "/dwda/route/huafei_edit_0706")
class DWDA0706HuaFeiEditActivity :
    BaseActivity<DWDA0706HuaFeiViewModel, ActivityDwda0706HuafeiEditBinding>(ActivityDwda0706HuafeiEditBinding::inflate, DWDA0706HuaFeiViewModel::class.java){
    /**
     * The same pattern is used to show the date and to parse it back in toTimestamp, so the two
     * stay consistent.
     */
    private val dateFormat="yyyy年MM月dd日"
    private var entityId:Int? =null//数据id 用于编辑
    private var xinXiId:Int? =null//所对应的档案信息ID

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initEvent()
    }

    private fun initIntent() {
        // A missing extra or one of the wrong type falls back to a default-constructed entity.
        val data: DWDA0706HuaFeiEntity =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entity", DWDA0706HuaFeiEntity::class.java)
        } else {
            intent.getSerializableExtra("entity") as? DWDA0706HuaFeiEntity
        }?:DWDA0706HuaFeiEntity()

        entityId=data.id
        // The intent value is used only when it is positive; the default of -1, or 0, falls back
        // to the entity's xinXiId.
        xinXiId= intent.getIntExtra("xinXiId",-1).takeIf{it>0}?:data.xinXiId

        binding.apply {
            tvRiQi.text=DateTimeUtils.toDateTime(data.date,dateFormat)
            etvJinE.setText(data.jinE)
            etvJianJie.setText(data.jianJie)
            etvNeiRong.setText(data.neiRong)
            titleBar.setTitle(if(entityId==null) "添加花费" else "编辑花费")
        }
    }

    private fun initEvent() {
        //日期
        binding.apply {
            tvRiQi.setOnClickListener {
                (it as TextView).run{
                    // The picker opens on the date currently shown; a null result leaves the text
                    // unchanged.
                    DialogCommonUtils.dialogDatePicker(text.toString(),dateFormat,callback ={ dateTime-> dateTime?.let(::setText) })
                }
            }

            titleBar.setRightClick{
                val jinE=etvJinE.text.toString().trim()
                val jianJie=etvJianJie.text.toString().trim()
                // Each failed check shows a toast and stops before anything is saved; the content
                // field is not required.
                if(jinE.isEmpty()) return@setRightClick showToast("请填写金额")
                if(jianJie.isEmpty()) return@setRightClick showToast("请填写简介")
               // The entity keeps entityId, so a record opened for editing is saved with its
               // original id.
               DWDA0706HuaFeiEntity(
                   id =entityId,
                   xinXiId =xinXiId,
                   date = DateTimeUtils.toTimestamp(tvRiQi.text.toString(),dateFormat),
                   jinE = jinE,
                   jianJie = jianJie,
                   neiRong =etvNeiRong.text.toString().trim()
               ).run {
                   model.save(this)
                   showToast("保存成功")
                   finish()
               }
            }
        }
    }
}
