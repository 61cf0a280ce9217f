/*
 * Loads a URL into a WebView, either directly or, for URLs solrolorUrlProcessor recognizes (or
 * when forced), by rewriting tags, fetching processed HTML through urlProcessor on an IO thread
 * and loading that HTML. While a fetch runs, viewGroupLoaderHelper shows a spinner over the
 * WebView. Detaching the WebView clears the shared CompositeDisposable, which cancels pending
 * fetches and so removes the spinner.
 */
package com.solrolor.view.newswipe.urlloader

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.urlprocessor.SolrolorUrlProcessor
import com.solrolor.urlprocessor.UrlProcessor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class SolrolorUrlLoader constructor(private val solrolorUrlProcessor: SolrolorUrlProcessor,
                                     private val urlProcessor: UrlProcessor,
                                     private val viewGroupLoaderHelper: ViewGroupLoaderHelper){
    /**
     * Holds every fetch this loader starts; clear() on any detach disposes all of them, not just
     * the detached view's.
     */
    private val disposable = CompositeDisposable()
    private val ENCODE = "UTF-8"

    fun loadUrl(webView: WebView, url: String) {
        loadUrl(webView, url, false)
    }
    fun loadUrl(webView: WebView, url: String, forceUrlProcessor: Boolean) {
        // Plain URLs go straight to the WebView; only Solrolor URLs, or a forced call, are fetched
        // and processed first.
        if (!solrolorUrlProcessor.isSolrolorUrl(url) && !forceUrlProcessor) {
            webView.loadUrl(url)
            return
        }

        // The rewritten URL is both fetched and later used as base and history URL for the HTML.
        val replacementUrl = solrolorUrlProcessor.replaceTags(url)
        // With observeOn placed before subscribeOn, results and subscribe callbacks arrive on the
        // main thread, where WebView calls must run.
        disposable.add(
            urlProcessor.processUrl(replacementUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError { CrashReporter.report(it) }
                .toObservable()
                // retry up to three times, waiting 5^n milliseconds before the n-th retry
                .retryWhen {
                    errors ->
                    errors
                        .zipWith(Observable
                            .range(1, 3),
                            BiFunction<Throwable, Int, Int> { _, i -> i })
                        .flatMap {
                            // Retry n waits 5^n ms, so 5, 25, then 125 ms; the zip ends after the
                            // third error.
                            retryCount ->
                            Observable
                                .timer(5.0.pow(retryCount.toDouble()).toLong(), TimeUnit.MILLISECONDS) }
                }
                .firstOrError()
                .doOnError { throw it }
                .doOnError { CrashReporter.report(it) }
                .doOnSubscribe {
                    // The two doOnSubscribe hooks run in order, so the detach listener is
                    // registered before the spinner is requested.
                    setListenerForView(webView)
                }
                .doOnSubscribe {
                    startLoading(webView)
                }
                .doFinally {
                    // Runs on success, error or disposal, so the spinner is removed in every case.
                    stopLoading(webView)
                }

                .doOnSuccess { Timber.e("gei, randomChat loadUrl succcess: %s", it) }
                .doOnError { Timber.e(it, "gei, randomChat errror: %s", it) }
                .subscribe(
                    { loadHtml(webView, replacementUrl, it) },
                    { Timber.e(it) })
        )
    }

    private fun loadHtml(webView: WebView, replacementUrl: String, html: String) {
        // A null MIME type makes the WebView treat the data as HTML, and relative links resolve
        // against replacementUrl.
        webView.loadDataWithBaseURL(replacementUrl, html, null, ENCODE, replacementUrl)
    }

    private fun setListenerForView(view: View) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            override fun onViewDetachedFromWindow(view: View) {
                disposable.clear()
            }
        })
    }

    private fun startLoading(viewGroup: ViewGroup): Boolean {
        return viewGroupLoaderHelper.startLoading(viewGroup)
    }

    private fun stopLoading(viewGroup: ViewGroup): Boolean {
        return viewGroupLoaderHelper.stopLoading(viewGroup)
    }
}
