/*
 * Shows either a URL or a raw HTML string in a JavaScript-enabled WebView and repeatedly injects
 * script that strips chosen elements. start stores the content, title and attribute list in
 * companion-object fields rather than intent extras, so it must run before the activity is
 * created, and the latest call applies to every instance. initView reads those fields and installs
 * a WebViewClient that cleans up on each loaded resource. It also starts a timer that repeats the
 * cleanup every ten seconds; onPause and onResume stop and restart that timer, and onDestroy
 * cancels it. The title bar's back button walks WebView history until the first loaded page is
 * reached.
 */
package com.lansadex.lib_base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.ActivityWebViewJsEnabledBinding
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.setMargins
import com.lansadex.lib_base.utils.JsCodeGenerateUtil
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewActivity :
    BaseActivity<BaseViewModel, ActivityWebViewJsEnabledBinding>(ActivityWebViewJsEnabledBinding::inflate) {

    /**
     * While this is false, every cleanup pass also strips link hrefs.
     */
    private var hrefClickable = false
    /**
     * Ensures initialPageFinishedUrl is captured only from the first finished page, which
     * canGoBack treats as the bottom of history.
     */
    private var isInitialPageFinished = false
    /**
     * Gates both the loading mask in onPageStarted/onPageFinished and appendHeader; while it is
     * false, neither runs.
     */
    private var shouldAppendHTMLHeader = false
    private var specialForLianAiHuaShu = false
    private var task: TimerTask? = null
    private val timer = Timer()
    private var initialPageFinishedUrl = ""
    private val shouldDeleteElement = true

    companion object {

        /**
         * Shared by all instances and written only by start.
         */
        private var mUrl: String = ""
        private var mHtmlStr: String = ""
        private var mTitle: String = "详情"
        private var mDeleteElements = emptyList<String>()

        /**
         * @param url 网址,二者其一
         * @param htmlStr html无过滤字符串,二者其一
         * @param deleteElements 要过滤的元素标签属性名
         */

        fun start(
            context: Context?,
            title: String = "",
            url: String? = null,
            htmlStr: String? = null,
            deleteElements: List<String> = emptyList()
        ) {

            // A URL takes precedence and clears any earlier HTML, so initView loads exactly one
            // source. If both are null, start returns without changing the fields or launching.
            if (url != null) {
                mUrl = url
                mHtmlStr = ""
            } else if (htmlStr != null) {
                mUrl = ""
                mHtmlStr = htmlStr
            } else {
                return
            }
            mTitle = title
            mDeleteElements = deleteElements


            context?.let { goActivity(it, WebViewActivity::class.java) }
        }


    }

    override fun initView() {
        timerStart()
        changeBarState {
            copy(
                color = "#ffffff"
            )
        }
        setTopView(binding.titleBar2)

        binding.titleBar2.setTitle(mTitle)
        binding.loadingMaskView.setMargins(top = dp2px(this, 4))
        binding.loadingMaskView.visibility = View.GONE

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (shouldAppendHTMLHeader) {
                    binding.loadingMaskView.visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.scrollTo(0, 0)

                // If the finished URL is null, the requested mUrl is used as the initial page.
                if (!isInitialPageFinished) {
                    isInitialPageFinished = true
                    initialPageFinishedUrl = url ?: mUrl
                }

                if (shouldAppendHTMLHeader) {
                    binding.loadingMaskView.visibility = View.GONE
                }
            }

            // Fires for every resource, so the cleanup reruns as the page pulls in more content.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                deleteElement(url)
                appendHeader()
            }
        }

        // If both fields are empty, nothing is loaded.
        if (mUrl.isNotEmpty()) {
            binding.webView.loadUrl(mUrl)
        } else if (mHtmlStr.isNotEmpty()) {
            binding.webView.loadDataWithBaseURL(null, mHtmlStr, "text/html", "UTF-8", null)
        }

        binding.titleBar2.setBackClick {
            if (canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    private fun timerStart() {
        val timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, and WebView must be touched on
                // the main thread, hence the hop.
                lifecycleScope.launch(Dispatchers.Main) {
                    deleteElement(binding.webView.url)
                }
            }
        }
        task = timerTask
        // Zero delay and a 10000 ms period mean the first pass runs immediately, then once every
        // ten seconds.
        timer.schedule(timerTask, 0L, 10000L)
    }

    private fun timerPause() {
        task?.cancel()
        // Nulling the task tells onResume to restart it. The first onResume after initView sees a
        // task and schedules no second one.
        task = null
    }

    private fun timerDestroy() {
        task?.cancel()
        // A cancelled Timer cannot schedule again, which is acceptable because this runs only in
        // onDestroy.
        timer.cancel()
    }

    override fun onPause() {
        super.onPause()
        timerPause()
    }

    override fun onResume() {
        super.onResume()
        if (task == null) timerStart()
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        timerDestroy()
        destroyInformationFlowAd(this)
    }


    /**
     * 如果当前url不是打开页面的初始url，且url不为空，且是可返回时，返回true
     */
    private fun canGoBack(): Boolean {
        val historyList = binding.webView.copyBackForwardList()
        val currentIndex = historyList.currentItem
        val url = currentIndex?.url
        // Example: the first page A opens link B; on B the URLs differ and history exists, so the
        // WebView goes back. Back on A the URL equals the initial one, so the back click finishes
        // the activity.
        return url != null && url != initialPageFinishedUrl && binding.webView.canGoBack()
    }

    /**
     * 这里只会添加一种Header
     */
    private fun appendHeader() {

        if (!shouldAppendHTMLHeader) return
        JsCodeGenerateUtil()
            .htmlStringAdaptive(10, "#000000", 18)
            .apply {
                if (specialForLianAiHuaShu) {
                    lianAiHuaShu(18)
                }
            }
            .generate()
    }

    private fun deleteElement(url: String?) {

        if (!shouldDeleteElement) return

        if (url == null) return
        val builder = JsCodeGenerateUtil()

        // 适配微信 - 移除底部登陆模块
        if (url.contains("weixin.qq.com")) {
            // For URLs containing this host, two fixed attribute selectors are removed before any
            // caller-supplied ones.
            builder.deleteCustomAttributes(listOf("id=\"unlogin_bottom_bar\"", "class=\"rich_media_meta_list\""))
        }

        if (mDeleteElements.isNotEmpty()) {
            builder.deleteCustomAttributes(mDeleteElements)
        }

        if (!hrefClickable) {
            builder.deleteHref()
        }
        val jsCode = builder.generate()
        // The result callback is null, so the script's return value is ignored.
        binding.webView.evaluateJavascript(jsCode, null)
    }

}
