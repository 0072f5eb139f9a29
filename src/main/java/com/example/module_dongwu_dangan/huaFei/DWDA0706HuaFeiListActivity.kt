/*
 * Shows a list of spending records for one selected month and the total spent in that month, with
 * add, edit and delete actions. The list is optionally scoped by an id read from the launching
 * intent. Startup reads that id, builds the adapter and loads the current month. Picking another
 * month updates the shared selectedMonth, which both the header text and the query range are built
 * from. Each load goes through model.getMonthFlow, whose callback replaces the adapter data and
 * recomputes the total.
 */
package com.example.module_dongwu_dangan.huaFei

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.R
import com.example.module_dongwu_dangan.databinding.ActivityDwda0706HuafeiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430ListEmptyBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0706HuafeiListBinding
import com.example.module_dongwu_dangan.model.DWDA0706HuaFeiEntity
import com.example.module_dongwu_dangan.model.DWDA0706HuaFeiViewModel
import com.example.module_dongwu_dangan.utils.DWDADateUtils
import java.lang.reflect.Method
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * 花费列表界面
 * YearMonthPicker 年月份选择器
 */
@Route(path = "/dwda/route/huafei_list_0706")
class DWDA0706HuaFeiListActivity :
    BaseActivity<DWDA0706HuaFeiViewModel, ActivityDwda0706HuafeiListBinding>(
        ActivityDwda0706HuafeiListBinding::inflate,
        DWDA0706HuaFeiViewModel::class.java
    ) {
    /**
     * Stays null unless the intent carried a positive id; null is passed to the month query and
     * then left out of the routes to the edit screen.
     */
    private var xinXiId: Int? = null
    private val dateFormat = "yyyy年MM月dd日"

    /**
     * The single M both parses and accepts one- or two-digit months from the picker result.
     */
    private val monthFormat = "yyyy年M月"
    /**
     * Shared by the header text, the picker's initial value and the millisecond range of every
     * load.
     */
    private var selectedMonth: YearMonth = YearMonth.now() // 默认当前月
    /**
     * initIntent must run before initRvAdapter, because the adapter setup starts the first load,
     * and that load reads xinXiId.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        refreshMonthUi()   // 初始文字
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
        // A missing extra yields -1, so -1, zero and negative ids all leave xinXiId null.
        intent.getIntExtra("xinXiId", -1).let {
            if (it > 0)
                xinXiId = it
            else
                xinXiId = null
        }
    }

    /* 刷新TextView上的“x年x月” */
    fun refreshMonthUi() {
        binding.tvYearMonth.text = DWDADateUtils.formatYearMonth(selectedMonth)
    }

    private fun initRvAdapter() {
        val adapter = object :
            BindingRvAdapter<DWDA0706HuaFeiEntity, ItemDwda0706HuafeiListBinding>() {
            // Calls the static inflate with a null receiver, and with attachToParent false so the
            // RecyclerView attaches the row itself.
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // 通过反射调用 inflate 创建条目绑定
                val method: Method = ItemDwda0706HuafeiListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemDwda0706HuafeiListBinding
            }

            override fun onBind(holder: BaseBindingHolder<ItemDwda0706HuafeiListBinding>, item: DWDA0706HuaFeiEntity) {
                holder.binding.apply {
                    // Blank fields get placeholder text, and a blank amount shows "0".
                    tvJianJie.text = item.jianJie.ifEmpty { "暂无简介" }
                    tvJinE.text = item.jinE.ifEmpty { "0" }
                    tvRiQi.text = DateTimeUtils.toDateTime(item.date, dateFormat)
                    tvDelete.setOnClickListener {
                        // The entity is deleted only when the dialog reports confirmation (true);
                        // cancelling does nothing.
                        DialogCommonUtils.dialogTip(callback = {
                            if (it) {// 点击了确认事件
                                model.delete(item)
                            }
                        })
                    }
                }
            }
        }.apply {
            setOnClickListener {
                // Passes the clicked entity as "entity" so the edit screen opens on it; intKeys is
                // null when there is no xinXiId.
                ModuleRoute.start("/dwda/route/huafei_edit_0706", intKeys = xinXiId?.let { id -> listOf("xinXiId" to id) }, serializableKeys = listOf("entity" to it))
            }
        }
        binding.rv.adapter = adapter
        // This layout shows when the list is empty, and bindEmpty fills its text each time.
        adapter.setEmptyView(R.layout.item_dwda_0430_list_empty)
        adapter.bindEmpty {
            val binding = ItemDwda0430ListEmptyBinding.bind(it)
            binding.tv.text = "亲～还未添加花费记录哦～"
        }
        binding.titleBar.setRightClick {
            // No entity is passed here, so the edit screen opens without an existing record.
            ModuleRoute.start("/dwda/route/huafei_edit_0706", intKeys = xinXiId?.let { id -> listOf("xinXiId" to id) })
        }
        // 设置年月的点击事件
        binding.tvYearMonth.setOnClickListener {
            DialogCommonUtils.dialogYearMonthPicker(DWDADateUtils.formatYearMonth(selectedMonth), monthFormat) {
                // A null result means nothing was picked, and the month and list stay unchanged.
                it?.let {
                    selectedMonth = YearMonth.parse(it, DateTimeFormatter.ofPattern(monthFormat))
                    refreshMonthUi()
                    loadMonthData(adapter)
                }
            }
        }
        // The first load uses selectedMonth, which starts at the current month.
        loadMonthData(adapter)
    }

    private fun loadMonthData(adapter: BindingRvAdapter<DWDA0706HuaFeiEntity, ItemDwda0706HuafeiListBinding>) {
        // Only records between these two millisecond bounds are requested.
        val (startMillis, endMillis) = DWDADateUtils.monthRange(selectedMonth)
        model.getMonthFlow(xinXiId, startMillis, endMillis) {
            binding.rv.closeMenu()
            adapter.setNewData(it)
            // 累加总花费
            val total = it.sumOf { it.jinE.toDoubleOrNull() ?: 0.0 }
            // Whole totals drop the decimals and others keep two: 150.0 shows "150" and 12.5 shows
            // "12.50".
            binding.tvTotal.text = if (total % 1.0 == 0.0) total.toLong().toString() else String.format("%.2f", total)
        }
    }
}
