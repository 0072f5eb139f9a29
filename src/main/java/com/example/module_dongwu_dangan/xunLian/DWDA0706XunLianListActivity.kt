/*
 * Lists the training records of one xinXiId, fed by the view model's data flow into a binding
 * adapter. The flow callback stores each list in xunLianList, which a once-a-second coroutine
 * reads to decide whether to redraw rows that are still running. Row taps and the title bar's
 * right button open the same edit route, and a row tap also passes its entity. A row's delete
 * button asks for confirmation first.
 */
package com.example.module_dongwu_dangan.xunLian

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_route.ModuleRoute
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_dongwu_dangan.R
import com.example.module_dongwu_dangan.databinding.ActivityDwda0706XunlianListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430ListEmptyBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0706XunLianBinding
import com.example.module_dongwu_dangan.model.DWDA0706XunLianEntity
import com.example.module_dongwu_dangan.model.DWDA0706XunLianViewModel
import com.example.module_dongwu_dangan.model.XunLianState
import com.example.module_dongwu_dangan.utils.DWDA0706XunLianItemBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Route(path = "/dwda/route/xunlian_list_0706")
class DWDA0706XunLianListActivity : BaseActivity<DWDA0706XunLianViewModel, ActivityDwda0706XunlianListBinding>(
    ActivityDwda0706XunlianListBinding::inflate,
    DWDA0706XunLianViewModel::class.java
) {

    private var xinXiId: Int? = null
    private var xunLianList: List<DWDA0706XunLianEntity> = emptyList()
    private var timerJob: Job? = null

    /**
     * initIntent must run before initRvAdapter, because the data flow is requested with xinXiId;
     * if the order were swapped, the flow would always get null.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        initEvent()
        startTimerRefresh()
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let { binding.titleBar.setTitle(it) }
        // A missing extra yields -1, so any id of 0 or below becomes null. That null is then left
        // out of the edit route and passed as null to the data flow.
        xinXiId = intent.getIntExtra("xinXiId", -1).let { if (it > 0) it else null }
    }

    private fun initEvent() {
        binding.titleBar.setRightClick {
            ModuleRoute.start(
                "/dwda/route/xunlian_edit_0706",
                intKeys = xinXiId?.let { listOf("xinXiId" to it) }
            )
        }
    }

    private fun initRvAdapter() {
        val adapter = object : BindingRvAdapter<DWDA0706XunLianEntity, ItemDwda0706XunLianBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemDwda0706XunLianBinding>, item: DWDA0706XunLianEntity) {
                DWDA0706XunLianItemBinder.bind(holder.binding, item, model)
                // model.delete runs only when the tip dialog reports true.
                holder.binding.tvDelete.setOnClickListener {
                    DialogCommonUtils.dialogTip {
                        if (it) model.delete(item)
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemDwda0706XunLianBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            }
        }
        adapter.setEmptyView(R.layout.item_dwda_0706_xun_lian_empty)

        adapter.setOnClickListener { item ->
            ModuleRoute.start(
                "/dwda/route/xunlian_edit_0706",
                intKeys = xinXiId?.let { listOf("xinXiId" to it) },
                serializableKeys = listOf("entity" to item)
            )
        }

        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.item_dwda_0430_list_empty)
        // ItemDwda0430ListEmptyBinding matches the layout set just above, so the text lands in
        // that empty view.
        adapter.bindEmpty {
            ItemDwda0430ListEmptyBinding.bind(it).tv.text = "亲～还未添加训练记录哦～"
        }

        // Each emitted list replaces the rows and is kept for the refresh timer. closeMenu on rv
        // runs first, before the rows change.
        model.getDataFlow(xinXiId) { list ->
            xunLianList = list
            binding.rv.closeMenu()
            adapter.setNewData(list)
        }
    }

    private fun startTimerRefresh() {
        // Cancelling any earlier job keeps a single loop. Each tick redraws every row only if some
        // entry's zhuangTai equals the RUNNING code. For example, one running record among ten
        // makes all ten rebind each second, while none running leaves the list untouched.
        timerJob?.cancel()
        timerJob = lifecycleScope.launch {
            while (isActive) {
                if (xunLianList.any { it.zhuangTai == XunLianState.RUNNING.code }) {
                    binding.rv.adapter?.notifyDataSetChanged()
                }
                delay(1000)
            }
        }
    }

    override fun onDestroy() {
        timerJob?.cancel()
        super.onDestroy()
    }
}
