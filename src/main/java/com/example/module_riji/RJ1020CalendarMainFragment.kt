/*
 * Hosts one child fragment at a time in container0 and switches between an empty, calendar, read
 * and edit screen according to a mode. Each child gets a callback that leads back into setMode, so
 * the children drive navigation. The mode field records the current screen and suppresses repeated
 * switches.
 */
package com.example.module_riji

import com.lansadex.lib_base.adapter.listener.OnClickListener
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.replaceFragment
import com.example.module_riji.databinding.FragmentRj1020MainBinding
import com.example.module_riji.model.RJ1020Entity

class RJ1020CalendarMainFragment : BaseFragment<BaseViewModel, FragmentRj1020MainBinding>(
    FragmentRj1020MainBinding::inflate
), OnClickListener {

    /**
     * Starting at None lets the first setMode(Calendar) in initView pass the equality guard.
     */
    private var mode: RJ1020CalendarMode = RJ1020CalendarMode.None

    override fun initView() {
        setMode(RJ1020CalendarMode.Calendar)
    }

    /**
     * Asking for the current mode does nothing, so a screen is not recreated for a repeat request;
     * entity matters only for Read and Edit.
     */
    private fun setMode(newMode: RJ1020CalendarMode, entity: RJ1020Entity? = null) {
        if (mode == newMode) {
            return
        }
        when (newMode) {
            RJ1020CalendarMode.None -> childFragmentManager.replaceFragment(
                R.id.container0,
                RJ1020EmptyFragment(),
                null
            )

            RJ1020CalendarMode.Calendar -> {
                val fragment = RJ1020CalendarFragment()
                fragment.callback = { newMode, entity ->
                    setMode(newMode, entity)
                }
                childFragmentManager.replaceFragment(R.id.container0, fragment, null)
            }

            RJ1020CalendarMode.Read -> {
                // Read without an entity returns before mode is updated, so the previous screen
                // and mode stay.
                entity ?: return
                val fragment = RJ1020CalendarReadFragment()
                fragment.entity = entity
                fragment.callback = { newMode, entity ->
                    setMode(newMode, entity)
                }
                childFragmentManager.replaceFragment(R.id.container0, fragment, null)
            }

            RJ1020CalendarMode.Edit -> {
                val fragment = RJ1020CalendarEditFragment()
                // Edit accepts a null entity, and its callback passes back only a mode.
                fragment.entity = entity
                fragment.callback = { setMode(it) }
                childFragmentManager.replaceFragment(R.id.container0, fragment, null)
            }
        }
        mode = newMode
    }

    override fun onClick() {
        // A click reopens the calendar only from the empty screen.
        if (mode == RJ1020CalendarMode.None) {
            setMode(RJ1020CalendarMode.Calendar)
        }
    }
}
