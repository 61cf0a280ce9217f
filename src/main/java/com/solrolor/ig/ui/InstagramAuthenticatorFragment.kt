/*
 * Runs Instagram's browser sign-in inside a WebView and turns the redirect into a stored token.
 * onViewCreated loads the authorization URL from the arguments and sends every navigation through
 * handleUrl. The first URL that starts with the redirect URI is intercepted: accessToken parses
 * its token, igSettings saves it, and igManager's fetch-and-submit stream runs on the io
 * scheduler. Every path ends in finish, which reports the outcome to onFinished and removes the
 * fragment. The handled flag keeps a repeated redirect from saving or fetching twice.
 */
package com.solrolor.ig.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.solrolor.bonbon.R
import com.solrolor.ig.IGManager
import com.solrolor.ig.IGSettings
import com.solrolor.databinding.FragmentInstagramAuthenticatorBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Instagram sign-in in a web view (implicit OAuth flow). The host passes the full authorization
 * URL and the redirect URI it names, and sets [igSettings] and [igManager] before the fragment is
 * shown. When the web view reaches the redirect URI, the access token from its fragment part
 * ("#access_token=...") is stored for the current user and the recent media are fetched and
 * submitted; the screen then closes. A redirect without a token (e.g. "?error=access_denied")
 * closes it without storing anything.
 */
class InstagramAuthenticatorFragment : Fragment() {

    /**
     * Both must be assigned before the redirect is handled: handleUrl uses them, and reading an
     * unset lateinit property throws.
     */
    lateinit var igSettings: IGSettings
    lateinit var igManager: IGManager

    /**
     * Called once the redirect has been handled: true when a token was stored.
     */
    var onFinished: ((connected: Boolean) -> Unit)? = null

    private lateinit var binding: FragmentInstagramAuthenticatorBinding
    /**
     * Holds the fetch subscription; it is cleared in onDestroyView so that a result arriving after
     * the view is gone does not call finish.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set on the first redirect, so later loads of the same URI are still blocked but not
     * processed again.
     */
    private var handled = false

    private val authorizationUrl: String
        get() = requireArguments().getString(ARG_AUTHORIZATION_URL, "")

    private val redirectUri: String
        get() = requireArguments().getString(ARG_REDIRECT_URI, "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instagram_authenticator, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // Both overloads are overridden because older platform versions call only the String
            // one and newer ones call the WebResourceRequest one.
            webViewClient = object : WebViewClient() {
                @Suppress("OverridingDeprecatedMember", "DEPRECATION")
                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean =
                    handleUrl(url)

                override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean =
                    handleUrl(request.url.toString())
            }
            loadUrl(authorizationUrl)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    /**
     * Returns true (the web view does not load it) only for the redirect URI.
     */
    private fun handleUrl(url: String): Boolean {
        // An empty redirect URI would be a prefix of every URL, so without this check every
        // navigation would be swallowed.
        if (redirectUri.isEmpty() || !url.startsWith(redirectUri)) {
            return false
        }
        if (!handled) {
            handled = true
            val token = accessToken(url)
            if (token.isNullOrEmpty()) {
                // Logs null when the redirect carries neither a token nor an error parameter.
                Timber.e("Instagram authentication failed: %s", Uri.parse(url).getQueryParameter(KEY_ERROR))
                finish(false)
            } else {
                igSettings.saveAccessToken(token)
                disposables.add(
                    igManager.fetchActualDataFromIgAndSubmitToFirebase()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ finish(true) }, { error ->
                            // The token stays stored (unless it was rejected, which clears it);
                            // the media are fetched again on the next profile load.
                            Timber.e(error, "Instagram media fetch failed")
                            // Reports what igSettings now says rather than true, since the failure
                            // may have cleared the token.
                            finish(igSettings.isConnected)
                        })
                )
            }
        }
        return true
    }

    private fun finish(connected: Boolean) {
        onFinished?.invoke(connected)
        // Committing a transaction after the state is saved would throw, so removal is skipped
        // then and the fragment stays until the host removes it.
        if (isAdded && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    companion object {
        private const val ARG_AUTHORIZATION_URL = "authorization_url"
        private const val ARG_REDIRECT_URI = "redirect_uri"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_ERROR = "error"

        @JvmStatic
        fun newInstance(authorizationUrl: String, redirectUri: String): InstagramAuthenticatorFragment =
            InstagramAuthenticatorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AUTHORIZATION_URL, authorizationUrl)
                    putString(ARG_REDIRECT_URI, redirectUri)
                }
            }

        /**
         * The implicit flow returns the token in the URI fragment: "<redirect>#access_token=abc".
         */
        @JvmStatic
        fun accessToken(url: String): String? {
            val fragment = Uri.parse(url).encodedFragment ?: return null
            // Splits on '&' and then on the first '=' only, so a value that contains '=' stays
            // whole. For example, "#state=x&access_token=a%2Bb" yields "a+b". Returns null when
            // there is no fragment or no such key.
            return fragment.split('&')
                .map { it.split('=', limit = 2) }
                .firstOrNull { it.size == 2 && it[0] == KEY_ACCESS_TOKEN }
                ?.let { Uri.decode(it[1]) }
        }
    }
}
