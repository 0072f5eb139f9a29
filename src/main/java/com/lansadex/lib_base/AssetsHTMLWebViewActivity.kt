/*
 * Shows an HTML file from the app's assets in a WebView, restyled with one font size, a fixed
 * heading scale and a chosen image layout. The start function packs the launch settings into
 * intent extras. initView reads them back, sets up the WebView, then sanitizes the HTML and wraps
 * it in a styled page whose base URL is the assets root. A Timer repeatedly posts an app bar
 * expand to the main thread. The task is cancelled in onPause, recreated in onResume when absent,
 * and the whole timer is cancelled in onDestroy.
 */
package com.lansadex.lib_base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.Activity260317AssetsHtmlWebViewBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssetsHTMLWebViewActivity :
    BaseActivity<BaseViewModel, Activity260317AssetsHtmlWebViewBinding>(
        inflater = Activity260317AssetsHtmlWebViewBinding::inflate
    ) {

    /**
     * One Timer thread runs every task scheduled here; after timerDestroy cancels it, it accepts
     * no new tasks.
     */
    private val timer = Timer()
    /**
     * Null means no repeating task is scheduled; onResume relies on this, so timerPause must clear
     * it after cancelling.
     */
    private var task: TimerTask? = null

    /**
     * Filled by initIntent and read by loadHtmlContent, so initIntent must run first.
     */
    private var html: String = ""
    private var fontSizeSP: Int = 16
    private var imageFolder: String = ""

    /**
     * wrapHtmlContent only checks for IMAGE_WIDTH_MODE_FULL; any other value,
     * IMAGE_WIDTH_MODE_HTML included, gets max-width styling.
     */
    private var imageWidthMode = IMAGE_WIDTH_MODE_FULL
    private var imageRadius = 12

    override fun initView() {
        setTopView(binding.titleBar2)

        binding.adFlow.initInformationFlowAd()

        timerStart()
        // Must come before loadHtmlContent, which reads the html and settings filled in here.
        initIntent()
        // The settings are applied before loading so the first render already uses them.
        initWebView()
        loadHtmlContent()
    }

    override fun onDestroy() {
        // The WebView is blanked, stopped and destroyed while binding is still usable, before
        // super.onDestroy.
        binding.webView.apply {
            loadUrl("about:blank")
            stopLoading()
            webChromeClient = null
            destroy()
        }

        super.onDestroy()
        timerDestroy()
    }

    private fun initIntent() {
        intent.getStringExtra(EXTRA_TITLE)?.let {
            binding.titleBar2.setTitle(it)
        }

        // With the default folder, the src rewrite in sanitizeHtml replaces the prefix with itself
        // and changes nothing.
        imageFolder = intent.getStringExtra(EXTRA_FOLDER) ?: "image_folder"
        val htmlPath = intent.getStringExtra(EXTRA_HTML) ?: ""

        fontSizeSP = intent.getIntExtra(EXTRA_FONT_SIZE_SP, 16)
        imageWidthMode =
            intent.getIntExtra(EXTRA_IMAGE_WIDTH_MODE, IMAGE_WIDTH_MODE_FULL)
        imageRadius = intent.getIntExtra(EXTRA_IMAGE_RADIUS, 12)

        // The path is relative to the assets root. The whole file is read into memory and use
        // closes the stream; an open failure throws out of initView.
        html = assets.open(htmlPath).bufferedReader().use { it.readText() }
    }

    private fun initWebView() {
        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()

            isVerticalScrollBarEnabled = false
            overScrollMode = WebView.OVER_SCROLL_NEVER

            settings.apply {
                // The page is static markup plus CSS, so no script support is needed.
                javaScriptEnabled = false
                domStorageEnabled = false
                databaseEnabled = false
                loadsImagesAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = false
                displayZoomControls = false
                // Kept at 100 percent so the pixel sizes written by wrapHtmlContent render
                // unscaled.
                textZoom = 100
                defaultTextEncodingName = "utf-8"

                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = false
            }
        }
    }

    private fun loadHtmlContent() {
        val cleanHtml = sanitizeHtml(html)

        val dataHtml = wrapHtmlContent(
            htmlContent = cleanHtml,
            fontSizeSp = fontSizeSP,
            imageWidthMode = imageWidthMode,
            imageRadius = imageRadius
        )

        // With this base URL a relative src such as "guide/a.png" loads from assets/guide/a.png;
        // the history URL is null.
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            dataHtml,
            "text/html",
            "utf-8",
            null
        )
    }

    // Strips inline font styling and points image sources at the configured asset folder
    private fun sanitizeHtml(rawHtml: String): String {
        var result = rawHtml

        // Removes a declaration up to its semicolon or quote: style="font-size:14px;color:red"
        // becomes style="color:red". The match ignores case.
        result = result.replace(
            Regex("(?i)font-size\\s*:[^;\"']*;?"),
            ""
        )

        result = result.replace(
            Regex("(?i)font-family\\s*:[^;\"']*;?"),
            ""
        )

        // Only the font tags are dropped; the text inside them stays.
        result = result.replace(
            Regex("(?i)<font[^>]*>"),
            ""
        )

        result = result.replace(
            Regex("(?i)</font>"),
            ""
        )

        // Only matches the exact lowercase, double-quoted form: with imageFolder "guide",
        // src="image_folder/a.png" becomes src="guide/a.png".
        result = result.replace(
            "src=\"image_folder/",
            "src=\"$imageFolder/"
        )

        return result
    }

    private fun wrapHtmlContent(
        htmlContent: String,
        fontSizeSp: Int,
        imageWidthMode: Int,
        imageRadius: Int
    ): String {
        // Full mode stretches every image to the content width; the other mode only shrinks images
        // that are wider than it.
        val imageStyle = if (imageWidthMode == IMAGE_WIDTH_MODE_FULL) {
            """
            width: 100% !important;
            height: auto !important;
            """.trimIndent()
        } else {
            """
            max-width: 100% !important;
            height: auto !important;
            """.trimIndent()
        }

        // The sp value is written as CSS px, and headings add fixed steps: fontSizeSp 16 gives h1
        // 28px down to h6 18px. The !important rules override any styling that survives
        // sanitizing. htmlContent is inserted as markup, without escaping.
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="utf-8" />
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no" />
                <style>
                    * {
                        box-sizing: border-box;
                        max-width: 100%;
                        font-family: sans-serif !important;
                    }
                    html, body {
                        margin: 0;
                        padding: 0;
                        background: #ffffff;
                    }
                    body {
                        padding: 16px;
                        word-break: break-word;
                        font-size: ${fontSizeSp}px;
                        line-height: 1.75;
                        color: #333333;
                    }
                    p, span, div, li, td, th, blockquote, code, pre, a {
                        font-size: ${fontSizeSp}px !important;
                        line-height: 1.75 !important;
                        color: #333333;
                    }
                    h1 {
                        font-size: ${fontSizeSp + 12}px !important;
                    }
                    h2 {
                        font-size: ${fontSizeSp + 10}px !important;
                    }
                    h3 {
                        font-size: ${fontSizeSp + 8}px !important;
                    }
                    h4 {
                        font-size: ${fontSizeSp + 6}px !important;
                    }
                    h5 {
                        font-size: ${fontSizeSp + 4}px !important;
                    }
                    h6 {
                        font-size: ${fontSizeSp + 2}px !important;
                    }
                    h1, h2, h3, h4, h5, h6 {
                        line-height: 1.4 !important;
                        color: #333333;
                    }
                    img {
                        display: block;
                        $imageStyle
                        margin: 12px 0;
                        border-radius: ${imageRadius}px;
                    }
                </style>
            </head>
            <body>
                $htmlContent
            </body>
            </html>
        """.trimIndent()
    }

    // Periodically re-expands the app bar on the main thread
    private fun timerStart() {
        // run executes on the Timer thread, so the view call is moved to the main dispatcher
        // through lifecycleScope.
        val timerTask = object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.appBar.setExpanded(true, true)
                }
            }
        }
        task = timerTask

        // The first run has no delay, then the task repeats at a fixed 10,000 ms delay between
        // runs.
        timer.schedule(timerTask, 0L, 10 * 1000L)
    }

    private fun timerPause() {
        // Only the task is cancelled; the timer stays alive so onResume can schedule a new one.
        task?.cancel()
        task = null
    }

    private fun timerDestroy() {
        task?.cancel()
        // Cancelling the Timer ends its thread; timerStart must not be called after this.
        timer.cancel()
    }

    override fun onPause() {
        super.onPause()
        timerPause()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, initView has already set task, so the guard prevents a second
        // repeating task.
        if (task == null) timerStart()
    }

    companion object {
        /**
         * Only IMAGE_WIDTH_MODE_FULL is tested by value; see imageWidthMode.
         */
        const val IMAGE_WIDTH_MODE_HTML = 0
        const val IMAGE_WIDTH_MODE_FULL = 1

        /**
         * These keys are shared by start and initIntent; renaming one side breaks the other.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_FOLDER = "folder"
        private const val EXTRA_HTML = "html"
        private const val EXTRA_FONT_SIZE_SP = "font_size_sp"
        private const val EXTRA_IMAGE_WIDTH_MODE = "image_width_mode"
        private const val EXTRA_IMAGE_RADIUS = "image_radius"

        fun start(
            context: Context?,
            title: String = "",
            imageFolder: String,
            htmlPath: String,
            fontSizeSp: Int = 16,
            imageWidthMode: Int = IMAGE_WIDTH_MODE_FULL,
            imageRadius: Int = 12
        ) {
            // A null context starts nothing; the extras are read back in initIntent.
            context?.apply {
                val intent = Intent(this, AssetsHTMLWebViewActivity::class.java)
                intent.putExtra(EXTRA_TITLE, title)
                intent.putExtra(EXTRA_FOLDER, imageFolder)
                intent.putExtra(EXTRA_HTML, htmlPath)
                intent.putExtra(EXTRA_FONT_SIZE_SP, fontSizeSp)
                intent.putExtra(EXTRA_IMAGE_WIDTH_MODE, imageWidthMode)
                intent.putExtra(EXTRA_IMAGE_RADIUS, imageRadius)
                startActivity(intent)
            }
        }

        fun testText() {}
    }
}
