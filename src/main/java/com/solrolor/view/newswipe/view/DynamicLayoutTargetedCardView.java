/*
 * Card that renders a URL's page in a WebView and can grow to fit the page's content. After a page
 * finishes loading, the card injects a script that reports the body height back through the MyApp
 * bridge to resize. resize converts that height to pixels and stores it in a static map keyed by
 * URL; for the top card only, it also marks the height as adjusted and asks the redraw listener to
 * redraw. The stored height is applied to the layout parent only in setUrl. processUrl routes link
 * clicks: reward, app-scheme and overlay-close links go to the deep-link listener of the top card,
 * and Play store links open in an external activity.
 */
package com.solrolor.view.newswipe.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.views.stackview.ScreenUtil;
import com.solrolor.view.newswipe.SolrolorCardViewV2;
import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class DynamicLayoutTargetedCardView extends SolrolorCardViewV2 {
    /**
     * Shared by every instance and never cleared here. Values are full card heights in pixels
     * (content plus three vertical margins), so a height measured by one card is reused by any
     * card later given the same URL.
     */
    public static Map<String, Integer> dynamicLayoutHeightMap = new HashMap<>();
    private LockableWebView mWebView;
    private String url;
    private SolrolorUrlLoader solrolorUrlLoader;
    private boolean isTopCard;
    private int originalCardHeight;
    /**
     * Once true, onPageFinished stops injecting the height script for URLs that already have a
     * nonzero cached height.
     */
    private boolean isCardHeightAdjusted;
    private View mLayoutParent;
    private OnRedrawDynamicLayoutListener onRedrawDynamicLayoutListener;
    private OnDynamicLayoutDeepLinkListener onDynamicLayoutDeepLinkListener;

    public interface OnRedrawDynamicLayoutListener {
        void onRedrawDynamicLayout();
    }

    public interface OnDynamicLayoutDeepLinkListener {
        void onDynamicLayoutDeepLink(String url);
    }

    public DynamicLayoutTargetedCardView(Context context) {
        super(context);
        getResources().getDimensionPixelOffset(R.dimen.default_offset);
    }

    public DynamicLayoutTargetedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getResources().getDimensionPixelOffset(R.dimen.default_offset);
    }

    public DynamicLayoutTargetedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getResources().getDimensionPixelOffset(R.dimen.default_offset);
    }

    @Override
    protected void setupUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_targeted_card, this);

        mLayoutRoot = findViewById(R.id.layout_root);
        mImageViewCover = findViewById(R.id.cover);

        mButtonsLayout = findViewById(R.id.layout_buttons);
        mWebView = findViewById(R.id.web_view);

        mScrollView = findViewById(R.id.scroll_view);
        mScrollView.setScrollingEnabled(false);

        mLayoutParent = findViewById(R.id.layout_parent);
        ViewGroup.LayoutParams params = mLayoutParent.getLayoutParams();

        // Starting height is the screen height plus three vertical margins, e.g. 1920 + 3 × 40 =
        // 2040 px; setUrl only ever raises the card above this.
        originalCardHeight = ScreenUtil.getScreenHeight(getContext()) + getResources()
            .getDimensionPixelSize(R.dimen.activity_vertical_margin) * 3;

        params.height = originalCardHeight;
        mLayoutParent.setLayoutParams(params);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages bypass the WebView's HTTP cache, so each load fetches fresh content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Stays hidden until onPageFinished schedules it to be shown.
        mWebView.setVisibility(INVISIBLE);
        mWebView.setWebChromeClient(new WebChromeClient());

        try {
            // Exposes resize to page scripts under the name MyApp, the name the injected height
            // script calls.
            mWebView.addJavascriptInterface(this, "MyApp");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                Timber.d("onPageStarted: %s isTop : %s", url, isTopCard);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                Timber.d("onPageFinished: %s isTop : %s", url, isTopCard);

                // Looks up the card's own url field, not the finished page's url parameter, so a
                // redirect or inner page still checks the height stored for the URL given to
                // setUrl.
                Integer lastSeenHeight = dynamicLayoutHeightMap.get(DynamicLayoutTargetedCardView.this.url);
                if (!isCardHeightAdjusted || lastSeenHeight == null || lastSeenHeight == 0) {
                    Timber.d("Height injection: %s isTop : %s", url, isTopCard);
                    // The script measures the body in CSS pixels and passes the value to resize.
                    mWebView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");
                }

                if (mWebView.getVisibility() != VISIBLE) {
                    // show the web view shortly after the page has finished loading
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.setVisibility(VISIBLE);

                            mWebView.requestLayout();
                            mWebView.invalidate();
                        }
                    }, 50);
                }

                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return processUrl(url, view);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // This overload is only called on Lollipop and later; older platforms use the
                // String overload above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return processUrl(request.getUrl().toString(), view);
                }

                return true;
            }

            // Returns true when the link is handled here and the WebView must not load it, and
            // false to let the WebView load it; any exception is swallowed and counts as false.
            private boolean processUrl(String url, WebView view) {
                try {
                    // Reward links are always kept from loading, but only a top card with a
                    // listener passes them on.
                    if (url.contains("claim-reward")) {
                        if (isTopCard && onDynamicLayoutDeepLinkListener != null) {
                            onDynamicLayoutDeepLinkListener.onDynamicLayoutDeepLink(url);
                        }
                        return true;
                    } else if (SchemeUtil.startsWith(url) || url.contains("overlay-close")) {
                        if (isTopCard && onDynamicLayoutDeepLinkListener != null) {
                            onDynamicLayoutDeepLinkListener.onDynamicLayoutDeepLink(url);

                            // clear the page once the overlay is closed
                            if (url.contains("overlay-close")) {
                                mWebView.stopLoading();
                                mWebView.loadUrl("about:blank");
                            }

                            return true;
                        }
                    } else if (url.startsWith("http://play.google.com") || url.startsWith("https://play.google.com") || url.startsWith("market://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Consuming long presses keeps the WebView's own long-press handling from starting.
        mWebView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        mWebView.setLongClickable(false);
        mWebView.setHapticFeedbackEnabled(false);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public boolean isProfileImageExpanded() {
        return false;
    }

    @Override
    public boolean inflateGridViewAndLoadImages() {
        return false;
    }

    @Override
    public boolean toggleExpandImageView(float x, float y) {
        return true;
    }

    @Override
    public boolean isLeftButtonClicked(float x, float y) {
        return false;
    }

    @Override
    public boolean isRightButtonClicked(float x, float y) {
        return false;
    }

    @Override
    public void setScrollingEnabled(boolean enabled) {
        // Scrolling and scroll callbacks go to the WebView, not to mScrollView, whose scrolling
        // setupUI turns off.
        mWebView.setScrollingEnabled(enabled);
    }

    @Override
    public void setScrollViewListener(LockableScrollViewListener scrollViewListener) {
        mWebView.setListener(scrollViewListener);
    }

    public void passTouchEventToWebView(MotionEvent ev) {
        mWebView.processTouchEvent(ev);
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    @JavascriptInterface
    public void resize(final float height) {
        ((Activity)getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int width = getResources().getDisplayMetrics().widthPixels;
                // Converts CSS pixels to device pixels, then adds the same three margins as
                // originalCardHeight. For example, 800 × 2.5 = 2000 px, plus 3 × 40 gives 2120 px
                // cached.
                int measuredHeight = (int) (height * getResources().getDisplayMetrics().density);

                Timber.d("run: %s : %s : %s isTop : %s", width, height, measuredHeight, isTopCard);

                final int originalHeight = measuredHeight + getResources()
                    .getDimensionPixelSize(R.dimen.activity_vertical_margin) * 3;

                dynamicLayoutHeightMap.put(url, originalHeight);

                // Non-top cards only record the height; they neither mark themselves adjusted nor
                // trigger a redraw.
                if (!isTopCard) {
                    return;
                }

                Timber.d("Top card rerun");

                isCardHeightAdjusted = true;
                if (onRedrawDynamicLayoutListener != null) {
                    onRedrawDynamicLayoutListener.onRedrawDynamicLayout();
                }
            }
        });
    }

    public void setSolrolorUrlLoader(SolrolorUrlLoader solrolorUrlLoader) {
        this.solrolorUrlLoader = solrolorUrlLoader;
    }

    public void setTopCard(boolean isTopCard) {
        this.isTopCard = isTopCard;
    }

    public void setUrl(String url) {
        setUrl(url, false);
    }

    public void setUrl(String url, boolean forceReload) {
        // don't reload the same url unless forced
        if (url != null && url.equals(this.url) && !forceReload) {
            return;
        }

        // check if the url is in height cache
        Integer cardHeight = dynamicLayoutHeightMap.get(url);
        // The cached height is used only when it exceeds the starting height, so a short page
        // leaves the card at its starting size. For example, a cached 2120 is greater than 2040,
        // so the parent is set to 2120.
        if ((cardHeight != null) && (cardHeight > 0) && cardHeight > originalCardHeight) {
            Timber.d("New height set  isTop : %s cardHeight %s", isTopCard, cardHeight);

            ViewGroup.LayoutParams params = mLayoutParent.getLayoutParams();
            params.height = cardHeight;
            mLayoutParent.setLayoutParams(params);
            mLayoutParent.requestLayout();
            mLayoutParent.invalidate();

            isCardHeightAdjusted = true;
        }

        Timber.d("setUrl: %s isTop : %s", url, isTopCard);

        this.url = url;
        // A null url skips the custom loader and is handed to the WebView directly.
        if (solrolorUrlLoader != null && url != null) {
            solrolorUrlLoader.loadUrl(mWebView, url);
        } else {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void reset() {
        setCoverAlpha(1f);

        if (mScrollView instanceof LockableScrollView) {
            ((LockableScrollView)mScrollView).setScrollingEnabled(false);
            mWebView.stopLoading();
            mWebView.loadUrl("about:blank");
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setOnRedrawDynamicLayoutListener(OnRedrawDynamicLayoutListener onRedrawDynamicLayoutListener) {
        this.onRedrawDynamicLayoutListener = onRedrawDynamicLayoutListener;
    }

    public void setOnDynamicLayoutDeepLinkListener(OnDynamicLayoutDeepLinkListener onDynamicLayoutDeepLinkListener) {
        this.onDynamicLayoutDeepLinkListener = onDynamicLayoutDeepLinkListener;
    }
}
