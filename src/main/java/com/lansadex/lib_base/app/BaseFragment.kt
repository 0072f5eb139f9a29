package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/** Base of the app's fragments: inflates [binding] with [inflate], creates [model] of [vmClass], calls [initView]. */
@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>,
) : Fragment() {

    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    /** Whether a pager hosting this page may be swiped to other pages (a page may say false). */
    open var isEnabledViewPager: Boolean = true

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /** Moves [view] below the status bar. */
    fun setTopView(view: View) {
        padStatusBar(view)
    }

    /** The slot for an information-flow ad, filled through com.sc.lib_ad (which loads no ad: it stays empty). */
    fun initInformationFlowAd(container: FrameLayout) {
        loadInformationFlowAd(container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    fun showToast(msg: String) {
        val ctx = context?.applicationContext ?: return
        view?.post { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
            ?: activity?.runOnUiThread { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
    }

    fun showLoading(msg: String = "加载中...") {
        activity?.runOnUiThread { WaitDialog.show(msg) }
    }

    fun stopLoading() {
        activity?.runOnUiThread { WaitDialog.dismiss() }
    }
}
