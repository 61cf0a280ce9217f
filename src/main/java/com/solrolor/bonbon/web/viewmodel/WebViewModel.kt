/*
 * Holds the appbar state of a web screen and turns page and user events into one-shot UI events.
 * On construction it reports the show, asks LoadUrlUseCase what to do with the start URL, and
 * publishes a starting state. Later appbar events copy currentViewState and publish the copy
 * through viewState. Navigation requests go out through uiEvent. handleUrl lets the screen
 * intercept links and returns true when a link was consumed here.
 */
package com.solrolor.bonbon.web.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrolor.bonbon.web.WebReporter
import com.solrolor.bonbon.web.WebUrlProcessor
import com.solrolor.bonbon.web.model.WebAppbar
import com.solrolor.bonbon.web.model.WebInteractionEvent
import com.solrolor.bonbon.web.model.WebUiEvent
import com.solrolor.bonbon.web.model.WebViewState
import com.solrolor.bonbon.web.usecase.LoadUrlUseCase
import com.solrolor.live.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

class WebViewModel(
    private val originalUrl: String,
    private val title: String,
    private val useBack: Boolean,
    private val useHtmlDynamicTitle: Boolean,
    private val appbarParser: WebAppbar.Parser,
    private val webReporter: WebReporter,
    private val webUrlProcessor: WebUrlProcessor,
    private val loadUrlUseCase: LoadUrlUseCase
) : ViewModel() {

    /**
     * Shows a back arrow when useBack is set, otherwise a close button. handleAppbarLeftValue also
     * falls back to this value.
     */
    private val startLeftButtonType = if (useBack) WebAppbar.LeftButtonType.BACK else WebAppbar.LeftButtonType.CLOSE
    /**
     * Mirrors the last pushed state so handlers can copy from it. It is first set in init, before
     * any public handler can be called.
     */
    private lateinit var currentViewState: WebViewState

    val viewState: MutableLiveData<WebViewState> = MutableLiveData()
    val uiEvent: SingleLiveEvent<WebUiEvent> = SingleLiveEvent()

    private val disposables = CompositeDisposable()

    init {
        webReporter.reportShow()

        // Single.just emits synchronously on subscribe, so the start URL's uiEvent (for example
        // LoadUrl) is posted before the initial viewState below.
        loadUrl(originalUrl)

        // For example, an empty title with dynamic titles on starts blank until the page reports
        // one. An empty title without them shows originalUrl.
        val initialTitle = when {
            title.isNotEmpty() -> title
            useHtmlDynamicTitle -> "" // Blank title until we can update it
            else -> originalUrl
        }

        val initialViewState = WebViewState(
            title = initialTitle,
            leftButtonType = startLeftButtonType,
            rightButtonType = WebAppbar.RightButtonType.NONE
        )
        pushViewState(initialViewState)
    }

    override fun onCleared() {
        webReporter.reportLeave()
        // Disposes any subscriptions still held from loadUrl.
        disposables.clear()
        super.onCleared()
    }

    private fun loadUrl(url: String) {
        val disposable = loadUrlUseCase.execute(url)
            .doOnSuccess { action ->
                pushUiEvent(action)
            }
            .subscribe()
        disposables.add(disposable)
    }

    private fun pushViewState(webViewState: WebViewState) {
        currentViewState = webViewState
        // LiveData's value setter must run on the main thread.
        viewState.value = webViewState
    }

    private fun pushUiEvent(uiEvent: WebUiEvent) {
        this.uiEvent.value = uiEvent
    }

    fun onWebInteractionEvent(webInteractionEvent: WebInteractionEvent) {
        when (webInteractionEvent) {
            is WebInteractionEvent.AppbarTitleChanged -> handleTitle(webInteractionEvent.title)
            is WebInteractionEvent.AppbarLeftButtonChanged ->
                handleAppbarLeftValue(webInteractionEvent.value, webInteractionEvent.canGoBack)
            is WebInteractionEvent.AppbarRightButtonChanged -> handleAppbarRightValue(webInteractionEvent.value)
            WebInteractionEvent.BackPressed -> pushUiEvent(WebUiEvent.GoBack)
            WebInteractionEvent.DoneClick, WebInteractionEvent.CloseClick -> pushUiEvent(WebUiEvent.Close)
        }
    }

    /**
     * Handles changes in the window title. Updates the toolbar title if requested.
     */
    private fun handleTitle(title: String) {
        // With dynamic titles off, titles reported by the page are ignored and the initial title
        // stays.
        if (useHtmlDynamicTitle) {
            pushViewState(currentViewState.copy(title = title))
        }
    }

    /**
     * Handles changes in the window TopbarLeft value. Updates leftButtonType if requested.
     */
    private fun handleAppbarLeftValue(value: String, canGoBack: Boolean) {
        var type = appbarParser.parseLeftButtonType(value)
        // For example, if the parser yields NONE and the page cannot go back, the starting BACK or
        // CLOSE button is restored. If the page can go back, NONE is kept.
        if (type == WebAppbar.LeftButtonType.NONE && !canGoBack) {
            type = startLeftButtonType
        }
        pushViewState(currentViewState.copy(leftButtonType = type))
    }

    /**
     * Handles changes in the window TopbarRight value. Updates rightButtonType if requested.
     */
    private fun handleAppbarRightValue(value: String) {
        // The parsed type is applied unconditionally, NONE included.
        val type = appbarParser.parseRightButtonType(value)
        pushViewState(currentViewState.copy(rightButtonType = type))
    }

    /**
     * The checks run in order, so a URL that passes the report check is only reported and never
     * opened as a deeplink. Returning false means the URL was not handled here.
     */
    fun handleUrl(url: String): Boolean {
        return when {
            webUrlProcessor.isReportDeeplink(url) -> {
                webReporter.reportButtonPressFromDeepLink(url)
                return true
            }
            webUrlProcessor.isDeeplink(url) -> {
                pushUiEvent(WebUiEvent.OpenDeeplink(url))
                return true
            }
            webUrlProcessor.isMailTo(url) -> {
                pushUiEvent(WebUiEvent.MailTo(url))
                return true
            }
            else -> false
        }
    }
}
