/*
 * Shows the view model's schedule entries in a RecyclerView, with the title taken from the
 * launching intent and an ad feed in the layout. Each row shows the entry's title, date and time,
 * and has a delete action that asks for confirmation in a dialog first. The "添加" title-bar action
 * and a row click both open the edit route, and only the row click passes the clicked entity
 * along.
 */
package com.example.module_richeng

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc0410ListBinding
import com.example.module_richeng.databinding.ItemRc0410ListBinding
import com.example.module_richeng.model.RC1022Entity
import com.example.module_richeng.model.RC1022ViewModel

@Route(path = "/ri_cheng/route/list_260410")
class RC0410ListActivity :
    BaseActivity<RC1022ViewModel, ActivityRc0410ListBinding>(
        ActivityRc0410ListBinding::inflate,
        RC1022ViewModel::class.java
    ) {
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        initEvent()
    }

    private fun initIntent() {
        // If the intent has no "title" extra, getStringExtra returns null, and that null is handed
        // to setTitle.
        binding.titleBar.setTitle(intent.getStringExtra("title"))
    }

    private fun initEvent() {
        binding.titleBar.setRightText("添加")
        binding.titleBar.setRightClick {
            // No entity is passed here, unlike a row click, so the edit screen is opened with
            // nothing to edit.
            ModuleRoute.start("/ri_cheng/route/edit_260410")
        }
    }

    private fun initRvAdapter() {
        val rvAdapter = object :
            BindingRvAdapter<RC1022Entity, ItemRc0410ListBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemRc0410ListBinding>,
                item: RC1022Entity
            ) {
                val binding = holder.binding
                with(binding) {
                    tv.text = item.title
                    // The same item.date is formatted twice, once as a date and once as an
                    // hour:minute time.
                    tvDate.setText(DateTimeUtils.toDateTime(item.date, "yyyy年MM月dd日"))
                    tvTime.setText(DateTimeUtils.toDateTime(item.date, "HH:mm"))
                    tvDelete.setOnClickListener {
                        // The callback receives the user's choice, and nothing is deleted unless
                        // it is true.
                        DialogCommonUtils.dialogTip { confirm ->
                            if (confirm) {
                                // The calendar event is removed only when eventId is non-null, but
                                // model.delete runs either way.
                                item.eventId?.let { id ->
                                    CalendarUtils.deleteEventFromCalendar(
                                        this@RC0410ListActivity, id
                                    )
                                }
                                model.delete(item)
                            }
                        }
                    }
                }
            }

            // attachToRoot is false because RecyclerView attaches item views itself.
            override fun getItemBinding(parent: ViewGroup): ViewBinding =
                ItemRc0410ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }.apply { setEmptyView(R.layout.item_rc_0410_list_empty) }
        binding.rv.adapter = rvAdapter
        // The clicked entity goes to the edit screen as a serializable extra under the key
        // "entity".
        rvAdapter.setOnClickListener { data ->
            ModuleRoute.start(
                "/ri_cheng/route/edit_260410",
                serializableKeys = listOf("entity" to data)
            )
        }
        // Each list the model delivers replaces the adapter's data entirely.
        model.getDataFlow { list ->
            rvAdapter.setNewData(list)
        }
    }
}
