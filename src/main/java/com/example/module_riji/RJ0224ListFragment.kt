/*
 * Shows a month calendar above a list of memo entries, grouped into collapsible sections, and lets
 * the user add, edit or delete entries. The day chosen on the calendar is kept in selectedDate,
 * and each change reloads the list through the view model's data flow. Tapping the selected day
 * again clears it, and a null day loads every day. Each section row builds its own inner adapter
 * for its entries, and tapping the section's date flips the section's isShowMore flag.
 */
package com.example.module_riji

import android.view.View
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_riji.databinding.FragmentRj0224ListBinding
import com.example.module_riji.databinding.ItemRj0224BeiWangLuItemBinding
import com.example.module_riji.databinding.ItemRj0224BeiWangLuSectionBinding
import com.example.module_riji.model.RJ0909Entity
import com.example.module_riji.model.RJ0909GroupData
import com.example.module_riji.model.RJ0909ViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class RJ0224ListFragment :
    BaseFragment<RJ0909ViewModel, FragmentRj0224ListBinding>(
        FragmentRj0224ListBinding::inflate, RJ0909ViewModel::class.java
    ) {
    private lateinit var adapter: BindingRvAdapter<RJ0909GroupData, ItemRj0224BeiWangLuSectionBinding>

    /**
     * Currently selected day as (year, month, day); null when no day is selected
     */
    private var selectedDate: Triple<Int, Int, Int>? = null

    override fun initView() {
        binding.apply {
            setTopView(lMain)

            /** Information flow ad */
            initInformationFlowAd(adFlow)

            // The section adapter is set up before the calendar, because initCalendar at once
            // loads today's list and hands the result to this adapter.
            initRvAdapter()

            initEvent()

            initCalendar()

            /** Show the current month */
            tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年M月")
        }
    }

    /**
     * Click listeners
     */
    private fun initEvent() {
        binding.apply {
            /** Open the editor for a new memo */
            tvAdd.setOnClickListener {
                ModuleRoute.start("/ri_ji/route/edit_0909", stringKeys = listOf("title" to "备忘录"))
            }

            /** Previous page of the calendar */
            ivPrevious.setOnClickListener {
                calendarView.scrollToPre()
            }

            /** Next page of the calendar */
            ivNext.setOnClickListener {
                calendarView.scrollToNext()
            }
        }
    }

    /**
     * List of sections, each holding its own list of entries
     */
    private fun initRvAdapter() {
        binding.apply {
            // Every bind of a section row creates a fresh inner adapter filled with that section's
            // list, so a recycled row never shows another section's entries.
            adapter = AdapterUtils.createBindingAdapter<RJ0909GroupData, ItemRj0224BeiWangLuSectionBinding> { holder, item ->
                val data = item

                /** Adapter for the entries of this section */
                val adapter = AdapterUtils.createBindingAdapter<RJ0909Entity,
                        ItemRj0224BeiWangLuItemBinding> { holder2, item2 ->
                    val entity = item2
                    holder2.binding.apply {
                        tvTitle.text = entity.text
                        tvDate.text = DateTimeUtils.toDateTime(entity.date, "M月d日")

                        /** No separator line above the first entry */
                        vLine.visibility = if (holder2.bindingAdapterPosition == 0) View.GONE else View.VISIBLE

                        /** Menu: 0 edits the entry, 1 deletes it after confirmation */
                        ivMenu.setOnClickListener {
                            DialogCommonUtils.dialogMenu {
                                when (it) {
                                    0 -> ModuleRoute.start(
                                        "/ri_ji/route/edit_0909",
                                        serializableKeys = listOf("entity" to entity)
                                    )

                                    1 -> {
                                        // The entry is deleted only when the confirmation callback
                                        // passes true.
                                        DialogCommonUtils.dialogTip {
                                            if (it) {
                                                model.delete(entity)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                holder.binding.rv.adapter = adapter

                adapter.setNewData(data.list)

                holder.binding.tvDate.text = data.sortDate
                // The expanded state is applied again on every bind, because it lives on the data
                // item and a recycled row may still show the state of a previous section.
                updateSectionInfo(data, holder)

                /** Expand or collapse the section */
                holder.binding.tvDate.setOnClickListener {
                    // The flag is flipped on the data item rather than only on the view, so the
                    // section keeps its state when it scrolls away and is bound again.
                    data.isShowMore = !data.isShowMore
                    updateSectionInfo(data, holder)
                }
            }
            // This layout is shown when the adapter has no sections, for example when the chosen
            // day has no entries.
            adapter.setEmptyView(R.layout.item_rj_0224_bei_wang_lu_empty)
            rv.adapter = adapter
        }
    }

    /**
     * Shows or hides the entries of a section according to its expanded state
     */
    private fun updateSectionInfo(data: RJ0909GroupData, holder: BaseBindingHolder<ItemRj0224BeiWangLuSectionBinding>) {
        if (data.isShowMore) {
            holder.binding.rv.visibility = View.VISIBLE
            holder.binding.tvDate.isSelected = true
        } else {
            holder.binding.rv.visibility = View.GONE
            holder.binding.tvDate.isSelected = false
        }
    }

    private fun initCalendar() {
        /** Selecting the already selected day clears the selection */
        binding.calendarView.setOnCalendarSelectListener(object: CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar != null) {
                    // Triple compares by value, so a second tap on the same year, month and day
                    // equals selectedDate and clears the selection instead of reloading the same
                    // day.
                    Triple(calendar.year, calendar.month, calendar.day).run {
                        if (selectedDate == this) {
                            updateCalendarUI(null)
                        } else {
                            updateCalendarUI(this)
                        }
                    }
                }
            }

        })
        // Keeps the header in step as the arrows or a swipe page through months, using the same
        // year-month form as the text set in initView.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvDate.text = "${year}年${month}月"
        }

        // Single-select mode matches the one day held in selectedDate, and clearSingleSelect later
        // removes that highlight.
        binding.calendarView.setSelectSingleMode()

        /** Start with today selected */
        binding.calendarView.let {
            // Sets the starting selection to today and loads today's entries.
            updateCalendarUI(Triple(it.curYear, it.curMonth, it.curDay))
        }
    }

    /**
     * Stores the selected day and loads the list for it, or for all days when null
     */
    private fun updateCalendarUI(date: Triple<Int, Int, Int>?) {
        selectedDate = date

        if (date == null) {
            // Only a null day removes the calendar highlight, so the calendar matches the cleared
            // selectedDate.
            binding.calendarView.clearSingleSelect()
        }

        // The fields are joined without zero padding, so month 3 and day 5 give "Y-3-5", which the
        // pattern "yyyy-M-d" parses. A null date passes null and loads all days.
        model.getDataFlow(date?.run { DateTimeUtils.toTimestamp("$first-$second-$third", "yyyy-M-d") }) {
            // Each result replaces the whole section list, so sections from the previously chosen
            // day do not remain.
            adapter.setNewData(it)
        }
    }
}
