/*
 * Builds a date-and-time picker dialog body from a bound layout. It hands every widget to the
 * caller's setting lambda for styling and initial values first, then attaches its own listeners.
 * The year and month wheels feed the day wheel. Cancel reports null, and OK turns the five wheel
 * values into a string in the caller's format before dismissing.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.example.lib_dialog_common.databinding.DialogDc0918DateTimePickerBinding
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimePickerOnBind(
    private val setting: (
        LinearLayout,
        TextView,
        ConstraintLayout,
        View,
        WheelYearPicker,
        WheelMonthPicker,
        WheelDayPicker,
        WheelView,
        WheelView,
        List<TextView>,
        LinearLayout,
        TextView,
        TextView
    ) -> Unit,
    private val callback: (String?) -> Unit,
    private val format: String,
    layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918DateTimePickerBinding.bind(v)
        // setting runs before the listeners below are attached. The TextView list is ordered year,
        // month, day, hour, minute labels.
        setting(
            binding.root,
            binding.tvTitle,
            binding.lWheelBg,
            binding.vIndicator,
            binding.wheelYear,
            binding.wheelMonth,
            binding.wheelDay,
            binding.wheelHour,
            binding.wheelMinute,
            listOf(binding.tvNian, binding.tvYue, binding.tvRi, binding.tvShi, binding.tvFen),
            binding.lEventBg,
            binding.tvCancel,
            binding.tvOk
        )

        // Pushes the chosen year into the day wheel so it stays aligned with the year wheel. The
        // cast throws if the picker delivers a non-Int item.
        binding.wheelYear.setOnItemSelectedListener { _, data, _ ->
            val year = data as Int
            binding.wheelDay.year = year
        }

        // Same sync for the month, so the day wheel tracks both values.
        binding.wheelMonth.setOnItemSelectedListener { _, data, _ ->
            val month = data as Int
            binding.wheelDay.month = month
        }
        // Cancel reports null before dismissing, so the caller can tell a cancel from a result.
        binding.tvCancel.setOnClickListener {
            callback(null)
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            // The unpadded pattern matches the string built below. For example, month 3 and minute
            // 7 are written as "3" and "7", which M and m accept.
            val dateFormat = SimpleDateFormat("yyyy-M-d H:m", Locale.getDefault())
            val dateFormat2 = SimpleDateFormat(format, Locale.getDefault())
            val year = binding.wheelYear.currentYear
            val month = binding.wheelMonth.currentMonth
            val day = binding.wheelDay.currentDay
            // Hour and minute wheel items must be numeric strings, or toInt throws.
            val hour = binding.wheelHour.getCurrentItem<String>().toInt()
            val minute = binding.wheelMinute.getCurrentItem<String>().toInt()
            val date: Date? = dateFormat.parse("$year-$month-$day $hour:$minute")

            // A null parse result falls back to 0 ms, the epoch, before reformatting with the
            // caller's pattern.
            callback(dateFormat2.format(Date(date?.time ?: 0L)))
            dialog.dismiss()
        }
    }

}
