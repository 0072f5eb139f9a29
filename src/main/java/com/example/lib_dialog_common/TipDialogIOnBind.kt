/*
 * Two-button confirmation dialog whose title, image, description and buttons are handed to the
 * caller's setting lambda for content and styling. The callback receives true for OK and false for
 * cancel, and the dialog is dismissed afterwards.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.lib_dialog_common.databinding.DialogDc0918TipBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class TipDialogIOnBind(
    private val setting: (LinearLayout, TextView, ImageView, TextView, LinearLayout, TextView, TextView) -> Unit,
    private val callback: (ok: Boolean) -> Unit,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918TipBinding.bind(v)
        // The image view is passed third, which the setting lambda's parameter order must match.
        setting.invoke(
            binding.root,
            binding.tvTitle,
            binding.iv,
            binding.tvDesc,
            binding.lEventBg,
            binding.tvCancel,
            binding.tvOk
        )
        // The callback runs before dismiss, so it still sees the dialog open.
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
