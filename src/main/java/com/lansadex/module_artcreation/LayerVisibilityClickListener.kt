/*
 * Click listener for one layer row. It flips the layer's visibility in the activity's layer
 * manager and refreshes that row through its adapter position. If the row is the selected layer,
 * it also shows or hides the activity's vLanJie view. The isSelected value is fixed when the
 * listener is built, so it reflects selection at bind time.
 */
package com.lansadex.module_artcreation

import android.view.View
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.module_artcreation.databinding.ItemAc1124LayerBinding
import com.module.paint.ui.DrawLayerManager

/**
 * 图层可见性点击监听器类。
 * 用于处理图层可见性按钮的点击事件，实现View.OnClickListener接口。
 */
internal class LayerVisibilityClickListener(
    /**
     * 绘图画布活动实例。
     * 描述：用于访问图层管理器和更新图层可见性。
     */
    private val activity: AC1124CanvasActivity,
    /**
     * 图层数据项。
     * 描述：存储图层的数据信息，包括可见性状态等。
     */
    private val item: DrawLayerManager.LayerData,
    /**
     * 图层选择适配器。
     * 描述：用于更新选中图层的UI状态。
     */
    private val adapter: BindingRvSelectAdapter<DrawLayerManager.LayerData, ItemAc1124LayerBinding>,
    /**
     * 图层项ViewHolder。
     * 描述：用于获取适配器位置，实现局部刷新。
     */
    private val holder: BaseBindingHolder<ItemAc1124LayerBinding>,
    /**
     * 选中状态标志。
     * 描述：标志当前图层是否被选中。
     */
    private val isSelected: Boolean
) : View.OnClickListener {
    /**
     * 处理视图点击事件。
     * 描述：点击后先切换图层的可见性，然后刷新适配器中的该项，最后如果图层被选中，
     * 还需要更新选中区域的可见性。
     */
    override fun onClick(v: View) {
        // 切换图层的可见性
        activity.drawLayerManager.changeLayerVisibility(item)
        // 通知适配器更新该项的UI
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
        // 如果当前图层被选中，还需要更新选中区域的可见性
        if (isSelected) {
            // 获取绑定实例，并更新选中区域的可见性
            val binding = activity.binding
            // This reads item.visible after changeLayerVisibility has run, so it sees the new
            // state. A now-visible selected layer hides vLanJie, and a now-hidden one shows it.
            binding.vLanJie.visibility = if (item.visible) View.GONE else View.VISIBLE
        }
    }
}
