/*
 * Shows a month calendar that marks the days holding entries, with the selected day's content
 * below it. Paging months and selecting a day each query the view model. The first entry of the
 * selected day is cached in entity, and that cache decides whether the button routes to Edit with
 * no entry or to Read with the cached one. All navigation is handed to the callback.
 */
package com.example.module_riji

import com.lansadex.lib_base.app.BaseFragment
import com.example.module_riji.databinding.FragmentRj1020CalendarBinding
import com.example.module_riji.model.RJ1020Entity
import com.example.module_riji.model.RJ1020ViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class RJ1020CalendarFragment : BaseFragment<RJ1020ViewModel, FragmentRj1020CalendarBinding>(
    FragmentRj1020CalendarBinding::inflate,
    RJ1020ViewModel::class.java
) {

    /**
     * Receives None with null on back, Edit with null when the selected day is empty, and Read
     * with the cached entry otherwise.
     */
    var callback: ((RJ1020CalendarMode, RJ1020Entity?) -> Unit)? = null

    override fun initView() {
        setTopView(binding.lMain)
        initInformationFlowAd(binding.adFlow)
        initCalendar()
        initEvent()
    }

    /**
     * First entry of the last selection result, replaced each time a lookup answers; null means
     * the day has no entry.
     */
    private var entity: RJ1020Entity? = null

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            callback?.invoke(RJ1020CalendarMode.None, null)
        }

        binding.tvEdit.setOnClickListener {
            // Uses whatever lookup answered last, so before the first answer arrives the button
            // takes the Edit path.
            if (entity == null) {
                callback?.invoke(RJ1020CalendarMode.Edit, null)
            } else {
                callback?.invoke(RJ1020CalendarMode.Read, entity)
            }

        }

        binding.ivNext.setOnClickListener {
            binding.calendarView.scrollToNext()
        }

        binding.ivPrevious.setOnClickListener {
            binding.calendarView.scrollToPre()
        }
    }

    private fun initCalendar() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // A null calendar exits through the elvis return, so no lookup is made.
                updateSelected(calendar?.year ?: return, calendar.month, calendar.day)
            }
        })

        binding.calendarView.setOnMonthChangeListener { year, month ->
            updateCalendarUI(year, month)
        }

        // Loads the marks for the starting month; later months arrive through the listener above.
        updateCalendarUI(binding.calendarView.curYear, binding.calendarView.curMonth)

        binding.calendarView.setSelectSingleMode()
        // Selects the current day at start, so the content label and the button text are filled
        // before any tap.
        updateSelected(binding.calendarView.curYear, binding.calendarView.curMonth, binding.calendarView.curDay)
    }

    private fun updateSelected(year: Int, month: Int, day: Int) {
        model.getSelectedDataFlow(year, month, day) { data ->
            entity = data.firstOrNull()
            // Label and button text are set together, so the button wording always matches the
            // path it will take.
            if (entity == null) {
                binding.tvContent.text = "暂无内容"
                binding.tvEdit.text = "添加内容"
            } else {
                binding.tvContent.text = entity?.content
                binding.tvEdit.text = "查看内容"
            }
        }
    }

    private fun updateCalendarUI(year: Int, month: Int) {
        binding.tvYearMonth.text = "${year}年${month}月"
        model.getCalendarDataFlow(year, month) { data ->
            // All marked dates share one scheme instance
            val calendar = Calendar()
            binding.calendarView.setSchemeDate(
                data.associateWith {
                    calendar
                }
            )
        }

    }
}
