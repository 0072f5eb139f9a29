/*
 * Shows one label per tab in a bar and one fragment at a time in main_container. select creates a
 * tab's fragment the first time it is chosen, tags it "tab" plus its index, and only hides or
 * shows it afterwards. After recreation, the saved index picks the tab again, and fragments the
 * FragmentManager restored are found by tag, so no tab is added twice. Activity results are passed
 * on to AlbumPicker.
 */
package com.meldetec.axtx

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.lib_base.utils.AlbumPicker
import com.example.page_mm20_0715_kePu.MM200715KePuFragment
import com.example.page_mm20_0715_leYuan.MM200715LeYuanFragment
import com.example.page_mm20_0715_shouYe.MM200715ShouYeFragment
import com.lansadex.module_setting.SettingFragment2

/**
 * The main screen: the tab fragments, each made once and switched with show/hide so that each
 * keeps its state, under a bar of tab labels.
 */
@Route(path = ModuleRoute.HOME_PAGE)
class MainActivity : AppCompatActivity() {

    /**
     * A tab's position in this list is both its tag number and its label's place in the bar, so
     * reordering the list pairs restored fragments with different labels.
     */
    private val tabs: List<Pair<String, () -> Fragment>> = listOf(
        "首页" to { MM200715ShouYeFragment() },
        "科普" to { MM200715KePuFragment() },
        "乐园" to { MM200715LeYuanFragment() },
        "设置" to { SettingFragment2() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bar = findViewById<LinearLayout>(R.id.main_tabs)!!
        tabs.forEachIndexed { index, (label, _) ->
            bar.addView(TextView(this).apply {
                text = label
                textSize = 15f
                gravity = Gravity.CENTER
                setOnClickListener { select(index) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        if (tabs.isNotEmpty()) select(savedInstanceState?.getInt(KEY_TAB) ?: 0)
    }

    /**
     * Only select writes this; onSaveInstanceState stores it under KEY_TAB.
     */
    private var current = 0

    private fun select(index: Int) {
        current = index
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        tabs.forEachIndexed { i, (_, create) ->
            val tag = "tab$i"
            val fragment = fm.findFragmentByTag(tag)
            when {
                i == index && fragment == null -> transaction.add(R.id.main_container, create(), tag)
                i == index -> transaction.show(fragment!!)
                fragment != null -> transaction.hide(fragment)
            }
        }
        // commitNow runs the transaction at once, so a later select finds the added fragment by
        // its tag.
        transaction.commitNow()
        val bar = findViewById<LinearLayout>(R.id.main_tabs)!!
        // This assumes every child of the bar is one of the TextViews added in onCreate, in tab
        // order.
        for (i in 0 until bar.childCount) {
            (bar.getChildAt(i) as TextView).setTextColor(Color.parseColor(if (i == index) "#FF8A3D" else "#888888"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, current)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The home tab picks album covers through AlbumPicker, which hears back here.
        AlbumPicker.onActivityResult(requestCode, resultCode, data)
    }

    private companion object {
        const val KEY_TAB = "tab"
    }
}
