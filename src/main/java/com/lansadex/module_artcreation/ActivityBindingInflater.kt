/*
 * Wraps the canvas binding's inflate call as a function object, usable wherever a (LayoutInflater)
 * -> binding lambda is expected.
 */
package com.lansadex.module_artcreation

import android.view.LayoutInflater
import com.lansadex.module_artcreation.databinding.ActivityAc1124CanvasBinding

object ActivityBindingInflater : (LayoutInflater) -> ActivityAc1124CanvasBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAc1124CanvasBinding {
        return ActivityAc1124CanvasBinding.inflate(inflater)
    }
}
