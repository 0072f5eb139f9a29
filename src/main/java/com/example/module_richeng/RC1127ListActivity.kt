/*
 * Shows stored schedule entries in a list, each row with its title, date and time, and lets the
 * user add, edit or delete them. The list is fed by the view model's data flow, so the adapter
 * only mirrors what that flow delivers. The title-bar action and row taps both open
 * RC1127EditActivity; a row tap also passes the tapped entity. Deleting asks for confirmation,
 * removes any linked system calendar event, then deletes the entity through the model.
 */
package com.example.module_richeng

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc1127ListBinding
import com.example.module_richeng.databinding.ItemRc1127ListBinding
import com.example.module_richeng.model.RC1022Entity
import com.example.module_richeng.model.RC1022ViewModel
import java.io.Serializable

@Route(path = "/ri_cheng/route/list_1127")
class RC1127ListActivity : BaseActivity<RC1022ViewModel, ActivityRc1127ListBinding>(ActivityRc1127ListBinding::inflate, RC1022ViewModel::class.java) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initRvAdapter()
        initEvent()
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // The right-side action opens the edit screen with no "entity" extra, unlike a row tap
        // below.
        binding.titleBar.setRightText("添加")
        binding.titleBar.setRightClick {
            goActivity(RC1127EditActivity::class.java)
        }
    }

    /**
     * 初始化adapter
     */
    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<RC1022Entity, ItemRc1127ListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRc1127ListBinding>, item: RC1022Entity) {
                val entity = item
                with(holder.binding) {
                    tv.text = entity.title
                    // The same date value is formatted twice: this label gets the year-month-day
                    // part and the next one gets the 24-hour time part.
                    tvDate.text = DateTimeUtils.toDateTime(entity.date, "yyyy年MM月dd日")
                    tvTime.text = DateTimeUtils.toDateTime(entity.date, "HH:mm")
                    tvDelete.setOnClickListener {
                        DialogCommonUtils.dialogTip {
                           // The dialog callback gets a boolean, and nothing is deleted unless it
                           // is true.
                           if (it) {
                               // 删除系统日历事件
                               entity.eventId?.let {
                                   CalendarUtils.deleteEventFromCalendar(this@RC1127ListActivity, it)
                               }
                               // This runs whether or not an eventId existed, so entries without a
                               // calendar link are still removed from the model.
                               model.delete(entity)
                           }
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemRc1127ListBinding {
                return ItemRc1127ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        binding.rv.adapter = adapter
        // This layout is shown in place of rows when the adapter holds no items.
        adapter.setEmptyView(R.layout.item_rc_1127_list_empty)
        // The tapped item goes to the edit screen under the key "entity", which is how that screen
        // gets the entry to edit.
        adapter.setOnClickListener {
            goActivity(RC1127EditActivity::class.java) {
                putExtra("entity", it as Serializable)
            }
        }
        // Every list the model emits replaces the adapter's data as a whole, so rows follow the
        // stored data after add, edit or delete.
        model.getDataFlow{ adapter.setNewData(it) }
    }

}
