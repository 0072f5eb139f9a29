/*
 * Shows a month calendar above a list of diary entries for the selected day. `initView` prepares
 * the bar, title bar and ad, then builds the adapter before the calendar, because calendar setup
 * immediately queries the view model and pushes the results into the adapter. Picking a day turns
 * its year, month and day into a timestamp, and the model's entries in that one-day span replace
 * the list. Each row shows up to three thumbnails, its text and date, and its delete button
 * confirms through a dialog before calling `model.delete`. The add buttons open the edit screen,
 * and tapping a row opens the detail screen.
 */
package com.example.module_riji

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.example.lib_custom_transition.CustomTransitionStyle
import com.example.module_riji.databinding.ActivityRiJi0715CalendarBinding
import com.example.module_riji.databinding.DialogRiJi0715DeleteTipBinding
import com.example.module_riji.databinding.ItemRiJi0715CalendarBinding
import com.example.module_riji.databinding.ItemRiJi0715CalendarEmptyBinding
import com.example.module_riji.model.RiJiEntity
import com.example.module_riji.model.RiJiViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.lang.reflect.Method

@Route(path = "/ri_ji/route/ri_ji")
class RiJi0715CalendarActivity : BaseActivity<RiJiViewModel, ActivityRiJi0715CalendarBinding>(
    ActivityRiJi0715CalendarBinding::inflate,
    RiJiViewModel::class.java
) {
    /**
     * Set only by `initAdapter`. The calendar's select callback and its initial query both write
     * into it, so reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: BindingRvAdapter<RiJiEntity,ItemRiJi0715CalendarBinding>

    override fun initView() {
        setTransitionStyle(CustomTransitionStyle.None)
        // 设置bar状态
        changeBarState {
            copy(backColor = "#F4F4F4")
        }
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // 初始化
        initAdapter()
        // Must follow `initAdapter`: it loads today's entries right away through
        // `adapter.setNewData`.
        initCalendar()
        initEvent()
        // Runs after `setTopView`, so a passed-in title replaces whatever title the bar was set up
        // with.
        initIntent()
    }

    private fun initIntent() {
        // Without a "title" extra, the title bar keeps its default text.
        val title = intent.getStringExtra("title")
        if (title != null) {
            binding.titleBar.setTitle(title)
        }
    }

    private fun initEvent() {
        binding.tvAdd.setOnClickListener {
            RiJi0715EditActivity.start(this)
        }

        binding.ivNext.setOnClickListener {
            binding.calendarView.scrollToNext()
        }

        binding.ivPrevious.setOnClickListener {
            binding.calendarView.scrollToPre()
        }
    }

    private fun initCalendar() {
        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener{
            // Out-of-range picks do nothing, so the list keeps showing the previously selected
            // day.
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // A null calendar is ignored and the list stays unchanged.
                if (calendar != null) {
                    // yyyy年M月d日
                    val timestamp = DateTimeUtils.toTimestamp("${calendar.year}年${calendar.month}月${calendar.day}日","yyyy年M月d日")
                    // The query covers one day: BETWEEN includes both ends, so it stops 1 ms before
                    // the next day's start.
                    model.getDataFlow(timestamp, timestamp + 24 * 60 * 60 * 1000 - 1){
                        // Each result replaces the whole list rather than appending to it.
                        adapter.setNewData(it)
                    }
                }
            }

        })
        binding.calendarView.setOnMonthChangeListener { year, month ->
            // 更新UI
            updateCalendarUI(year, month)
        }
        // Fills the label for the starting month, so it is not blank before the first month
        // change.
        updateCalendarUI(binding.calendarView.curYear,binding.calendarView.curMonth)

        binding.calendarView.setSelectSingleMode() // 单选模式
        val calendarView = binding.calendarView
        // Loads today's entries using the same span as a tap. With day start S, the query runs
        // from S to S + 86,400,000 − 1 = S + 86,399,999 ms.
        val timestamp = DateTimeUtils.toTimestamp("${calendarView.curYear}年${calendarView.curMonth}月${calendarView.curDay}日","yyyy年M月d日")
        model.getDataFlow(timestamp, timestamp + 24 * 60 * 60 * 1000 - 1){
            adapter.setNewData(it)
        }
    }

    private fun updateCalendarUI(year: Int, month: Int) {
        // The month is not padded, so month 7 shows as "7月". This differs from the zero-padded row
        // dates.
        binding.tvYearMonth.text = "${year}年${month}月"
    }

    private fun initAdapter() {
        adapter = object : BindingRvAdapter<RiJiEntity,ItemRiJi0715CalendarBinding>(){
            override fun onBind(holder: BaseBindingHolder<ItemRiJi0715CalendarBinding>, item: RiJiEntity) {
                item.apply {
                    holder.binding.apply {
                        // At most three thumbnails are filled (iv0 to iv2), and any image past
                        // index 2 ends the loop. A recycled row first loses its old thumbnails.
                        listOf(iv0, iv1, iv2).forEach { it.setImageBitmap(null) }
                        for (i in 0 until item.images.size){
                            when(i){
                                0->{
                                    iv0.setImageBitmap(MediaUtils.getImageFromFile(item.images[0].first))
                                }
                                1->{
                                    iv1.setImageBitmap(MediaUtils.getImageFromFile(item.images[1].first))
                                }
                                2->{
                                    iv2.setImageBitmap(MediaUtils.getImageFromFile(item.images[2].first))
                                }
                                else->{
                                    break
                                }
                            }
                        }
                        tvTitle.text = item.content
                        // Each row's date uses zero-padded `yyyy/MM/dd`, independent of which
                        // calendar day is selected.
                        tvDate.text = DateTimeUtils.toDateTime(item.date,"yyyy/MM/dd")
                        ivDelete.setOnClickListener {
                            showDeleteDialog{
                                // Deletes the item captured when this row was bound. It runs only
                                // if the user presses OK.
                                model.delete(item)
                            }
                        }
                    }
                }
            }

            // Finds the generated static `inflate(LayoutInflater, ViewGroup, boolean)`. If that
            // signature is renamed or changed, this throws `NoSuchMethodException` at bind time.
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // 通过反射调用 inflate 创建条目绑定
                val method: Method = ItemRiJi0715CalendarBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                // The receiver is null because `inflate` is static. `attachToParent` is false, so
                // the RecyclerView attaches the row itself.
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemRiJi0715CalendarBinding
            }
        }
        adapter.setEmptyView(R.layout.item_ri_ji_0715_calendar_empty)
        // The empty layout's own add button opens the editor, just as `tvAdd` does in the header.
        adapter.bindEmpty { view ->
            val binding = ItemRiJi0715CalendarEmptyBinding.bind(view)
            binding.apply {
                tvAdd.setOnClickListener {
                    RiJi0715EditActivity.start(this@RiJi0715CalendarActivity)
                }
            }
        }
        adapter.setOnClickListener {
            // Passes the clicked entry to the detail screen.
            RiJi0715DetailActivity.start(this,it)
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Runs `callback` only when OK is pressed. Cancel just closes the dialog.
     */
    fun showDeleteDialog(callback: () -> Unit){
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_ri_ji_0715_delete_tip) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val binding = DialogRiJi0715DeleteTipBinding.bind(view)
                binding.apply {
                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvOk.setOnClickListener {
                        // The callback runs before dismiss, so the delete starts while the dialog
                        // is still shown.
                        callback()
                        dialog.dismiss()
                    }
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
          .setCancelable(false)
          .setAlign(CustomDialog.ALIGN.CENTER)
    }
}
