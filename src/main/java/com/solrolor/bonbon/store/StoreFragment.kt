/*
 * Shows a store page in a WebView inside a bottom sheet and relays its link clicks and view-state
 * changes through StoreViewModel. onCreate injects every lateinit dependency through a store
 * component built from the store and screen types in the arguments. setupView then configures the
 * WebView, subscribes to the view model's LiveData streams and asks it to load the screen.
 * Purchase requests go to StoreManager, deeplinks become ACTION_VIEW intents, and page URLs are
 * loaded through a SolrolorUrlLoader whose tag processing is match-aware when a match id was
 * passed. Cancel and dismiss both notify the optional dismiss listener.
 */
package com.solrolor.bonbon.store

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.solrolor.billing.BillingRepository
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.BillingActivity
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.MatchListManager
import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.fragments.BaseBottomSheetFragment
import com.solrolor.bonbon.store.di.StoreModule
import com.solrolor.helper.HtmlHelper
import com.solrolor.helper.LanguageHelper
import com.solrolor.urlprocessor.SolrolorUrlProcessor
import com.solrolor.urlprocessor.TagProcessor
import com.solrolor.urlprocessor.UrlProcessor
import com.solrolor.urlprocessor.font.FontTagReplacer
import com.solrolor.urlprocessor.match.MatchTagReplacer
import com.solrolor.urlprocessor.preference.PreferenceTagReplacer
import com.solrolor.urlprocessor.store.StoreStringProvider
import com.solrolor.urlprocessor.store.StoreTagReplacer
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader
import com.solrolor.view.newswipe.urlloader.ViewGroupLoaderHelper

class StoreFragment : BaseBottomSheetFragment() {

    /**
     * Argument keys written by newInstance and read by the lazy properties below.
     */
    object EXTRA {
        val SCREEN_TYPE = "screen_type"
        val STORE_TYPE = "store_type"
        val MATCH_ID = "match_id"
    }

    /**
     * Falls back to SUBSCRIPTION when there are no arguments or the key is absent. valueOf throws
     * IllegalArgumentException for a string that is not a constant name. It is first read in
     * onCreate, so arguments must be set before then.
     */
    private val storeType by lazy {
        val storeTypeString = if (arguments != null) {
            arguments!!.getString(EXTRA.STORE_TYPE, Constants.StoreType.SUBSCRIPTION.name)
        } else Constants.StoreType.SUBSCRIPTION.name

        Constants.StoreType.valueOf(storeTypeString)
    }

    /**
     * Same scheme as storeType, with STORE as the fallback.
     */
    private val screenType by lazy {
        val screenTypeString = if (arguments != null) {
            arguments!!.getString(EXTRA.SCREEN_TYPE, Constants.ScreenType.STORE.name)
        } else Constants.ScreenType.STORE.name

        Constants.ScreenType.valueOf(screenTypeString)
    }

    /**
     * These are filled by inject in onCreate. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: StoreViewModelFactory
    lateinit var billingRepository: BillingRepository
    lateinit var urlProcessor: UrlProcessor
    lateinit var matchListManager: MatchListManager
    lateinit var contactsManager: ContactsManager
    lateinit var preferencesManager: PreferencesManager
    lateinit var subscriptionManager: SubscriptionManager
    lateinit var storeManager: StoreManager
    private lateinit var parentView: View
    private var bottomSheetDismissListener: OnBottomSheetDismissListener? = null

    /**
     * Depends on the injected viewModelFactory, so it must not be touched before onCreate.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[StoreViewModel::class.java]
    }

    /**
     * Null when no MATCH_ID argument exists. The id is turned into a string with a template, so
     * "42" is looked up as "42".
     */
    private val contact by lazy {
        (arguments?.takeIf { it.containsKey(EXTRA.MATCH_ID) }?.let {
            contactsManager.getContactForUserId("${it[EXTRA.MATCH_ID]}")
        })
    }

    /**
     * Parses the id with toLong, so a non-numeric id such as "abc" throws NumberFormatException.
     * The when below reads this only when contact is null.
     */
    private val matchItem by lazy {
        (arguments?.takeIf { it.containsKey(EXTRA.MATCH_ID) }?.let {
            matchListManager.getItem("${it[EXTRA.MATCH_ID]}".toLong())
        })
    }

    // Uses a match-aware processor when a match is known, otherwise the injected one
    private val solrolorUrlLoader by lazy {
        val context = context

        if (context != null) {
            // A found contact wins over a match item. For id "42", contact is tried first and
            // matchItem only if that lookup returns null.
            val matchTagReplacer = when {
                contact != null -> MatchTagReplacer.create(contact!!)
                matchItem != null -> MatchTagReplacer.create(matchItem!!)
                else -> null
            }

            if (matchTagReplacer != null) {
                // This local processor shadows the injected field. Its arguments are the HTML
                // helper, then the match, font, preference and store tag processors.
                val urlProcessor = UrlProcessor(
                        HtmlHelper(),
                        TagProcessor(matchTagReplacer),
                        TagProcessor(FontTagReplacer(context)),
                        TagProcessor(PreferenceTagReplacer(preferencesManager, subscriptionManager)),
                        TagProcessor(StoreTagReplacer(StoreStringProvider(context), storeManager))
                )

                SolrolorUrlLoader(
                        SolrolorUrlProcessor(LanguageHelper(context)),
                        urlProcessor,
                        ViewGroupLoaderHelper()
                )
            } else {
                // Without a match, the loader uses the injected urlProcessor, so match tags get no
                // match-specific replacement here.
                SolrolorUrlLoader(
                        SolrolorUrlProcessor(LanguageHelper(context)),
                        urlProcessor,
                        ViewGroupLoaderHelper()
                )
            }
        } else {
            // Reached only when the fragment has no context, and that null context is passed to
            // LanguageHelper.
            SolrolorUrlLoader(
                    SolrolorUrlProcessor(LanguageHelper(context)),
                    urlProcessor,
                    ViewGroupLoaderHelper()
            )
        }
    }

    /**
     * Resolved from parentView, so it is only valid after setupView has assigned it.
     */
    private val webView: WebView by lazy {
        parentView.findViewById<WebView>(R.id.subscription_bottomsheet_webview)
    }

    public fun setBottomSheetListener(callback: OnBottomSheetDismissListener) {
        bottomSheetDismissListener = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before setupView uses viewModel or the injected managers.
        Application.getUserComponent().plusStoreComponent(StoreModule(storeType, screenType)).inject(this)
    }

    /**
     * parentView is assigned first because the webView lazy reads it. Observers are registered
     * before the load request.
     */
    override fun setupView(contentView: View) {
        parentView = contentView

        webView.setBackgroundColor(Color.TRANSPARENT)
        initWebView()
        observeEvents()
        viewModel.loadScreenStore()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheetDismissListener?.onBottomSheetDismissed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheetDismissListener?.onBottomSheetDismissed()
    }

    private fun initWebView() {
        webView.setBackgroundColor(Color.TRANSPARENT)

        webView.settings.javaScriptEnabled = true
        // Allows some insecure subresources on secure pages, per the WebSettings compatibility
        // mode.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.webChromeClient = object : WebChromeClient() {}
        // Both overloads route to consumeUrl: the string one is used on older API levels and the
        // request one on newer.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return consumeUrl(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return consumeUrl(request.url.toString())
            }
        }

        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * For custom-scheme URLs, the view model's return value decides whether the WebView loads the
     * link itself. Null or other URLs return false, so the WebView navigates normally.
     */
    private fun consumeUrl(url: String?): Boolean {
        return if (url != null && url.startsWith(Constants.CUSTOM_SCHEME_COMMON)) {
            viewModel.processDeeplink(url)
        } else false
    }

    /**
     * The cast throws if the host activity is missing or is not a BillingActivity.
     */
    protected fun buyViaGooglePlay(sku: String) {
        storeManager.purchase(activity as BillingActivity, sku)
    }

    /**
     * startActivity throws ActivityNotFoundException if no app handles the URI.
     */
    private fun launchDeeplink(deeplink: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(deeplink)
        startActivity(intent)
    }

    private fun observeEvents() {
        observeBuyProducts()
        observeDeeplinks()
        observeState()
    }

    private fun observeBuyProducts() {
        // Observers are bound to the fragment's lifecycle, not the view lifecycle. Null emissions
        // are ignored.
        viewModel.buyProducts.observe(this, Observer {
            it?.let {
                buyViaGooglePlay(it)
            }
        })
    }

    private fun observeDeeplinks() {
        viewModel.launchDeeplinks.observe(this, Observer {
            it?.let {
                launchDeeplink(it)
            }
        })
    }

    private fun observeState() {
        viewModel.viewState.observe(this, Observer {
            it?.let { renderViewState(it) }
        })
    }

    private fun renderViewState(viewState: StoreViewModel.ViewState) {
        // An empty URL leaves the current page untouched. The background is reset to transparent
        // after each load.
        if (viewState.url.isNotEmpty()) {
            solrolorUrlLoader.loadUrl(webView, viewState.url)
            webView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.subscription_bottom_sheet_dialog
    }

    companion object {
        @JvmField
        val TAG = StoreFragment::class.java.canonicalName

        /**
         * MATCH_ID is added only for a non-null matchUserId, and that is what makes the loader
         * match-aware.
         */
        fun newInstance(storeType: Constants.StoreType, screenType: Constants.ScreenType, matchUserId: String?): StoreFragment {
            val args = Bundle()
            args.putString(EXTRA.STORE_TYPE, storeType.name)
            args.putString(EXTRA.SCREEN_TYPE, screenType.name)
            matchUserId?.let {
                args.putString(EXTRA.MATCH_ID, it)
            }
            val bottomSheetFragment = StoreFragment()
            bottomSheetFragment.arguments = args

            return bottomSheetFragment
        }
    }
}
