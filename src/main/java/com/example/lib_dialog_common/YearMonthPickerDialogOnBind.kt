/*
 * Lets the user pick a year and a month on two wheels and returns them formatted with the caller's
 * pattern. The setting lambda receives the wheels, the two unit labels as one list and the
 * surrounding views for styling. Cancel reports null, and OK reports the formatted string. Both
 * buttons then dismiss the dialog.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.example.lib_dialog_common.databinding.DialogDc0918YearMonthPickerBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class YearMonthPickerDialogOnBind(
    private val setting: (LinearLayout, TextView, ConstraintLayout, View, WheelYearPicker, WheelMonthPicker, List<TextView>, LinearLayout, TextView, TextView) -> Unit,
    private val callback: (String?) -> Unit,
    private val pattern: String,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918YearMonthPickerBinding.bind(v)
        setting.invoke(
            binding.root,
            binding.tvTitle,
            binding.lWheelBg,
            binding.vIndicator,
            binding.wheelYear,
            binding.wheelMonth,
            listOf(binding.tvNian, binding.tvYue),
            binding.lEventBg,
            binding.tvCancel,
            binding.tvOk
        )

        binding.tvCancel.setOnClickListener {
            callback.invoke(null)
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            // Both formatters are built on each click, so an invalid pattern throws when OK is
            // tapped.
            val format = SimpleDateFormat("yyyy-M", Locale.getDefault())
            val format2 = SimpleDateFormat(pattern, Locale.getDefault())
            // Parse the selected year and month, then re-format with the caller's pattern
            val newTime = format2.format(
                Date(
                    format.parse(
                        "${binding.wheelYear.currentYear}-${binding.wheelMonth.currentMonth}"
                    )?.time ?: 0
                )
            )
            callback.invoke(newTime)
            dialog.dismiss()
        }
    }
}
