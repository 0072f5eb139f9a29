/*
 * Shows the schedule entries for a date range passed in the launching intent, with add, edit and
 * delete actions. initView reads the title and range from the intent before it builds the adapter.
 * The adapter then subscribes to model.getDataFlow(dateRange), so swapping those two calls would
 * pass the range before it is read. Deleting asks for confirmation, removes any linked calendar
 * event, then deletes the entity through the view model.
 */
package com.example.module_richeng

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_meiridaka.widget.CalendarUtils
import com.example.module_richeng.databinding.ActivityRc0121ListBinding
import com.example.module_richeng.databinding.ItemRc1127ListBinding
import com.example.module_richeng.model.RC1022Entity
import com.example.module_richeng.model.RC1022ViewModel

@Route(path = "/ri_cheng/route/list_0121")
class RC0121ListActivity :
    BaseActivity<RC1022ViewModel, ActivityRc0121ListBinding>(
        ActivityRc0121ListBinding::inflate, RC1022ViewModel::class.java
    ) {

    /**
     * Null when the intent has no "dateRange" extra, and then passed to getDataFlow as it is.
     */
    private var dateRange: Pair<Long, Long>? = null // 目标日期范围

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        initEvent()
    }

    private fun initIntent() {
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        // API 33 and up use the typed getSerializableExtra, while older versions use the untyped
        // call with a safe cast. Neither cast checks the element types, so the extra must hold
        // Long values.
        dateRange = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("dateRange", Pair::class.java)
        } else {
            intent.getSerializableExtra("dateRange") as? Pair<*, *>
        } as Pair<Long, Long>?
    }

    private fun initEvent() {
        binding.titleBar.setRightText("添加")
        // Opens the edit screen without an "entity" extra, unlike a row click.
        binding.titleBar.setRightClick {
            ModuleRoute.start("/ri_cheng/route/edit_0121")
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<RC1022Entity, ItemRc1127ListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemRc1127ListBinding>, item: RC1022Entity) {
                val entity = item
                holder.binding.apply {
                    tv.text = entity.title
                    // Both texts format the same date field, one as the day and one as the time.
                    tvDate.text = DateTimeUtils.toDateTime(entity.date, "yyyy年MM月dd日")
                    tvTime.text = DateTimeUtils.toDateTime(entity.date, "HH:mm")
                    tvDelete.setOnClickListener {
                        // confirm before removing the entry and its calendar event
                        DialogCommonUtils.dialogTip {
                            // Only a confirmed choice deletes. An entry with no eventId skips
                            // calendar removal but is still deleted from the model.
                            if (it) {
                                entity.eventId?.let { eventId ->
                                    CalendarUtils.deleteEventFromCalendar(
                                        this@RC0121ListActivity,
                                        eventId
                                    )
                                }
                                model.delete(entity)
                            }
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemRc1127ListBinding {
                return ItemRc1127ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }.apply {
            binding.rv.adapter = this
            setEmptyView(R.layout.item_rc_1127_list_empty)
            setOnClickListener {
                // The clicked entity is passed as the serializable extra "entity" to the same edit
                // route that the add button uses.
                ModuleRoute.start("/ri_cheng/route/edit_0121", serializableKeys = listOf("entity" to it))
            }
        }

        // Each emission replaces the whole list, and the open item menu is closed before the rows
        // change.
        model.getDataFlow(dateRange) {
            binding.rv.closeMenu()
            adapter.setNewData(it)
        }

    }
}
