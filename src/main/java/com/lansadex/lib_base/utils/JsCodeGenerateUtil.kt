package com.lansadex.lib_base.utils

/**
 * Builds one piece of JavaScript for a web view: page styles to add and elements to remove.
 * [generate] gives the script (for WebView.evaluateJavascript).
 */
class JsCodeGenerateUtil {
    private val parts = mutableListOf<String>()

    private fun quote(s: String) = "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'"

    private fun addStyle(css: String): JsCodeGenerateUtil {
        parts += "var s=document.createElement('style');s.innerHTML=${quote(css)};" +
                "(document.head||document.documentElement).appendChild(s);"
        return this
    }

    /** Fits the page to the screen: [padding] px around the body, [textColor] text of [fontSize] px, images no wider than the page. */
    fun htmlStringAdaptive(padding: Int, textColor: String, fontSize: Int): JsCodeGenerateUtil =
        addStyle(
            "body{padding:${padding}px;color:$textColor;font-size:${fontSize}px;word-wrap:break-word;}" +
                    "img{max-width:100%;height:auto;}"
        )

    /** Sets every paragraph's text to [fontSize] px. */
    fun lianAiHuaShu(fontSize: Int): JsCodeGenerateUtil =
        addStyle("p,span,section{font-size:${fontSize}px !important;line-height:1.6;}")

    /** Removes the elements that carry any of [attributes], each written name="value". */
    fun deleteCustomAttributes(attributes: List<String>): JsCodeGenerateUtil {
        attributes.forEach {
            parts += "document.querySelectorAll(${quote("[$it]")}).forEach(function(e){e.remove();});"
        }
        return this
    }

    /** Takes the links out of the page's anchors, so taps on them go nowhere. */
    fun deleteHref(): JsCodeGenerateUtil {
        parts += "document.querySelectorAll('a[href]').forEach(function(a){a.removeAttribute('href');});"
        return this
    }

    fun generate(): String = "(function(){" + parts.joinToString("") + "})();"
}
