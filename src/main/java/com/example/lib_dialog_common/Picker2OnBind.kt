/*
 * Shows a two-wheel picker dialog and reports both current items as a pair. It reuses the time
 * picker layout and hides tvMaoHao, then lets the setting lambda fill and style the wheels. Cancel
 * sends null for the whole pair, while OK sends the two selected items, either of which may itself
 * be null.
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

class Picker2OnBind(
    private val setting: (
        LinearLayout,
        TextView,
        ConstraintLayout,
        View,
        WheelView,
        WheelView,
        LinearLayout,
        TextView,
        TextView
    ) -> Unit,
    private val callback: (Pair<String?, String?>?) -> Unit,
    layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918TimePickerBinding.bind(v)
        // Hidden before setting runs, so the caller can still make it visible again.
        binding.tvMaoHao.visibility = View.GONE
        setting(
            binding.root,
            binding.tvTitle,
            binding.lWheelBg,
            binding.vIndicator,
            binding.wheelHour,
            binding.wheelMinute,
            binding.lEventBg,
            binding.tvCancel,
            binding.tvOk
        )
        binding.tvCancel.setOnClickListener {
            callback(null)
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            // Items are read as raw strings with no parsing, so any wheel content type works here.
            callback(binding.wheelHour.getCurrentItem<String?>() to binding.wheelMinute.getCurrentItem<String?>())
            dialog.dismiss()
        }
    }

}
