/*
 * Shows an editable text field, prefilled with the old value, inside a dialog whose parts are
 * styled by the caller's setting lambda. OK reports the edited text through the callback. Cancel
 * only dismisses and never calls the callback.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_dialog_common.databinding.DialogDc0918RenameBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class RenameDialogOnBind(
    private val setting: (LinearLayout, TextView, AppCompatEditText, LinearLayout, TextView, TextView) -> Unit,
    private val oldValue: String,
    private val callback: (newValue: String) -> Unit,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918RenameBinding.bind(v)
        setting.invoke(
            binding.root,
            binding.tvTitle,
            binding.etv,
            binding.lEventBg,
            binding.tvCancel,
            binding.tvOk
        )
        // The prefill happens after setting runs, so any text the setting lambda puts into the
        // field is replaced here.
        binding.etv.setText(oldValue)
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            val newName = binding.etv.text.toString()
            // An empty name is only rejected when there was a previous name
            if (newName.isEmpty() && oldValue.isNotEmpty()) {
                ToastUtils.showShort("请输入新的名称")
            } else {
                callback.invoke(newName)
                dialog.dismiss()
            }
        }
    }
}
