/*
 * Lists DWDA0430BingLiEntity items for an optional xinXiId, with an empty-state message and a
 * title-bar button that opens the edit route without an entity. initView reads the intent extras
 * before building the adapter, so xinXiId and the shared keyword are set by the time the adapter
 * subscribes to the view model's data flow and binds the empty view. Item taps and the first menu
 * entry both open the same edit route with the tapped entity attached. The delete entry calls
 * model.delete only after a confirmation dialog returns true. Each list from the data-flow
 * callback replaces the adapter's items.
 */
package com.example.module_dongwu_dangan.bingLi

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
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
import com.example.module_dongwu_dangan.databinding.ActivityDwda0430BingLiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430BingLiListBinding
import com.example.module_dongwu_dangan.databinding.ItemDwda0430ListEmptyBinding
import com.example.module_dongwu_dangan.model.DWDA0430BingLiEntity
import com.example.module_dongwu_dangan.model.DWDA0430BingLiViewModel
import com.example.module_dongwu_dangan.utils.DWDABingLiKeywordUtils
import java.lang.reflect.Method

@Route(path = "/dong_wu_dang_an/route/bing_li_list_260430")
class DWDA0430BingLiListActivity : BaseActivity<DWDA0430BingLiViewModel, ActivityDwda0430BingLiListBinding>(
    ActivityDwda0430BingLiListBinding::inflate,
    DWDA0430BingLiViewModel::class.java
) {


    /**
     * Null when no usable id came in. It is passed to the data-flow query and is sent to the edit
     * route as the "xinXiId" int key only when it is non-null.
     */
    @JvmField var xinXiId: Int? = null

    /**
     * initIntent must run before initRvAdapter, because getDataFlow reads xinXiId when it is
     * called. If the order were reversed, the query would always get null.
     */
    override fun initView() = binding.run {
        setTopView(titleBar)
        initInformationFlowAd(adFlow)
        initIntent()
        initRvAdapter()
        initEvent()
    }


    private fun initIntent(){
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }

        intent.getStringExtra("keyword")?.let {
            // This shared value is read later when the empty view is bound. Without the extra, it
            // keeps whatever it held before.
            DWDABingLiKeywordUtils.value = it
        }

        // Non-positive ids mean no record is selected
        xinXiId = intent.getIntExtra("xinXiId",-1).let {
            // A missing extra gives the default -1, which maps to null, and so does 0. An id of 7
            // passes through as 7.
            if (it <= 0){
                null
            }else{
                it
            }
        }
    }

    private fun initEvent(){
        binding.titleBar.setRightClick {
            // No "entity" key is sent here, unlike the item paths, so the edit screen receives
            // only the id, or no keys at all when xinXiId is null.
            ModuleRoute.start(
                route = "/dong_wu_dang_an/route/bing_li_edit_260430",
                intKeys = xinXiId?.let {
                    listOf("xinXiId" to it)
                }
            )
        }
    }


    /**
     * Pattern passed to DateTimeUtils.toDateTime for each item's date.
     */
    private val dateFormat: String = "yyyy年MM月dd日"

    private fun initRvAdapter(){
        val adapter = object : BindingRvAdapter<DWDA0430BingLiEntity, ItemDwda0430BingLiListBinding>(){
            override fun onBind(
                holder: BaseBindingHolder<ItemDwda0430BingLiListBinding>,
                item: DWDA0430BingLiEntity
            ) {
                holder.binding.run {
                    // ifEmpty swaps in the placeholder only for an empty string. A whitespace-only
                    // value is shown as it is.
                    tvBingZheng.text = item.bingZheng.ifEmpty { "暂无病症" }

                    tvYiYuan.text = item.yiYuan.ifEmpty { "暂无医院信息" }

                    tvMiaoShu.text = item.miaoShu.ifEmpty { "暂无描述" }

                    tvRiQi.text = DateTimeUtils.toDateTime(item.date, dateFormat)

                    ivMenu.setOnClickListener {
                        DialogCommonUtils.dialogMenu(
                            menu = listOf("查看详情" to "#333333","删除" to "#D0021B")
                        ){
                            // The indices follow the order of menu, so reordering that list
                            // changes which action runs. Any other index does nothing.
                            when(it){
                                0 -> {
                                    ModuleRoute.start(
                                        route = "/dong_wu_dang_an/route/bing_li_edit_260430",
                                        intKeys = xinXiId?.let {
                                            listOf("xinXiId" to it)
                                        },
                                        serializableKeys = listOf("entity" to item)
                                    )

                                }
                                1 -> {
                                    // The callback's flag decides the outcome. Only true deletes,
                                    // and false or a dismissed dialog leaves the item in place.
                                    DialogCommonUtils.dialogTip {
                                        if (it){
                                            model.delete(item)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Inflates the item binding through its generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                val context: Context = parent.context
                // The method is looked up again for every item binding created. Its parameter
                // types must match the generated inflate(LayoutInflater, ViewGroup, boolean), or
                // getMethod throws.
                val method: Method = ItemDwda0430BingLiListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Passing false for attachToParent leaves the RecyclerView to attach the item view
                // itself. The null receiver works because inflate is static.
                return method.invoke(null, LayoutInflater.from(context), parent, false) as ItemDwda0430BingLiListBinding
            }
        }.apply {
            // Here it is the tapped entity, so a plain item tap opens the same screen with the
            // same extras as menu index 0.
            setOnClickListener {
                ModuleRoute.start(
                    route = "/dong_wu_dang_an/route/bing_li_edit_260430",
                    intKeys = xinXiId?.let {
                        listOf("xinXiId" to it)
                    },
                    serializableKeys = listOf("entity" to it)
                )
            }
        }

        binding.rv.adapter = adapter

        adapter.setEmptyView(R.layout.item_dwda_0430_list_empty)

        // The callback receives the inflated empty layout and writes the shared keyword into its
        // message.
        adapter.bindEmpty {
            ItemDwda0430ListEmptyBinding.bind(it).tv.text = "亲～还未添加${DWDABingLiKeywordUtils.value}信息哦～"
        }

        // setNewData replaces the adapter's contents with each list the callback delivers.
        model.getDataFlow(xinXiId){
            adapter.setNewData(it)
        }
    }

}
