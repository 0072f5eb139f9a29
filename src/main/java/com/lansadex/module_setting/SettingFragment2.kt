/*
 * Settings screen that fills a RecyclerView with the rows from getData() and lets the
 * cache-clearing row show and reset the app's cache size. While binding, that row's view is saved
 * in huanCunTextView, which onResume and the clear flow later use to refresh the size text.
 * Clearing asks for confirmation, shows a wait dialog and deletes the cache off the main thread.
 * It then dismisses the dialog and reads the size again.
 */
package com.lansadex.module_setting

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.allen.library.SuperTextView
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.module_setting.databinding.FragmentSetting2Binding
import com.lansadex.module_setting.databinding.ItemSetting2Binding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingFragment2 : BaseFragment<BaseViewModel, FragmentSetting2Binding>(
    FragmentSetting2Binding::inflate
) {
    /**
     * Set when the cache row is bound and null until then, so any earlier refresh does nothing.
     */
    private var huanCunTextView: SuperTextView? = null
    public override fun initView() {
        setTopView(binding.lTitle)
        initAdapter()
    }

    private fun initAdapter() {
        val adapter: BindingRvAdapter<SettingData2, ItemSetting2Binding> =
            object : BindingRvAdapter<SettingData2, ItemSetting2Binding>() {
                override fun onBind(holder: BaseBindingHolder<ItemSetting2Binding>, item: SettingData2) {
                    // Every row gets a click listener, but only the cache-clearing type acts on
                    // it; other types ignore clicks.
                    holder.binding.tv.setCbClickable(false).setSwitchClickable(false)
                        .setLeftString(item.leftString).setLeftBottomString(item.leftBottomString)
                        .setRightIcon(R.mipmap.tpsp2_icon_more3).setOnClickListener {
                            if (item.type === SettingItemType.QingLiHuanCun) {
                                clear()
                            }
                        }
                    if (item.type === SettingItemType.QingLiHuanCun) {
                        huanCunTextView = holder.binding.tv
                        // The row is bound after the first onResume, so its size is shown here.
                        CacheDataManager.getTotalCacheSize(requireContext()).onSuccess { holder.binding.tv.setRightString(it) }
                    }
                }

                // 通过反射调用 inflate 创建条目绑定
                override fun getItemBinding(parent: ViewGroup): ItemSetting2Binding {
                    // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean);
                    // invoking it with a null receiver works because the method is static, and
                    // passing false leaves attaching the item view to the RecyclerView.
                    val method = ItemSetting2Binding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    return method.invoke(
                        null,
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ) as ItemSetting2Binding
                }
            }
        adapter.setNewData(getData())
        binding.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // A failed size lookup is ignored here, leaving the previous text in place.
        val size = CacheDataManager.getTotalCacheSize(requireContext())
        if (size.isSuccess) {
            val s = size.getOrNull()
            huanCunTextView?.setRightString(s)
        }
    }

    private fun clear() {
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().apply { setGravity(Gravity.CENTER) })
            .setOkTextInfo(TextInfo().apply { setFontColor(Color.RED) })
            .setCancelTextInfo(TextInfo().apply { setFontColor(Color.GRAY) })
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                // Clearing runs on a background thread. The launched block then returns to the
                // main thread, dismisses the wait dialog and re-reads the size.
                val context = requireContext()
                // The context is taken before launching because requireContext() throws once the
                // fragment is detached; lifecycleScope cancels the block when the fragment is
                // destroyed, so the dismiss and refresh are then skipped.
                lifecycleScope.launch {
                    // Switching to Dispatchers.IO suspends the coroutine, not the main thread,
                    // until clearAllCache returns.
                    withContext(Dispatchers.IO) { CacheDataManager.clearAllCache(context) }
                    WaitDialog.dismiss()
                    CacheDataManager.getTotalCacheSize(context).onSuccess {
                        huanCunTextView?.setRightString(it)
                    }
                }
                false
            }
    }
}
