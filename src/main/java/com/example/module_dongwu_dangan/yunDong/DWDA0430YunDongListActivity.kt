/*
 * Shows records from the view model's data flow and opens the edit route, either from the title
 * button with no extra or from a row click with that row's entity under "entity". The "keyword"
 * extra, if present, overwrites the shared DWDAYunDongKeywordUtils.value, which both the empty
 * view and the edit screen read. Each row shows the name, a duration built by getShiChangText and
 * the date, and offers a delete that needs confirming.
 */
package com.example.module_dongwu_dangan.yunDong

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.allen.library.shape.ShapeTextView
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.R
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430YunDongListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430ListEmptyBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430YunDongListBinding
import com.example.module_dongwu_dangan.model.DWDA0430YunDongEntity
import com.example.module_dongwu_dangan.model.DWDA0430YunDongViewModel
import com.example.module_dongwu_dangan.utils.DWDAYunDongKeywordUtils
import java.lang.reflect.Method

@Route(path = "/dong_wu_dang_an/route/yun_dong_list_260430")
class DWDA0430YunDongListActivity :
    BaseActivity<DWDA0430YunDongViewModel, ActivityDwda0430YunDongListBinding>(
        ActivityDwda0430YunDongListBinding::inflate, DWDA0430YunDongViewModel::class.java
    ) {

    private val dateFormat = "yyyy年MM月dd日"
    private val timeFormat = "HH:mm"

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        initEvent()
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.apply {
            binding.titleBar.setTitle(this)
        }
        intent.getStringExtra("keyword")?.apply {
            DWDAYunDongKeywordUtils.value = this
        }
    }

    private fun initEvent() {
        binding.apply {
            titleBar.setRightClick {
                ModuleRoute.start("/dong_wu_dang_an/route/yun_dong_edit_260430")
            }
        }
    }

    private fun initRvAdapter() {
        val adapter = object :
            BindingRvAdapter<DWDA0430YunDongEntity, ItemDwda0430YunDongListBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemDwda0430YunDongListBinding>,
                item: DWDA0430YunDongEntity
            ) {
                holder.binding.apply {
                    tvMingChen.text = item.mingChen.ifEmpty { "无名" }
                    tvShiChang.text = getShiChangText(item.kaiShi, item.jieShu)
                    tvRiQi.text = DateTimeUtils.toDateTime(item.date, dateFormat)
                    tvDelete.setOnClickListener {
                        val stv = it as ShapeTextView
                        // Only a true answer deletes; the adapter is not touched here, so the row
                        // goes away only when getDataFlow delivers the new list.
                        DialogCommonUtils.dialogTip { res ->
                            if (res) {
                                model.delete(item)
                            }
                        }
                    }
                }
            }

            // Inflates the item layout through the binding's static inflate method
            override fun getItemBinding(parent: ViewGroup): ItemDwda0430YunDongListBinding {
                val context: Context = parent.context
                // The parameter types must match inflate(LayoutInflater, ViewGroup, boolean)
                // exactly, hence the primitive boolean class; a mismatch throws
                // NoSuchMethodException.
                val method: Method = ItemDwda0430YunDongListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The null receiver works because inflate is static; false leaves attaching the
                // row view to the RecyclerView.
                return method.invoke(null, LayoutInflater.from(context), parent, false) as ItemDwda0430YunDongListBinding
            }
        }
        adapter.setOnClickListener {
            // The entity goes under the same "entity" key the edit screen reads, so that screen
            // opens in edit mode with the row's id.
            ModuleRoute.start("/dong_wu_dang_an/route/yun_dong_edit_260430", serializableKeys = listOf("entity" to it))
        }
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.item_dwda_0430_list_empty)
        // The message reads the keyword when the empty view is bound, so it shows whatever value
        // was last stored.
        adapter.bindEmpty { v ->
            ItemDwda0430ListEmptyBinding.bind(v).apply {
                tv.text = "亲～还未添加${DWDAYunDongKeywordUtils.value}信息哦～"
            }
        }
        // Each emission replaces the whole adapter list, so inserts, edits and deletes all show up
        // only through this callback.
        model.getDataFlow { res ->
            binding.rv.closeMenu()
            adapter.setNewData(res)
        }
    }

    private fun getShiChangText(kaiShi: Long, jieShu: Long): String {
        val chaZhi = jieShu - kaiShi
        // An end time not after the start time is taken as the next day
        var chaFenZhong =
            (if (chaZhi <= 0) chaZhi + 86400000L else chaZhi) / 60000L
        // Example: start 22:30 and end 01:15 give -76,500,000 ms; adding 86,400,000 gives
        // 9,900,000 ms, or 165 minutes, shown as 2小时45分钟. Equal times give 1440 minutes, and
        // exactly 60 fails the > 60 test and stays in minutes.
        return if (chaFenZhong > 60) {
            val xiaoShi = chaFenZhong / 60
            // Removing whole hours leaves a remainder of 0 to 59; a zero remainder drops the
            // minute part, so 120 minutes prints only 2小时.
            chaFenZhong -= xiaoShi * 60
            if (chaFenZhong > 0) {
                "${xiaoShi}小时${chaFenZhong}分钟"
            } else {
                "${xiaoShi}小时"
            }
        } else {
            "${chaFenZhong}分钟"
        }
    }
}
