/*
 * Fragment with its own layout and the base view model type; its initView does no setup.
 */
package com.example.module_riji

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_riji.databinding.FragmentRj1020EmptyBinding

class RJ1020EmptyFragment :
    BaseFragment<BaseViewModel, FragmentRj1020EmptyBinding>(FragmentRj1020EmptyBinding::inflate) {
    override fun initView() {
    }

}
