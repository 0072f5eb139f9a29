/*
 * Lists stored entries for one selected calendar day, or without a day filter when no day is
 * selected, and lets the user add or delete entries. A calendar tap becomes a year-month-day
 * Triple in selectedDate. updateCalendarUI turns that Triple into a timestamp and pushes the
 * matching data from the view model into the adapter. The adapter must exist before initCalendar,
 * which starts the first query.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.module_riji.databinding.ActivityRj0909ListBinding
import com.example.module_riji.databinding.ItemRj0909BeiWangLuSectionBinding
import com.example.module_riji.model.RJ0909GroupData
import com.example.module_riji.model.RJ0909ViewModel
import com.example.module_riji.utils.RJ0909Utils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

@Route(path = "/ri_ji/route/list_0909")
class RJ0909ListActivity : BaseActivity<RJ0909ViewModel, ActivityRj0909ListBinding>(
    ActivityRj0909ListBinding::inflate,
    RJ0909ViewModel::class.java
) {

    private lateinit var adapter: BindingRvAdapter<RJ0909GroupData, ItemRj0909BeiWangLuSectionBinding>
    /**
     * Null means no day filter.
     */
    private var selectedDate: Triple<Int, Int, Int>? = null

    override fun initView() {
        setTopView(binding.titleBar)
        initMain()
        initInformationFlowAd(binding.adFlow)
        initRvAdapter()
        initEvent()
        initCalendar()
        binding.tvDate.setText(DateTimeUtils.toDateTime(System.currentTimeMillis(), "今天是 yyyy年M月d日"))
    }

    private fun initMain() {
        intent.getStringExtra("title")?.let {
            if (it != RJ0909Utils.keyword) {
                RJ0909Utils.keyword = it
            }
        }
        binding.tvBeiWangLu.text = RJ0909Utils.keyword
    }

    private fun initEvent() {
        binding.tvAdd.setOnClickListener {
            // No entity is passed, so the edit screen creates a new entry that uses the current
            // label as its keyword.
            ModuleRoute.start(
                "/ri_ji/route/edit_0909",
                stringKeys = listOf(
                    "title" to binding.tvBeiWangLu.text.toString()
                )
            )
        }
    }

    private fun initRvAdapter() {
        adapter = RJ0909Utils.initRvAdapter {
            model.delete(it)
        }
        binding.rv.adapter = adapter
    }

    private fun initCalendar() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let {
                    val date = Triple(it.year, it.month, it.day)
                    // Selecting the already selected day clears the filter
                    if (selectedDate == date) {
                        updateCalendarUI(null)
                    } else {
                        updateCalendarUI(date)
                    }
                }
            }
        })
        binding.calendarView.setSelectSingleMode()
        binding.calendarView.apply {
            // The screen starts filtered to today.
            updateCalendarUI(Triple(curYear, curMonth, curDay))
        }
    }

    private fun updateCalendarUI(date: Triple<Int, Int, Int>?) {
        selectedDate = date
        if (date == null) {
            // This only clears the visual selection; selectedDate is already null at this point.
            binding.calendarView.clearSingleSelect()
        }
        // Unpadded parts are joined with hyphens and parsed with yyyy-M-d; with no day selected, a
        // null timestamp is passed on.
        val l = date?.let { DateTimeUtils.toTimestamp("${it.first}-${it.second}-${it.third}", "yyyy-M-d") }
        model.getDataFlow(l) { adapter.setNewData(it) }
    }
}
