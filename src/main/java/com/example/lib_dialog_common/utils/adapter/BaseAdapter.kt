/*
 * A RecyclerView adapter base that keeps its items in a mutable list, which starts empty.
 */
package com.example.lib_dialog_common.utils.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<DATA, VH : RecyclerView.ViewHolder>(val data: MutableList<DATA> = mutableListOf()) :
    RecyclerView.Adapter<VH>()
