package com.lansadex.lib_base.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.lib_custom_transition.CustomTransitionState
import com.example.lib_custom_transition.CustomTransitionStyle
import com.example.lib_custom_transition.CustomTransitionUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Base of the app's screens: inflates [binding] with [inflater], creates [model] of [vmClass], draws the
 * content under a transparent status bar (see [setTopView]) and calls [initView] once.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflater: (LayoutInflater) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>,
) : AppCompatActivity() {

    val binding: VB by lazy { inflater(layoutInflater) }

    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    private var barState = BarState()
    private var transitionStyle = CustomTransitionStyle.Global

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(BaseActivityAppearance.wrapContentView(this, binding.root))
        BaseActivityAppearance.applyTitleBar(binding.root)
        applyBarState()
        initView()
        val (enter, exit) = CustomTransitionUtil.getAnim(transitionStyle, CustomTransitionState.In)
        if (enter != 0 || exit != 0) overridePendingTransition(enter, exit)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    override fun finish() {
        super.finish()
        val (enter, exit) = CustomTransitionUtil.getAnim(transitionStyle, CustomTransitionState.Out)
        if (enter != 0 || exit != 0) overridePendingTransition(enter, exit)
    }

    /** Moves [view] below the status bar: its top padding, and a fixed height, grow by the bar's height. */
    fun setTopView(view: View) {
        padStatusBar(view)
    }

    /** Moves the whole content below the status bar. */
    fun setRootStatusBarPadding() {
        padStatusBar(binding.root)
    }

    fun changeBarState(block: BarState.() -> BarState) {
        barState = barState.block()
        applyBarState()
    }

    fun setTransitionStyle(style: CustomTransitionStyle) {
        transitionStyle = style
    }

    /** The slot for an information-flow ad, filled through com.sc.lib_ad (which loads no ad: it stays empty). */
    fun initInformationFlowAd(container: FrameLayout) {
        loadInformationFlowAd(container)
    }

    @JvmName("initInformationFlowAdOf")
    fun FrameLayout.initInformationFlowAd() = initInformationFlowAd(this)

    fun showToast(msg: String) {
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    fun showLoading(msg: String = "加载中...") {
        runOnUiThread { WaitDialog.show(msg) }
    }

    fun stopLoading() {
        runOnUiThread { WaitDialog.dismiss() }
    }

    private fun applyBarState() {
        window.statusBarColor = Color.parseColor(barState.color)
        barState.backColor?.let { binding.root.setBackgroundColor(Color.parseColor(it)) }
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = barState.isLightStatusBar
        WindowCompat.setDecorFitsSystemWindows(window, !barState.isTopExpended)
    }
}

/** The status bar's height in pixels. */
internal fun View.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Pads [view] once by the status bar's height, growing a fixed height to match. */
internal fun padStatusBar(view: View) {
    if (view.getTag(com.lansadex.lib_base.R.id.title_bar) == true) return
    view.setTag(com.lansadex.lib_base.R.id.title_bar, true)
    val h = view.statusBarHeight()
    view.setPadding(view.paddingLeft, view.paddingTop + h, view.paddingRight, view.paddingBottom)
    view.layoutParams?.let { if (it.height > 0) it.height += h }
}
