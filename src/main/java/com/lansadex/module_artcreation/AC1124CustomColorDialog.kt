/*
 * A popup for picking a custom colour. It opens above its anchor, slides in from the bottom and
 * slides back down when dismissed. The picker writes each colour under the finger into a local
 * variable, while the preview swatch changes only when a colour is finally selected. The add
 * button passes the tracked colour to the callback registered through setAddEvent, then always
 * dismisses.
 */
package com.lansadex.module_artcreation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.lansadex.module_artcreation.databinding.DialogAc1124CustomColorBinding
import com.ricky.color_picker.api.OnColorSelectedListener
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class AC1124CustomColorDialog(context: Context): BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.dialog_ac_1124_custom_color))
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR)
        popupGravity = Gravity.TOP
        // The negative offset moves the popup up by 10dp. This leaves a small gap between the
        // popup and the top of its anchor.
        offsetY = dipToPx(-10f).toInt()
        setOverlayMask(false)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toShow()
    }

    /**
     * The callback starts as null and may be set or cleared at any time. While it is null, tapping
     * add only dismisses the popup.
     */
    private var addEvent:((Int)->Unit)? = null
    fun setAddEvent(addEvent:((Int)->Unit)? = null){
        this.addEvent = addEvent
    }


    override fun onViewCreated(contentView: View) {
        val binding = DialogAc1124CustomColorBinding.bind(contentView)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.colorPickerView.setHasScaleMirror(true)
        binding.colorPickerView.setMirrorRadius(dipToPx(10f).toInt())
        // Color.WHITE（-1）表示尚未选择颜色
        var color = Color.WHITE
        // The colour variable is local to onViewCreated and shared by both listener closures. Each
        // inflated view therefore starts again from WHITE.
        binding.colorPickerView.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelecting(selectedColor: Int) {
                // This runs on every intermediate colour during a drag, so the value sent by add
                // follows the last touched colour even if onColorSelected has not fired.
                color = selectedColor
            }

            override fun onColorSelected(selectedColor: Int) {
                binding.sivColor.setImageDrawable(ColorDrawable(selectedColor))
            }
        })

        binding.stAdd.setOnClickListener {
            // WHITE doubles as the "nothing picked" marker. A deliberately picked pure white (-1)
            // is therefore never passed to the callback, and add just closes the popup.
            if (color != Color.WHITE) addEvent?.invoke(color)
            dismiss()
        }
    }
}
