/*
 * Shows a tabbed list screen built from intent extras: a title, tab titles and numeric types. Each
 * type becomes a pager fragment that receives it under the key "type". A TabLayoutMediator pairs
 * tabs with pages by position and inflates a custom view for each tab.
 */
package com.lansadex.module_artcreation

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import android.view.View
import androidx.fragment.app.Fragment
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_artcreation.databinding.ActivityAc1124ListBinding
import com.lansadex.module_artcreation.databinding.ItemAc1124ListTabBinding
import com.lansadex.module_artcreation.model.AC1124ViewModel
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = ModuleRoute.ART_CREATION_LIST_1124)
class AC1124ListActivity :
    BaseActivity<AC1124ViewModel, ActivityAc1124ListBinding>(
        ActivityAc1124ListBinding::inflate,
        AC1124ViewModel::class.java
    ) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        initIntent()
    }

    private fun initIntent() {
        val title = intent.getStringExtra("title") ?: "绘制记录"
        binding.titleBar.setTitle(title)

        // Tab text is looked up in this list by page position, so it needs an entry for each type.
        val titles = intent.getStringArrayListExtra("titles")?.toList() ?: listOf(title)
        // Non-numeric entries become 0, so ["2","x"] gives [2,0]. If the extra is missing, the
        // result is one page of type 0.
        val types = intent.getStringArrayListExtra("types")
            ?.map { it.toIntOrNull() ?: 0 } ?: listOf(0)

        if (types.size == 1) {
            binding.lTabBg.visibility = View.GONE
        } else {
            // Keep the top area at least as tall as the tab bar once it is laid out
            binding.lTabBg.post {
                // Posting waits for layout, so the tab bar's height is measured rather than 0.
                binding.lTop.minimumHeight = binding.lTabBg.height
            }
        }

        val fragments: List<Fragment> = types.map { type ->
            AC1124ListPagerFragment().putData {
                putInt("type", type)
            }
        }

        binding.viewPager.run {
            // Setting this to the tab count keeps every page alive off-screen.
            offscreenPageLimit = titles.size

            adapter = AdapterUtils.createViewPagerListAdapter(
                supportFragmentManager, lifecycle, fragments
            )

            TabLayoutMediator(binding.tab, binding.viewPager) { tab, pos ->
                val binding = ItemAc1124ListTabBinding.inflate(layoutInflater)
                binding.tv.text = titles[pos]
                tab.customView = binding.root
            }.attach()
        }
    }
}
