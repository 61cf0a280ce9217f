/*
 * Reads three values from a loaded page by running small JavaScript snippets in a WebView, and
 * passes each result to a callback the caller supplied. Callers register the title, left and right
 * handlers through the setters, and onPageFinished then starts one evaluation per value. Each
 * handler starts as a no-op, so a result with no registered handler is dropped.
 */
package com.solrolor.bonbon.web.ui

import android.webkit.ValueCallback
import android.webkit.WebView

/** Reads the appbar values from the loaded page and passes them to the registered callbacks. */
class WebViewAppbarInterface {

    private var title: (String) -> Unit = {}
    private var topbarLeft: (String) -> Unit = {}
    private var topbarRight: (String) -> Unit = {}

    fun setTitle(title: (String) -> Unit) {
        this.title = title
    }

    fun setTopbarLeft(topbarLeft: (String) -> Unit) {
        this.topbarLeft = topbarLeft
    }

    fun setTopbarRight(topbarRight: (String) -> Unit) {
        this.topbarRight = topbarRight
    }

    fun onPageFinished(webView: WebView) {
        // The three evaluations are asynchronous, and each callback runs on its own when its
        // result arrives.
        evaluateJavascript(webView, JavascriptFunction.TITLE, title)
        evaluateJavascript(webView, JavascriptFunction.TOPBAR_LEFT, topbarLeft)
        evaluateJavascript(webView, JavascriptFunction.TOPBAR_RIGHT, topbarRight)
    }

    private fun evaluateJavascript(webView: WebView, function: String, action: (String) -> Unit) {
        webView.evaluateJavascript(function, object : ValueCallback<String> {
            override fun onReceiveValue(s: String?) {
                // evaluateJavascript returns JSON-encoded results, so a string comes back in
                // quotes. For example "Home" becomes Home, every double quote is removed, and a
                // null result becomes an empty string.
                val string = s?.replace("\"", "") ?: ""
                action.invoke(string)
            }
        })
    }

    private object JavascriptFunction {

        /**
         * Each snippet returns the innerHTML of the first element with that tag name.
         */
        val TITLE = "(function() { return document.getElementsByTagName('TITLE')[0].innerHTML;; })();"
        val TOPBAR_LEFT = "(function() { return document.getElementsByTagName('TOPBARLEFT')[0].innerHTML;; })();"
        val TOPBAR_RIGHT = "(function() { return document.getElementsByTagName('TOPBARRIGHT')[0].innerHTML;; })();"

    }
}
