/*
 * Shows a calendar above a list of memo entries grouped by date, and reloads the list whenever the
 * selected day changes. initView sets up the adapters before the calendar, because the calendar's
 * first update pushes data straight into the outer adapter. Each outer row builds its own inner
 * adapter for that group's entries. An entry's menu opens a detail dialog that either deletes the
 * entry through the view model or opens the edit screen with the entity. Tapping the day that is
 * already selected clears the selection and passes a null date to the view model.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import androidx.core.view.isGone
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.module_riji.databinding.ActivityRj0410ListBinding
import com.example.module_riji.databinding.DialogRj0909DetailBinding
import com.example.module_riji.databinding.ItemRj0410BeiWangLuSectionBinding
import com.example.module_riji.databinding.ItemRj0909BeiWangLuItemBinding
import com.example.module_riji.model.RJ0909Entity
import com.example.module_riji.model.RJ0909GroupData
import com.example.module_riji.model.RJ0909ViewModel
import com.example.module_riji.utils.RJ0909Utils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

@Route(path = "/ri_ji/route/list_260410")
class RJ0410ListActivity : BaseActivity<RJ0909ViewModel, ActivityRj0410ListBinding>(
    ActivityRj0410ListBinding::inflate, RJ0909ViewModel::class.java
) {
    /**
     * Must be assigned in initRvAdapter before updateCalendarUI runs. Otherwise the first data
     * callback fails on an uninitialized lateinit property.
     */
    private lateinit var adapter: BindingRvAdapter<RJ0909GroupData, ItemRj0410BeiWangLuSectionBinding>

    /**
     * Null means no day is selected. Triple compares by value, which is how a repeat tap on the
     * same day is detected.
     */
    private var selectedDate: Triple<Int, Int, Int>? = null // 存储当前选中的日期 (yyyy, M, d)

    override fun initView() {
        setTopView(binding.titleBar)
        initMain()
        initInformationFlowAd(binding.adFlow)
        initRvAdapter()
        initEvent()
        initCalendar()
        binding.tvDate.text = DateTimeUtils.toDateTime(
            System.currentTimeMillis(), "今天是 yyyy年M月d日"
        )
    }

    private fun initMain() {
        val title = intent.getStringExtra("title")
        val keyword = intent.getStringExtra("keyword")
        // The shared RJ0909Utils.keyword is overwritten only when the extra is present and
        // differs. A missing extra leaves the earlier value in place.
        if (keyword != null && keyword != RJ0909Utils.keyword) {
            RJ0909Utils.keyword = keyword
        }
        binding.titleBar.setTitle(title)
    }

    private fun initEvent() {
        binding.titleBar.setRightClick { ModuleRoute.start("/ri_ji/route/edit_260410") }
    }

    private fun initRvAdapter() {
        adapter = AdapterUtils.createBindingAdapter<RJ0909GroupData, ItemRj0410BeiWangLuSectionBinding> { holder, item ->
            val itemAdapter = AdapterUtils.createBindingAdapter<RJ0909Entity, ItemRj0909BeiWangLuItemBinding> { holder, item ->
                holder.binding.tvTitle.text = item.text
                holder.binding.tvDate.text = DateTimeUtils.toDateTime(item.date, "M月d日")
                // 第一条不需要连接线
                holder.binding.vLine.isGone = holder.bindingAdapterPosition == 0
                // The delete lambda is not run here. It goes through the detail dialog to
                // RJ0909Utils.showDeleteDialog.
                holder.binding.ivMenu.setOnClickListener {
                    showDetailDialog(item) {
                        model.delete(item)
                    }
                }
            }
            // A new inner adapter is created each time a group row is bound, then filled with that
            // group's entries.
            holder.binding.rv.adapter = itemAdapter
            itemAdapter.setNewData(item.list)
            holder.binding.tvDate.text = item.sortDate
        }
        // 设置空视图布局
        adapter.setEmptyView(R.layout.item_rj_0410_bei_wang_lu_empty)
        binding.rv.adapter = adapter
    }

    fun showDetailDialog(entity: RJ0909Entity, delete: () -> Unit) {
        // The dialog is not cancelable, so it is closed only by the dismiss calls in the three
        // button handlers.
        CustomDialog.show(
            object :
                OnBindView<CustomDialog>(R.layout.dialog_rj_0909_detail) {

                override fun onBind(
                    dialog: CustomDialog, view: View
                ) {
                    val binding = DialogRj0909DetailBinding.bind(view)
                    binding.tv.text = entity.text
                    binding.ivCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    binding.tvDelete.setOnClickListener {
                        // The detail dialog closes before the delete dialog opens or the edit
                        // screen starts.
                        dialog.dismiss()
                        RJ0909Utils.showDeleteDialog(delete)
                    }
                    binding.tvEdit.setOnClickListener {
                        dialog.dismiss()
                        ModuleRoute.start("/ri_ji/route/edit_260410", serializableKeys = listOf("entity" to entity))
                    }
                }
            }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    private fun initCalendar() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let {
                    val date = Triple(it.year, it.month, it.day)
                    // If (y, m, d) is tapped twice, the second tap passes null and turns the
                    // filter off. Any other day replaces the selection.
                    if (selectedDate == date) {
                        updateCalendarUI(null)
                    } else {
                        updateCalendarUI(date)
                    }
                }
            }

        })
        binding.calendarView.setSelectSingleMode()
        // The list first loads with the calendar's current day as the selection.
        updateCalendarUI(Triple(binding.calendarView.curYear, binding.calendarView.curMonth, binding.calendarView.curDay))
    }

    private fun updateCalendarUI(date: Triple<Int, Int, Int>?) {
        selectedDate = date
        if (date == null) {
            // The widget's single selection is cleared only for null. A non-null date comes from a
            // select callback.
            binding.calendarView.clearSingleSelect()
        }
        model.getDataFlow(date?.let {
            // The parts are joined without zero padding, so month 3 day 7 gives "-3-7". This
            // matches the "yyyy-M-d" pattern used to parse it.
            DateTimeUtils.toTimestamp("${it.first}-${it.second}-${it.third}", "yyyy-M-d")
        }) {
            // Each result replaces the whole outer list.
            adapter.setNewData(it)
        }
    }
}
