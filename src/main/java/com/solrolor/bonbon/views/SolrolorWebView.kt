/*
 * A WebView that can fetch a page's markup through UrlProcessor and render it in place of a plain
 * URL load. The enableReplaceTags flag comes from the XML attribute (default true) or from
 * setEnableReplaceTags. Processing happens only when that flag is set and urlProcessor is
 * non-null; otherwise loadUrl behaves as normal.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.webkit.WebView
import com.solrolor.urlprocessor.UrlProcessor
import com.solrolor.view.newswipe.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class SolrolorWebView(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {

    private val ENCODE = "UTF-8"

    private var enableReplaceTags = true
    private var urlProcessor: UrlProcessor? = null
    private var disposables: CompositeDisposable? = null

    init {
        // With a null context the array is null and the flag keeps its default of true.
        val array: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.SolrolorWebView, defStyleAttr, 0)
        try {
            array?.let {
                enableReplaceTags = it.getBoolean(R.styleable.SolrolorWebView_enableReplaceTags, true)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            array?.recycle()
        }
    }

    fun setEnableReplaceTags(enable: Boolean) {
        this.enableReplaceTags = enable
    }

    private fun shouldReplaceTags(): Boolean = enableReplaceTags && urlProcessor != null

    override fun loadUrl(url: String?) {
        // A null URL is dropped entirely rather than passed to WebView.
        url?.let {
            if (shouldReplaceTags()) {
                loadUrlAndReplaceTags(url)
            } else super.loadUrl(url)
        }
    }

    private fun loadUrlAndReplaceTags(url: String) {
        // This path also requires disposables to be non-null, because !! throws otherwise.
        // subscribeOn runs processing on the io scheduler wherever it appears in the chain, and
        // observeOn delivers the result on the main thread that WebView calls require. On error
        // the failure is only logged, so nothing is loaded.
        disposables!!.add(urlProcessor!!.processUrl(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ replacedUrlString ->
                loadHtml(url, replacedUrlString)
            }, { throwable ->
                Timber.e(throwable)
            })
        )
    }

    private fun loadHtml(baseUrl: String, html: String) {
        // The null MIME type makes WebView use text/html. Passing the original URL as both base
        // and history URL resolves relative links against it and keeps it in back history.
        loadDataWithBaseURL(baseUrl, html, null, ENCODE, baseUrl)
    }

}
