/*
 * Hosts one child screen at a time in container0 and switches it according to mode: an empty
 * placeholder, the list, the editor or the reader. Children never navigate on their own; each one
 * gets a callback that calls setMode, so every transition goes through one place. mode records the
 * current screen so that a repeated request is ignored. onClick reopens the list only when the
 * placeholder is showing.
 */
package com.example.module_riji

import com.lansadex.lib_base.adapter.listener.OnClickListener
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.replaceFragment
import com.example.module_riji.databinding.FragmentRj1020MainBinding
import com.example.module_riji.model.RiJiEntity

class RJ1020DiaryMainFragment :
    BaseFragment<BaseViewModel, FragmentRj1020MainBinding>(FragmentRj1020MainBinding::inflate), OnClickListener {
    /**
     * Starts at None so that the first setMode(List) call in initView is not skipped by the
     * equality check.
     */
    private var mode: RJ1020DiaryMode = RJ1020DiaryMode.None

    override fun initView() {
        setMode(RJ1020DiaryMode.List)
    }

    private fun setMode(value: RJ1020DiaryMode, entity: RiJiEntity? = null) {
        // A request for the current mode is ignored even if it carries a different entity.
        if (mode == value) return
        when (value) {
            RJ1020DiaryMode.None -> {
                childFragmentManager.replaceFragment(R.id.container0, RJ1020EmptyFragment(), null)
            }

            RJ1020DiaryMode.List -> {
                val fragment = RJ1020DiaryListFragment()

                // These lambda parameters hide the mode field and the entity parameter, so setMode
                // receives the child's values.
                fragment.callback = { mode, entity ->
                    setMode(mode, entity)
                }

                childFragmentManager.replaceFragment(
                    R.id.container0,
                    fragment,
                    null
                )
            }

            RJ1020DiaryMode.Edit -> {
                val fragment = RJ1020DiaryEditFragment()
                fragment.entity = entity
                // The editor reports only a mode, so the next screen always starts with no entity.
                fragment.callback = {
                    setMode(it)
                }

                childFragmentManager.replaceFragment(
                    R.id.container0,
                    fragment,
                    null
                )
            }

            RJ1020DiaryMode.Read -> {
                // Returning here also skips the update to mode, so the current screen and mode
                // stay as they were.
                if (entity == null) return
                val fragment = RJ1020DiaryReadFragment()
                fragment.entity = entity
                fragment.callback = { mode, entity ->
                    setMode(mode, entity)
                }

                childFragmentManager.replaceFragment(
                    R.id.container0,
                    fragment,
                    null
                )
            }
        }

        // Recorded only after the child fragment was replaced.
        mode = value
    }

    override fun onClick() {
        // From any mode other than None, this click does nothing.
        if (mode == RJ1020DiaryMode.None) {
            setMode(RJ1020DiaryMode.List)
        }
    }
}
