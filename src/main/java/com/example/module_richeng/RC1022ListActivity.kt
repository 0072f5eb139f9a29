/*
 * Shows saved RC1022Entity records in a RecyclerView that the view model's data flow keeps filled,
 * under a title taken from the launching intent. Each row shows the title, content and date, plus
 * a reminder label when a calendar event is linked. Deleting a row asks for confirmation, removes
 * the linked calendar event, then deletes the record through the model. Tapping the add button or
 * a row opens RC1022EditActivity; only a row tap passes the entity.
 */
package com.example.module_richeng

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc1022ListBinding
import com.example.module_richeng.databinding.ItemRc1022ListBinding
import com.example.module_richeng.model.RC1022Entity
import com.example.module_richeng.model.RC1022ViewModel
import java.io.Serializable
import java.lang.reflect.Method

@Route(path = "/ri_cheng/route/1022")
class RC1022ListActivity : BaseActivity<RC1022ViewModel, ActivityRc1022ListBinding>(ActivityRc1022ListBinding::inflate, RC1022ViewModel::class.java) {
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        initEvent()
    }

    //初始化标题
    private fun initIntent() {
        // Falls back to the default title when the launcher passed no "title" extra.
        binding.tvTitle.text = intent.getStringExtra("title") ?: "旅行计划"
    }

    private fun initEvent() {
        binding.tvAdd.setOnClickListener {
            goActivity(RC1022EditActivity::class.java)
        }
    }

    //初始化列表
    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<RC1022Entity, ItemRc1022ListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRc1022ListBinding>, item: RC1022Entity) {
                val b = holder.binding
                b.tvTitle.text = item.title
                b.tvDesc.text = item.content
                b.tvDate.text = DateTimeUtils.toDateTime(item.date, "yyyy.M.d HH:mm")

                // A null eventId means no calendar event was created for this record, so the
                // reminder label is hidden.
                if (item.eventId == null) {
                    b.tvEvent.visibility = View.GONE
                } else {
                    b.tvEvent.visibility = View.VISIBLE
                    // Precondition: inAdvance must equal the toInt() value of some timeDesc
                    // entry's second element, or first() throws; for a match the label is that
                    // entry's first text plus the reminder suffix.
                    val pair = RC1022EditActivity.timeDesc.first { it.second.toInt() == item.inAdvance }
                    b.tvEvent.text = pair.first + "提醒"
                }

                b.ivDelete.setOnClickListener {
                    DialogCommonUtils.dialogTip("提示", "删除后不可恢复!\n是否确认删除？", "取消", "确定") {
                        if (it) {
                            val eventId = item.eventId
                            // Copying to a local lets the smart cast to non-null work on the
                            // property.
                            if (eventId != null) {
                                CalendarUtils.deleteEventFromCalendar(this@RC1022ListActivity, eventId)
                            }
                            // The record is deleted whether or not a calendar event existed.
                            model.delete(item)
                        }
                    }
                }
            }

            // 通过反射调用生成的 inflate(LayoutInflater, ViewGroup, boolean)
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // Boolean::class.java is the primitive boolean type, matching the generated static
                // inflate signature, so invoke takes a null receiver.
                val method: Method = ItemRc1022ListBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemRc1022ListBinding
            }
        }
        adapter.setEmptyView(R.layout.item_rc_1022_list_empty)
        adapter.setOnClickListener(OnItemClickListener<RC1022Entity> { entity ->
            goActivity(RC1022EditActivity::class.java) {
                // The cast throws ClassCastException unless RC1022Entity implements Serializable.
                putExtra("entity", entity as Serializable)
            }
        })
        binding.rv.adapter = adapter
        // Each emission replaces the adapter's whole list.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }

}
