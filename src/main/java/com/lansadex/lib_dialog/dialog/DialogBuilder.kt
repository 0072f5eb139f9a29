/*
 * Shows the library's tip dialog, with a builder whose setters put each choice into a Bundle under
 * the private keys at the bottom. show() copies that Bundle into a new TipDialogFragment's
 * arguments, and onCreateView reads them back, using a default for any key that was never set.
 * Because the settings travel as fragment arguments, a fragment recreated by the framework shows
 * the same text and colors.
 */
package com.lansadex.lib_dialog.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lansadex.lib_dialog.R

/** Builds the app's simple dialogs for [activity]. */
class DialogBuilder(private val activity: FragmentActivity) {

    /**
     * Each call returns a new builder with an empty Bundle, so settings never carry over from one
     * dialog to the next.
     */
    fun createTipDialogBuilder(): TipDialogBuilder = TipDialogBuilder()

    /** A tip: title, message, an OK button that closes it and, unless single-button, a cancel button. */
    class TipDialogBuilder {
        // Only keys whose setter was called are present here; the fragment relies on this for the
        // colors and the background, which it applies only when their key exists.
        private val args = Bundle()

        fun isSingleButton(single: Boolean) = apply { args.putBoolean(KEY_SINGLE, single) }
        fun setTitleText(text: String) = apply { args.putString(KEY_TITLE, text) }
        fun setMessageText(text: String) = apply { args.putString(KEY_MESSAGE, text) }
        fun setMessageTextColor(color: Int) = apply { args.putInt(KEY_MESSAGE_COLOR, color) }
        fun setOkButtonTextColor(color: Int) = apply { args.putInt(KEY_OK_COLOR, color) }
        fun setOkButtonText(text: String) = apply { args.putString(KEY_OK_TEXT, text) }
        fun setOkButtonBackground(@DrawableRes background: Int) = apply { args.putInt(KEY_OK_BACKGROUND, background) }

        fun show(fragmentManager: FragmentManager) {
            // The Bundle is copied, so setter calls made on this builder after show() do not
            // change a dialog that is already shown.
            TipDialogFragment().apply { arguments = Bundle(args) }.show(fragmentManager, "TipDialog")
        }
    }

    class TipDialogFragment : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val args = requireArguments()
            val view = inflater.inflate(R.layout.lib_dialog_tip, container, false)
            // The default title is used only when no title was set.
            view.findViewById<TextView>(R.id.lib_dialog_tip_title)!!.text = args.getString(KEY_TITLE, "提示")
            view.findViewById<TextView>(R.id.lib_dialog_tip_message)!!.apply {
                text = args.getString(KEY_MESSAGE, "")
                // containsKey is checked because getInt returns 0 for a missing key, and 0 would
                // paint the text fully transparent instead of keeping the layout's color.
                if (args.containsKey(KEY_MESSAGE_COLOR)) setTextColor(args.getInt(KEY_MESSAGE_COLOR))
            }
            view.findViewById<TextView>(R.id.lib_dialog_tip_ok)!!.apply {
                text = args.getString(KEY_OK_TEXT, "确定")
                if (args.containsKey(KEY_OK_COLOR)) setTextColor(args.getInt(KEY_OK_COLOR))
                if (args.containsKey(KEY_OK_BACKGROUND)) setBackgroundResource(args.getInt(KEY_OK_BACKGROUND))
                // Both buttons only dismiss the dialog, and neither reports which one was pressed.
                setOnClickListener { dismiss() }
            }
            view.findViewById<TextView>(R.id.lib_dialog_tip_cancel)!!.apply {
                // The cancel button is hidden only when isSingleButton(true) was called, so it is
                // shown by default.
                visibility = if (args.getBoolean(KEY_SINGLE, false)) View.GONE else View.VISIBLE
                setOnClickListener { dismiss() }
            }
            return view
        }

        override fun onStart() {
            super.onStart()
            // This runs in onStart, when the dialog's window exists, and clears the window's
            // default background so only the layout's own drawing shows.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private companion object {
        const val KEY_SINGLE = "single"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_MESSAGE_COLOR = "messageColor"
        const val KEY_OK_COLOR = "okColor"
        const val KEY_OK_TEXT = "okText"
        const val KEY_OK_BACKGROUND = "okBackground"
    }
}
