package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * A web view with a thin progress bar along its top that fills while a page loads and hides
 * when it has loaded.
 */
class ProgressWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private val progressBar =
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        @Suppress("DEPRECATION")
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, (3 * resources.displayMetrics.density).toInt(), 0, 0))
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }
}
