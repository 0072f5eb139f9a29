/*
 * Shows each category in types as one page of the ViewPager, each page a BQB0226ListPagerFragment.
 * A TabLayout shows custom tab views labelled from the same list. An optional "title" extra
 * replaces the title bar text, and a feed ad is set up in binding.adFlow.
 */
package com.example.module_biao_qing_bao

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_biao_qing_bao.databinding.ActivityBqb0226ListBinding
import com.example.module_biao_qing_bao.databinding.ItemBqb0226TabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.ModuleRoute

/**
 * 表情包分类列表：每个分类一页 [BQB0226ListPagerFragment]
 */
@Route(path = ModuleRoute.BIAO_QING_BAO_LIST_260226)
class BQB0226ListActivity :
    BaseActivity<BaseViewModel, ActivityBqb0226ListBinding>(ActivityBqb0226ListBinding::inflate) {

    /** 分类，即 BQBViewModel.getBQBCustom 认得的类型 */
    private val types = listOf("最新", "最热", "猫咪", "可爱", "宠物", "魔性", "情侣", "水果", "蘑菇头", "熊猫")

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Without the extra, the title bar keeps whatever title it already had.
        intent.getStringExtra("title")?.let { binding.titleBar.setTitle(it) }

        // fragments is built in the same order as types, so page index and tab position name the
        // same category. For example, position 2 is the page given "猫咪".
        val fragments = types.map { BQB0226ListPagerFragment().apply { arguments = bundleOf("type" to it) } }
        binding.viewPager.adapter =
            AdapterUtils.createViewPagerListAdapter(supportFragmentManager, lifecycle, fragments)
        // TabLayoutMediator throws at attach if the ViewPager2 has no adapter yet, so this must
        // follow the adapter assignment.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.customView = ItemBqb0226TabBinding.inflate(layoutInflater).apply { tv.text = types[position] }.root
        }.attach()
    }
}
