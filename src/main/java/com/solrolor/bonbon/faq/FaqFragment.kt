/*
 * Shows the FAQ in a WebView and keeps back navigation in step with its page history. The system
 * back callback is enabled only while the WebView has history, and both it and the title bar's
 * back button step back through pages before leaving the screen. WebView state is saved and
 * restored, so the user's place survives recreation.
 */
package com.solrolor.bonbon.faq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.solrolor.bonbon.R
import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.databinding.FragmentFaqBinding

/**
 * Help screen of the shell (More > Help): the FAQ web page (R.string.help_url) under a title bar
 * with a back button and a "Contact us" link. It has no graph of its own; it reaches the other
 * screens through the host activity's Navigation.
 */
class FaqFragment : Fragment() {

    /**
     * Null whenever no view exists, between onDestroyView and the next onCreateView.
     */
    private var binding: FragmentFaqBinding? = null

    /**
     * Back goes through the FAQ pages the user opened before it leaves the screen.
     */
    private val webBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Disabling itself lets later back presses reach the activity's other handlers until a
            // page load enables it again.
            binding?.webView?.takeIf { it.canGoBack() }?.goBack() ?: run {
                isEnabled = false
                navigation()?.goBack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentFaqBinding>(inflater, R.layout.fragment_faq, container, false)
        this.binding = binding

        binding.titleTextView.setText(R.string.faq_title)
        binding.backButton.setOnClickListener { onBackClick() }
        binding.contactUsTextView.setOnClickListener { navigation()?.showContactUs() }
        initWebView(binding.webView, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not
        // registered twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, webBackCallback)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView, savedInstanceState: Bundle?) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links of the help pages open inside this screen instead of a browser.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Re-evaluated after each load, e.g. false on the first page, so back there goes
                // straight to the default handling.
                webBackCallback.isEnabled = view.canGoBack()
            }
        }

        // restoreState returns null when the bundle holds no WebView state, so the URL loads on
        // first creation and whenever restoring fails.
        val restored = savedInstanceState?.let { webView.restoreState(it) } != null
        if (!restored) {
            webView.loadUrl(faqUrl())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.webView?.saveState(outState)
    }

    private fun onBackClick() {
        val webView = binding?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            navigation()?.goBack()
        }
    }

    private fun faqUrl(): String = getString(R.string.help_url)

    /**
     * Null while the fragment is not attached, or when the host is not the shell activity.
     */
    private fun navigation(): Navigation? = (activity as? NavigationProvider)?.providesNavigation()

    override fun onDestroyView() {
        binding?.webView?.let {
            it.stopLoading()
            // A plain client replaces the one that updates webBackCallback, so page events after
            // the view is gone no longer reach this fragment.
            it.webViewClient = WebViewClient()
        }
        binding = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = FaqFragment::class.java.canonicalName ?: "FaqFragment"

        fun newInstance() = FaqFragment()
    }
}
