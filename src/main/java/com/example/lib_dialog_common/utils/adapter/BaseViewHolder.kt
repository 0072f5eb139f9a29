/*
 * A plain open ViewHolder that only wraps an item view, used by the diff adapter.
 */
package com.example.lib_dialog_common.utils.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
