package com.lansadex.module_artcreation

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * The content of a layer row's "more" popup: delete, move up, move down and copy the layer. Each
 * entry calls its lambda.
 */
class LayerPopMenuLayout(context: Context) : FrameLayout(context) {

    var delClick: (() -> Unit)? = null
    var upClick: (() -> Unit)? = null
    var downClick: (() -> Unit)? = null
    var cutClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ac_1124_layer_pop_menu, this, true)
        requireViewById<android.view.View>(R.id.ac1124_pop_del).setOnClickListener { delClick?.invoke() }
        requireViewById<android.view.View>(R.id.ac1124_pop_up).setOnClickListener { upClick?.invoke() }
        requireViewById<android.view.View>(R.id.ac1124_pop_down).setOnClickListener { downClick?.invoke() }
        requireViewById<android.view.View>(R.id.ac1124_pop_cut).setOnClickListener { cutClick?.invoke() }
    }
}
