/*
 * Each layout part goes to the caller's setting lambda for styling before any click handling is
 * attached. Cancel reports null and OK reports the wheel's position paired with its current item.
 * Both buttons call the callback first and then dismiss the dialog.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.lib_dialog_common.databinding.DialogDc0918PickerBinding
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class PickerDialogOnBind(
    private val setting: (LinearLayout, TextView, ConstraintLayout, View, WheelView, LinearLayout, TextView, TextView) -> Unit,
    private val callback: (Pair<Int, String>?) -> Unit,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    /**
     * The binding is rebuilt from the view handed in on each bind, so the listeners always refer
     * to the views of that dialog.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918PickerBinding.bind(v)
        setting.invoke(
            binding.root,
            binding.tvTitle,
            binding.lWheelBg,
            binding.vIndicator,
            binding.wheel,
            binding.lEventBg,
            binding.tvCancel,
            binding.tvOk
        )

        binding.tvCancel.setOnClickListener {
            callback.invoke(null)
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            val value = binding.wheel.getCurrentItem<String>()
            // The position and the item are read from the same wheel at the same moment.
            callback.invoke(binding.wheel.currentPosition to value)
            dialog.dismiss()
        }
    }
}
