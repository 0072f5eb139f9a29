/*
 * Screen whose content is entirely MMXL11127ChengZhangFragment: initView passes binding.titleBar
 * to setTopView, then has replaceFragment put a new fragment instance into R.id.l_main.
 */
package com.example.page_mmxl1_1127_chengzhang

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.replaceFragment
import com.example.page_mmxl1_1127_chengzhang.databinding.ActivityMmxl11127ChengZhangBinding

class MMXL11127ChengZhangActivity :
    BaseActivity<BaseViewModel, ActivityMmxl11127ChengZhangBinding>(
        ActivityMmxl11127ChengZhangBinding::inflate
    ) {

    override fun initView() {
        setTopView(binding.titleBar)

        supportFragmentManager.replaceFragment(
            R.id.l_main, MMXL11127ChengZhangFragment()
        )
    }

}
