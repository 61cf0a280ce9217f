/*
 * Shows a store page in a web view and routes its actions back to native code. Arguments from
 * newInstance choose the store type, the screen type and an optional match. onCreate feeds the
 * store and screen types into the injected StoreModule, so they must be set before the fragment is
 * created. After the activity is created, the web view is configured, the view model's streams are
 * observed and loadScreenStore is called. Each non-empty URL in the view state is then loaded
 * through a lazily built SolrolorUrlLoader. Custom-scheme links go to the view model, which
 * answers with SKUs to buy or deeplinks to open, and scroll changes reach a host that implements
 * Callback.
 */
package com.solrolor.bonbon.store

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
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
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.store.di.StoreModule
import com.solrolor.bonbon.views.RoundedWebView
import com.solrolor.databinding.FragmentGoPremiumV2Binding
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
import javax.inject.Inject

class StorePagerFragment : Fragment() {

    private lateinit var binding: FragmentGoPremiumV2Binding

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var storeManager: StoreManager

    @Inject
    lateinit var viewModelFactory: StoreViewModelFactory

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var matchListManager: MatchListManager

    @Inject
    lateinit var contactsManager: ContactsManager

    @Inject
    lateinit var urlProcessor: UrlProcessor

    /**
     * Implemented by the host activity to learn when the web view starts or stops scrolling;
     * onAttach picks it up only if the context implements it.
     */
    interface Callback {
        fun isScrolling(scrolling: Boolean)
    }

    /**
     * Keys of the arguments bundle; STORE_TYPE and SCREEN_TYPE hold enum names, and MATCH_ID holds
     * the match user id as a string.
     */
    object EXTRA {
        val SCREEN_TYPE = "screen_type"
        val STORE_TYPE = "store_type"
        val MATCH_ID = "match_id"
    }

    /**
     * Held only between onAttach and onDetach, so scroll events that arrive after detaching are
     * dropped.
     */
    private var callback: Callback? = null

    /**
     * Falls back to SUBSCRIPTION when no argument is set, and valueOf throws
     * IllegalArgumentException for a name that is not a StoreType constant. It is first read in
     * onCreate, when the component is built.
     */
    private val storeType: Constants.StoreType by lazy {
        val type = arguments?.getString(StorePagerFragment.EXTRA.STORE_TYPE) ?: Constants.StoreType.SUBSCRIPTION.name
        Constants.StoreType.valueOf(type)
    }

    /**
     * Uses the same scheme as storeType, with STORE as the default; it also decides whether the
     * web view gets rounded corners.
     */
    private val screenType: Constants.ScreenType by lazy {
        val type = arguments?.getString(StorePagerFragment.EXTRA.SCREEN_TYPE) ?: Constants.ScreenType.STORE.name
        Constants.ScreenType.valueOf(type)
    }

    /**
     * Looks up the contact using the MATCH_ID value turned to text, so a stored 42 becomes the id
     * "42". The result is null when there are no arguments or no MATCH_ID key.
     */
    private val contact: SolrolorContact? by lazy {
        arguments?.let {
            if (it.containsKey(StoreFragment.EXTRA.MATCH_ID)) {
                "${it.get(StoreFragment.EXTRA.MATCH_ID)}".let { matchUserId -> contactsManager.getContactForUserId(matchUserId) }
            } else null
        }
    }

    /**
     * Turns the same MATCH_ID value into text and then into a Long, so "42" gives 42L; toLong
     * throws NumberFormatException if the text is not a number.
     */
    private val matchItem: MatchItem? by lazy {
        arguments?.let {
            if (it.containsKey(StoreFragment.EXTRA.MATCH_ID)) {
                val value = it.get(StoreFragment.EXTRA.MATCH_ID)
                "$value".let { matchId -> matchListManager.getItem(matchId.toLong()) }
            } else null
        }
    }

    /**
     * Created on first use with the injected factory, so it must not be read before onCreate has
     * run inject.
     */
    private val viewModel: StoreViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(StoreViewModel::class.java)
    }

    /**
     * Built when the first view state is rendered. A contact wins over a match item when both
     * exist, so MatchTagReplacer is created from the contact.
     */
    private val solrolorUrlLoader: SolrolorUrlLoader by lazy {
        val currentContext = context

        val matchTag = when {
            contact != null -> MatchTagReplacer.create(contact!!)
            matchItem != null -> MatchTagReplacer.create(matchItem!!)
            else -> null
        }

        // Match-specific tags need both a context and a match; otherwise the injected processor is used
        val processor = if (currentContext != null && matchTag != null) {
            UrlProcessor(
                HtmlHelper(),
                TagProcessor(matchTag),
                TagProcessor(FontTagReplacer(currentContext)),
                TagProcessor(PreferenceTagReplacer(preferencesManager, subscriptionManager)),
                TagProcessor(StoreTagReplacer(StoreStringProvider(currentContext), storeManager))
            )
        } else {
            urlProcessor
        }

        // LanguageHelper receives the context as it is at the moment the loader is first built.
        SolrolorUrlLoader(SolrolorUrlProcessor(LanguageHelper(context)), processor, ViewGroupLoaderHelper())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            this@StorePagerFragment.callback = context
        }
    }

    override fun onDetach() {
        this.callback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the store subcomponent from storeType and screenType and fills every @Inject
        // field; all later steps depend on these fields.
        Application.getUserComponent().plusStoreComponent(StoreModule(storeType, screenType)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_go_premium_v2, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is already inflated when initWebView touches it.
        super.onActivityCreated(savedInstanceState)
        initWebView()
        observeEvents()
        viewModel.loadScreenStore()
    }

    private fun initWebView() {
        // Tag replacement inside the web view is turned off because SolrolorUrlLoader performs it
        // through its own processor.
        binding.webView.setEnableReplaceTags(false)
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        binding.webView.getSettings().setUseWideViewPort(true)
        binding.webView.getSettings().setJavaScriptEnabled(true)
        // Corners are rounded on every screen type except STORE.
        binding.webView.setCornerEnabled(screenType != Constants.ScreenType.STORE)
        binding.webView.webChromeClient = object : WebChromeClient() {

        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Both overloads go through consumeUrl, and returning true stops the web view from
            // loading the URL itself. This one covers versions before API 24; the next one covers
            // API 24 and up.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return consumeUrl(url)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView,
                                                  request: WebResourceRequest): Boolean {
                return consumeUrl(request.url.toString())
            }
        }

        // Forwards the scroll state to the host only while a Callback is attached.
        binding.webView.setOnScrollingListener(object : RoundedWebView.OnScrollingListener {
            override fun isScrolling(scrolling: Boolean) {
                callback?.isScrolling(scrolling)
            }
        })
    }

    /**
     * Only URLs that start with the custom scheme are handed to processDeeplink, whose result
     * decides whether loading is blocked. A null URL or any other URL returns false, so the web
     * view loads it normally.
     */
    private fun consumeUrl(url: String?): Boolean {
        return when {
            url == null -> false
            url.startsWith(Constants.CUSTOM_SCHEME_COMMON) -> viewModel.processDeeplink(url)
            else -> false
        }
    }

    /**
     * Needs the fragment to be attached to a BillingActivity, because the cast fails otherwise.
     */
    protected fun buyViaGooglePlay(sku: String) {
        storeManager.purchase(this.activity as BillingActivity, sku)
    }

    /**
     * Opens the deeplink with an implicit ACTION_VIEW intent, so whichever activity handles that
     * URI receives it.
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
        // Null values are ignored, so each non-null SKU that is emitted starts one purchase.
        viewModel.buyProducts.observe(this, Observer<String> { it?.let { buyViaGooglePlay(it) } })
    }

    private fun observeDeeplinks() {
        viewModel.launchDeeplinks.observe(this, Observer<String> { it?.let { launchDeeplink(it) } })
    }

    private fun observeState() {
        viewModel.viewState.observe(this, Observer<StoreViewModel.ViewState> { it?.let { renderViewState(it) } })
    }

    private fun renderViewState(viewState: StoreViewModel.ViewState) {
        val solrolorWebView = binding.webView
        // An empty URL leaves the page that is currently shown unchanged.
        if (viewState.url.isNotEmpty()) {
            solrolorUrlLoader.loadUrl(solrolorWebView, viewState.url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Enum names are stored so the lazy properties can restore them with valueOf; MATCH_ID is
         * added only when matchUserId is not null.
         */
        fun newInstance(type: Constants.StoreType, screentType: Constants.ScreenType, matchUserId: String?): StorePagerFragment {
            val fragment = StorePagerFragment()
            val args = Bundle()
            args.putString(StorePagerFragment.EXTRA.STORE_TYPE, type.name)
            args.putString(StorePagerFragment.EXTRA.SCREEN_TYPE, screentType.name)
            matchUserId?.let { args.putString(StorePagerFragment.EXTRA.MATCH_ID, it) }
            fragment.arguments = args
            return fragment
        }
    }

}
