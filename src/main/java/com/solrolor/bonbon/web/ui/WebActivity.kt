/*
 * Shows a web page in a WebView, set up from intent extras. startIntent writes the URL, title,
 * transition and flags, and lazy properties read them back. onCreate plays the entry animation,
 * binds the layout and injects dependencies built from those values, then sets up the UI, the
 * WebView and the view-model observers in that order. Taps, appbar callbacks and link loads go to
 * WebViewModel, which answers with a WebViewState to render or a WebUiEvent command. Closing
 * destroys the WebView and plays the exit animation that matches the entry one.
 */
package com.solrolor.bonbon.web.ui

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.utils.SchemeUtil
import com.solrolor.bonbon.web.di.WebModule
import com.solrolor.bonbon.web.model.WebInteractionEvent
import com.solrolor.bonbon.web.model.WebParams
import com.solrolor.bonbon.web.model.WebUiEvent
import com.solrolor.bonbon.web.model.WebViewState
import com.solrolor.bonbon.web.viewmodel.WebViewModel
import com.solrolor.databinding.ActivityWebBinding
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader

import timber.log.Timber


import javax.inject.Inject

class WebActivity : AppCompatActivity() {

    /**
     * value is the int stored in the intent extra and mapped back by from.
     */
    enum class EnterTransition(val value: Int) {
        FROM_END(0),
        FROM_BOTTOM(1);

        companion object {
            /**
             * first throws NoSuchElementException when no entry has the value, for example an
             * extra of 2.
             */
            fun from(value: Int): EnterTransition = values().first { it.value == value }
        }
    }

    @Inject
    lateinit var webViewModel: WebViewModel

    @Inject
    lateinit var solrolorUrlLoader: SolrolorUrlLoader

    @Inject
    lateinit var webViewAppbarInterface: WebViewAppbarInterface

    private lateinit var binding: ActivityWebBinding

    /**
     * A missing extra becomes an empty string, which is then handed to WebParams.
     */
    private val url: String by lazy { intent.getStringExtra(EXTRA.URL) ?: "" }

    private val extraTitle: String by lazy { intent.getStringExtra(EXTRA.TITLE) ?: "" }

    /**
     * The toolbar title is set from the extra only when a non-empty title was passed;
     * startIntentFromJava passes none.
     */
    private val useTitle: Boolean by lazy { extraTitle.isNotEmpty() }

    /**
     * A missing extra defaults to 0, which maps to FROM_END.
     */
    private val enterTransition: EnterTransition by lazy {
        EnterTransition.from(
            intent.getIntExtra(
                EXTRA.ENTER_TRANSITION,
                0
            )
        )
    }

    private val useBackButton: Boolean by lazy {
        intent.getBooleanExtra(
            EXTRA.USE_BACK_BUTTON,
            true
        )
    }

    private val useHtmlDynamicTitle: Boolean by lazy {
        intent.getBooleanExtra(
            EXTRA.USE_HTML_DYNAMIC_TITLE,
            false
        )
    }

    /**
     * inject must run before initUI, initWebView and initViewModel, because they read the lateinit
     * injected fields; reading them earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterTransition(enterTransition)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        inject()
        initUI()
        initWebView()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    /**
     * The back key steps back through the web history before it leaves the screen.
     */
    override fun onBackPressed() {
        goBack()
    }

    private fun setEnterTransition(transition: EnterTransition) {
        // Can do custom animations here.
        when (transition) {
            EnterTransition.FROM_END ->
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            EnterTransition.FROM_BOTTOM ->
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom)
            else -> return
        }
    }

    /**
     * Uses the same transition value as entry, so the screen leaves with the animation pair that
     * matches how it came in.
     */
    private fun setExitTransition(transition: EnterTransition) {
        // Can do custom animations here.
        when (transition) {
            EnterTransition.FROM_END ->
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
            EnterTransition.FROM_BOTTOM ->
                overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_top)
            else -> return
        }
    }

    /**
     * Building WebParams reads the lazy intent properties, so the extras are parsed here for the
     * first time.
     */
    private fun inject() {
        val webModule = WebModule(
            this,
            WebParams(
                url,
                extraTitle,
                useBackButton,
                useHtmlDynamicTitle
            )
        )
        Application.getUserComponent().plusWebComponent(webModule)
            .inject(this)
    }

    private fun initUI() {
        binding.toolbar.visibility = View.VISIBLE

        if (useTitle) {
            binding.titleTextView.text = extraTitle
        }

        // Done and close do not finish the screen directly; the view model decides and replies
        // through uiEvent.
        binding.doneButton.setOnClickListener {
            webViewModel.onWebInteractionEvent(
                WebInteractionEvent.DoneClick
            )
        }
        binding.closeButton.setOnClickListener {
            webViewModel.onWebInteractionEvent(
                WebInteractionEvent.CloseClick
            )
        }
        // Routed through onBackPressed, so the on-screen button behaves exactly like the system
        // back key.
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        webViewAppbarInterface.setTitle { title ->
            webViewModel.onWebInteractionEvent(
                WebInteractionEvent.AppbarTitleChanged(
                    title
                )
            )
        }
        // canGoBack is read each time the callback fires, so the model sees the history state at
        // that moment.
        webViewAppbarInterface.setTopbarLeft { topbarLeft ->
            webViewModel.onWebInteractionEvent(
                WebInteractionEvent.AppbarLeftButtonChanged(
                    topbarLeft,
                    binding.webView.canGoBack()
                )
            )
        }
        webViewAppbarInterface.setTopbarRight { topbarRight ->
            webViewModel.onWebInteractionEvent(
                WebInteractionEvent.AppbarRightButtonChanged(
                    topbarRight
                )
            )
        }
    }

    private fun initWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.setAppCacheEnabled(true)

            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                // Both overloads hand the URL to the view model; returning true stops the WebView
                // from loading that URL itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return webViewModel.handleUrl(url ?: "")
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean =
                    webViewModel.handleUrl(request?.url.toString())

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.let { webViewAppbarInterface.onPageFinished(it) }
                }

                // WebView calls this off the main thread, so scheme URLs are posted to the view's
                // thread before the view model handles them.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    Timber.e("dex, web shouldInterceptRequest: %s", request?.url)
                    val url = request?.url?.toString()
                    // Only URLs accepted by SchemeUtil.startsWith are diverted; all others fall
                    // through to the default handling.
                    if (url != null && SchemeUtil.startsWith(url)) {
                        // Intercepted. Run deeplink in main thread.
                        post { webViewModel.handleUrl(url) }
                        // Returning null leaves the request to the WebView's normal loading.
                        return null
                    }
                    return super.shouldInterceptRequest(view, request)
                }
            }
        }
    }

    private fun initViewModel() {
        // Both observers follow the activity lifecycle, and null emissions are ignored.
        webViewModel.viewState.observe(this, Observer {
            it?.let { webViewState -> renderViewState(webViewState) }
        })

        webViewModel.uiEvent.observe(this, Observer {
            it?.let { webUiEvent -> handleWebUiEvent(webUiEvent) }
        })
    }

    /**
     * Button visibility changes the space on the left of the toolbar, so the title margin is
     * recomputed after every render.
     */
    private fun renderViewState(webViewState: WebViewState) {
        binding.titleTextView.text = webViewState.title
        binding.doneButton.visibility = if (webViewState.showDone()) View.VISIBLE else View.GONE
        binding.backButton.visibility = if (webViewState.showBack()) View.VISIBLE else View.GONE
        binding.closeButton.visibility = if (webViewState.showClose()) View.VISIBLE else View.GONE
        addTitleMargin()
    }

    private fun handleWebUiEvent(webUiEvent: WebUiEvent) {
        when (webUiEvent) {
            is WebUiEvent.LoadUrl -> loadUrl(webUiEvent.url)
            is WebUiEvent.OpenInExternalBrowser -> loadInExternalBrowser(webUiEvent.url)
            is WebUiEvent.OpenDeeplink -> openDeeplink(webUiEvent.deeplink)
            is WebUiEvent.MailTo -> handleMailTo(webUiEvent.url)
            WebUiEvent.Close -> close()
            WebUiEvent.GoBack -> goBack()
        }
    }

    /**
     * Loading goes through SolrolorUrlLoader rather than calling webView.loadUrl directly.
     */
    private fun loadUrl(url: String) = solrolorUrlLoader.loadUrl(binding.webView, url)

    private fun loadInExternalBrowser(url: String) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * The screen finishes first; MainActivity then receives the deeplink as intent data, and
     * CLEAR_TOP removes activities above an existing MainActivity instance.
     */
    private fun openDeeplink(deeplink: String) {
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.data = Uri.parse(deeplink)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun handleMailTo(url: String) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
    }

    /**
     * Steps back through the web history while there is any; once it runs out, the screen closes.
     */
    private fun goBack() {
        val webView = binding.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            close()
        }
    }

    /**
     * The WebView is destroyed before finish, so it must not be used after this call.
     */
    private fun close() {
        binding.webView.destroy()
        setExitTransition(enterTransition)
        finish()
    }

    /**
     * The done button takes priority over the back button; when neither is visible, the title
     * margin is left unchanged.
     */
    private fun addTitleMargin() {
        val target: View? = when {
            binding.doneButton.visibility == View.VISIBLE -> binding.doneButton
            binding.backButton.visibility == View.VISIBLE -> binding.backButton
            else -> null
        }

        target?.let {
            // Widths are only known after layout, so this waits for the next global layout and
            // removes itself so it runs once; each render adds a new listener.
            target.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val params = binding.titleTextView.layoutParams as FrameLayout.LayoutParams
                    // For example, a button 48px wide with a 16px start margin gives the title a
                    // start margin of 64px.
                    params.marginStart = target.width + (target.layoutParams as FrameLayout.LayoutParams).marginStart
                    binding.titleTextView.layoutParams = params
                }
            })
        }
    }

    /**
     * Keys shared by startIntent, which writes them, and the lazy properties, which read them.
     */
    private object EXTRA {
        val URL = "extra_url"
        val TITLE = "extra_title"
        val USE_BACK_BUTTON = "extra_use_back_button"
        val ENTER_TRANSITION = "extra_enter_transition"
        val USE_HTML_DYNAMIC_TITLE = "extra_use_html_dynamic_title"
    }

    companion object {

        /**
         * A null title is stored as a null extra, and the reader turns it into an empty string, so
         * no title is shown; the transition is stored as its int value.
         */
        fun startIntent(
            context: Context,
            url: String,
            title: String? = null,
            enterTransition: EnterTransition = EnterTransition.FROM_END,
            useBackButton: Boolean,
            useHtmlDynamicTitle: Boolean
        ) = Intent(context, WebActivity::class.java).also {
            it.putExtra(EXTRA.URL, url)
            it.putExtra(EXTRA.TITLE, title)
            it.putExtra(EXTRA.ENTER_TRANSITION, enterTransition.value)
            it.putExtra(EXTRA.USE_BACK_BUTTON, useBackButton)
            it.putExtra(EXTRA.USE_HTML_DYNAMIC_TITLE, useHtmlDynamicTitle)
        }

        /**
         * JvmStatic exposes this as a static method for Java callers; it uses FROM_END, no title,
         * the back button and the HTML dynamic title.
         */
        @JvmStatic
        fun startIntentFromJava(context: Context, url: String) =
            startIntent(
                context = context,
                url = url,
                useBackButton = true,
                useHtmlDynamicTitle = true
            )
    }
}
