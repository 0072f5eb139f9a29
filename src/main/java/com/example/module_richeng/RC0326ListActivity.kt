/*
 * Shows the schedule entries of one type, taken from the launching intent, and lets the user add,
 * edit or delete them. initView runs the setup steps in order, and initIntent must come before
 * initRvAdapter because getDataFlow reads type once, at the moment it is called. Entries arrive
 * from the view model through getDataFlow and replace the adapter's list. Deleting an entry needs
 * the user to confirm first; it then removes any linked system calendar event and the stored
 * entry.
 */
package com.example.module_richeng

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc1127ListBinding
import com.example.module_richeng.databinding.ItemRc1127ListBinding
import com.example.module_richeng.model.RC0326Entity
import com.example.module_richeng.model.RC0326ViewModel

@Route(path = "/ri_cheng/route/list_260326")
class RC0326ListActivity : BaseActivity<RC0326ViewModel, ActivityRc1127ListBinding>(
    ActivityRc1127ListBinding::inflate, RC0326ViewModel::class.java
) {

    /**
     * Stays an empty string when the intent has no "type" extra; it is used both to query entries
     * and to open the edit screen.
     */
    private var type = ""


    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        initEvent()
    }

    private fun initIntent() {
        type = intent.getStringExtra("type") ?: ""
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
    }

    private fun initEvent() {
        binding.titleBar.setRightText("添加")
        binding.titleBar.setRightClick {
            ModuleRoute.start(
                "/ri_cheng/route/edit_260326",
                stringKeys = listOf("type" to type)
            )
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<RC0326Entity, ItemRc1127ListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRc1127ListBinding>, item: RC0326Entity) {
                val mBinding = holder.binding
                val entity = item
                // Example: title "会议" with content "10点" shows "会议：10点"; an empty title shows the
                // content alone.
                mBinding.tv.text = if (entity.title.isEmpty()) {
                    entity.content
                } else {
                    "${entity.title}：${entity.content}"
                }
                // The same entity.date timestamp is formatted twice, once for the date line and
                // once for the time of day.
                mBinding.tvDate.text = DateTimeUtils.toDateTime(
                    entity.date, "yyyy年MM月dd日"
                )
                mBinding.tvTime.text = DateTimeUtils.toDateTime(
                    entity.date, "HH:mm"
                )
                mBinding.tvDelete.setOnClickListener {
                    DialogCommonUtils.dialogTip {
                        // The callback's value says whether the user confirmed; the calendar event
                        // is removed before the entry is deleted through the model.
                        if (it)  {
                            // Remove the linked system calendar event as well
                            entity.eventId?.let {
                                CalendarUtils.deleteEventFromCalendar(
                                    this@RC0326ListActivity, it
                                )
                            }
                            model.delete(entity)
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemRc1127ListBinding {
                // Finds the generated static inflate(LayoutInflater, ViewGroup, boolean) by
                // reflection, so invoke gets a null receiver. Passing false leaves attaching the
                // view to the RecyclerView.
                val method = ItemRc1127ListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return method.invoke(
                    null, LayoutInflater.from(parent.context), parent, false
                ) as ItemRc1127ListBinding
            }
        }
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.item_rc_1127_list_empty)
        // Opens the same route as the 添加 button, but also passes the tapped entity under "entity".
        adapter.setOnClickListener {
            ModuleRoute.start(
                "/ri_cheng/route/edit_260326",
                stringKeys = listOf("type" to type),
                serializableKeys = listOf("entity" to it)
            )
        }
        // Each time the callback runs, it replaces the adapter's whole list.
        model.getDataFlow(type) {
            adapter.setNewData(it)
        }
    }
}
