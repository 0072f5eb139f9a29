/*
 * Lets the user choose an hour and a minute on two wheels and returns the time as a string in the
 * caller's pattern. The caller's setting lambda receives both wheels, the separator label and the
 * surrounding views to style them. Cancel reports null, and OK reports the formatted time. Both
 * buttons then dismiss the dialog.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.lib_dialog_common.databinding.DialogDc0918TimePickerBinding
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimePickerDialogOnBind(
    private val setting: (LinearLayout, TextView, ConstraintLayout, View, WheelView, WheelView, TextView, LinearLayout, TextView, TextView) -> Unit,
    private val callback: (String?) -> Unit,
    private val pattern: String,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918TimePickerBinding.bind(v)
        setting.invoke(
            binding.root,
            binding.tvTitle,
            binding.lWheelBg,
            binding.vIndicator,
            binding.wheelHour,
            binding.wheelMinute,
            binding.tvMaoHao,
            binding.lEventBg,
            binding.tvCancel,
            binding.tvOk
        )

        binding.tvCancel.setOnClickListener {
            callback.invoke(null)
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            // Both formatters are created on each click, so pattern must be a valid
            // SimpleDateFormat pattern or this line throws.
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            val format2 = SimpleDateFormat("H:m", Locale.getDefault())
            // Parse the selected hour and minute, then re-format with the caller's pattern
            val newTime = format.format(
                Date(
                    format2.parse(
                        "${binding.wheelHour.getCurrentItem<String>().toInt()}:${
                            binding.wheelMinute.getCurrentItem<String>().toInt()
                        }"
                    )?.time ?: 0
                )
            )
            callback.invoke(newTime)
            dialog.dismiss()
        }
    }
}
