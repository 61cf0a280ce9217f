/*
 * Creates a WebView in code with JavaScript and DOM storage on and routes every navigation through
 * handleUrl. handleUrl decides whether a url loads in the page, opens as an app deeplink in
 * MainActivity, or starts a system ACTION_VIEW activity. The page history is saved with the
 * activity state and restored on re-creation, and the WebView is destroyed in onDestroy. The
 * WebViewClient feeds page start and finish into two empty hooks that subclasses override.
 */
package com.solrolor.bonbon.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.solrolor.bonbon.utils.SchemeUtil;

/**
 * The older in-app web page: shows the page of the "key_url" extra full screen. Links inside it
 * stay in the page, except the app's own deeplinks, which open in MainActivity, and mailto and
 * other non-web links, which go to the system. Back steps through the page history before it
 * closes the screen. Subclasses hear of each page start and finish.
 */
public class WebActivity extends BaseActivity {
    public static final String EXTRA_URL = "key_url";

    protected WebView webView;

    /**
     * Always targets WebActivity itself, so a subclass needs an intent built for its own class.
     */
    public static Intent getStartIntent(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            // BaseActivity sends a signed-out user to the login screen.
            return;
        }

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // When shouldOverrideUrlLoading returns true, the WebView cancels its own load. A true
        // from handleUrl therefore leaves the page where it is.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onPageStartedLoading(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageFinishedLoading(url);
            }
        });
        setContentView(webView);

        // The WebView is already the content view, so an empty url finishes the screen over a
        // blank page.
        String url = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // On first launch savedInstanceState is null, so the start url is routed. When
        // restoreState returns null because the bundle held no usable history, the start url is
        // routed again as well.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            // The start url goes through the same routing as links, so a deeplink or mailto url
            // passed as the extra never loads inside the page.
            if (!handleUrl(url)) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The field is set to null so that the later null checks in onBackPressed and
            // onSaveInstanceState skip a destroyed view.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Each press goes back one page until the history is exhausted; only then does the screen
        // close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called when the web view starts loading a page.
     */
    protected void onPageStartedLoading(String url) {
    }

    /**
     * Called when the web view has finished loading a page.
     */
    protected void onPageFinishedLoading(String url) {
    }

    /**
     * Returns true when the url was handed elsewhere instead of being loaded in the page.
     */
    private boolean handleUrl(String url) {
        // Returns false for null, which leaves the WebView to deal with it.
        if (url == null) {
            return false;
        }
        // Deeplinks are checked before the http test, so a url with the app's scheme never loads
        // in the page.
        if (SchemeUtil.startsWith(url)) {
            openDeeplink(url);
            return true;
        }
        // Ordinary http and https addresses return false and load inside the page.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // Anything else, such as mailto: or tel:, is offered to the system. When no app can open
        // it nothing starts, but the url is still reported as handled, so the page does not try to
        // load it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
        return true;
    }

    /**
     * Closes the page and hands the deeplink to MainActivity, which routes it.
     */
    protected void openDeeplink(String deeplink) {
        // finish only marks this screen as finishing, so the MainActivity start below still goes
        // ahead.
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setData(Uri.parse(deeplink));
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, so the
        // deeplink does not land on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
