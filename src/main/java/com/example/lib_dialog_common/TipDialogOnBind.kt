/*
 * Two-button confirmation dialog without the image. It uses the same binding class as the image
 * variant but passes only the title, description and button views to the setting lambda. The
 * callback receives true for OK and false for cancel, then the dialog is dismissed.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.lib_dialog_common.databinding.DialogDc0918TipBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class TipDialogOnBind(
    private val setting: (LinearLayout, TextView, TextView, LinearLayout, TextView, TextView) -> Unit,
    private val callback: (ok: Boolean) -> Unit,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918TipBinding.bind(v)
        setting.invoke(
            binding.root,
            binding.tvTitle,
            binding.tvDesc,
            binding.lEventBg,
            binding.tvCancel,
            binding.tvOk
        )
        // Each button reports exactly one result and then closes the dialog.
        binding.tvCancel.setOnClickListener {
            callback.invoke(false)
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            callback.invoke(true)
            dialog.dismiss()
        }
    }
}
