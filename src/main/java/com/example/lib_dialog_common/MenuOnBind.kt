/*
 * Wires a menu dialog that reports the tapped row's label. The caller's setting lambda builds and
 * returns the adapter. This class then maps a row click to the String callback with the pair's
 * first value, and the close icon dismisses without a callback.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.lib_dialog_common.databinding.DialogDc0918MenuBinding
import com.example.lib_dialog_common.databinding.ItemDc0918MenuBinding
import com.example.lib_dialog_common.utils.NonScrollableRecyclerView
import com.example.lib_dialog_common.utils.adapter.binding.BindingRvAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class MenuOnBind(
    private val setting: (
        LinearLayout,
        TextView,
        ImageView,
        NonScrollableRecyclerView
    ) -> BindingRvAdapter<Pair<String, String>, ItemDc0918MenuBinding>,
    private val callback: (String) -> Unit,
    layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDc0918MenuBinding.bind(v)
        // setting styles the header and list and supplies the adapter whose click hook is set
        // next.
        val adapter = setting(binding.root, binding.tvTitle, binding.ivClose, binding.rv)
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Only the label reaches the callback; the colour half of the pair is dropped.
        adapter.setOnClickListener {
            dialog.dismiss()
            callback(it.first)
        }
    }

}
