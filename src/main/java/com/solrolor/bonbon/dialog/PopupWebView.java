/*
 * A swipable dialog that shows the page named by the "url" argument in a WebView placed on a card.
 * A horizontal swipe on the web view dismisses the card unless a scroll is in progress, and the
 * swipe direction is reported to an optional dismiss listener. Navigations pass through
 * processUrl, which closes, logs, or opens the app activity for special links and otherwise
 * reloads through SolrolorUrlLoader. Each exit path reports leaving the screen; the screen is
 * reported as shown in onCreate.
 */
package com.solrolor.bonbon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.views.SwipeDismissTouchListener;
import com.solrolor.helper.LanguageHelper;
import com.solrolor.objects.TypeNotification;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.urlprocessor.SolrolorUrlProcessor;
import com.solrolor.urlprocessor.UrlProcessor;
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader;
import com.solrolor.view.newswipe.urlloader.ViewGroupLoaderHelper;

import javax.inject.Inject;

public class PopupWebView extends SwipableDialog {
    /**
     * Optional; when set, it is told about each swipe exit and each cancel, with the direction.
     */
    private OnDismissListener dismissListener;
    private PopupScrollWebView webView;
    private CardView cardView;
    private String url;

    @Inject
    MetricsReporter metricsReporter;
    @Inject
    UrlProcessor urlProcessor;

    private SolrolorUrlLoader solrolorUrlLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);
        // Arguments must be set before creation: a null Bundle throws here, and a missing key
        // leaves url null.
        final Bundle arguments = getArguments();
        url = arguments.getString("url");
        metricsReporter.reportShowScreen(EventScreen.DYNAMIC_OVERLAY_CARD);
        // Built after injection because it needs the injected urlProcessor.
        solrolorUrlLoader = new SolrolorUrlLoader(new SolrolorUrlProcessor(new LanguageHelper(getContext())), urlProcessor, new ViewGroupLoaderHelper());
    }

    public int getLayoutResourceId() {
        return R.layout.popup_web_view;
    }

    public void setupView(View view) {
        // Transparent background so only the card shows over the blurred theme.
        getSwipableView().setBackgroundColor(0x00000000);
        cardView = (CardView) view.findViewById(R.id.card_view);
        webView = (PopupScrollWebView) view.findViewById(R.id.webview);
        // The swipe listener moves the card, not the web view. A dismissal to the right calls
        // onRightExit, and any other dismissal calls onLeftExit.
        webView.setOnTouchListener(new SwipeDismissTouchListener(cardView, null, new SwipeDismissTouchListener.DismissCallbacks() {

            public boolean canDismiss(Object token) {
                // isScrolling turns true on each touch-down and false only on over-scroll. A swipe
                // can therefore dismiss only after the page has been pushed past its edge during
                // the gesture.
                return !webView.isScrolling();
            }

            public void onDismiss(View view, Object token, boolean rightOrLeft) {
                if (rightOrLeft) {
                    onRightExit();
                } else {
                    onLeftExit();
                }
            }
        }));

        initializeWebView();
        solrolorUrlLoader.loadUrl(webView, url);
        // Removes any posted notification of the dynamic-layout type once this card is shown.
        PushUtil.cancelNotification(getActivity(), TypeNotification.DYNAMIC_LAYOUT);
    }


    private void initializeWebView() {
        webView.setPadding(0, 0, 0, 0);
        // Together with overview mode and the wide viewport below, a scale of 1 lets the page
        // start zoomed out to fit the view width.
        webView.setInitialScale(1);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        // Returning true consumes long presses, so no selection or context menu appears.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Older string overload, routed through the same handler as the request overload.
                return processUrl(url, view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                // When the API check fails, returning true means the WebView does not load the
                // link itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return processUrl(request.getUrl().toString(), view);
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                if (request != null && request.getUrl() != null) {
                    final String url = request.getUrl().toString();
                    if (SchemeUtil.startsWith(url)) {
                        view.post(() -> processUrl(url, view));

                        return null;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            // Every branch returns true, so the WebView never performs a navigation itself. The
            // checks are substring matches tried in order, so a URL containing "overlay-close"
            // closes the card even if it also matches a later test. Any exception, such as one
            // from startActivity, is swallowed and falls through to the loader.
            private boolean processUrl(String url, WebView view) {
                try {
                    if (url.contains("overlay-close")) {
                        onLeftExit();
                        return true;
                    } else if (SchemeUtil.isReportDeeplink(url)) {
                        metricsReporter.reportButtonPressFromDeepLink(url);
                        return true;
                    } else if(url.contains("bonbon://")) {
                        final Uri uri = Uri.parse(url);
                        final Intent intent = new Intent(getContext(), BonbonActivity.class);
                        intent.setData(uri);
                        startActivity(intent);
                        dismiss();
                        return true;
                    }
                } catch (Exception ignore) {
                }

                // All other links, and links whose special handling threw, are loaded again
                // through the loader.
                solrolorUrlLoader.loadUrl(view, url);
                return true;
            }
        });
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * A back press or an outside touch counts as a non-right exit for the listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(null, false);
        }
        metricsReporter.reportLeaveScreen(EventScreen.DYNAMIC_OVERLAY_CARD);
    }

    /**
     * Replaces the base exit, which only dismisses, so the listener and metrics are also notified.
     */
    @Override
    public void onLeftExit() {
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(null, false);
        }
        metricsReporter.reportLeaveScreen(EventScreen.DYNAMIC_OVERLAY_CARD);
    }

    @Override
    public void onRightExit() {
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(null, true);
        }
        metricsReporter.reportLeaveScreen(EventScreen.DYNAMIC_OVERLAY_CARD);
    }

    /**
     * Adds the fragment with a state-loss commit so showing after state save does not throw. If
     * the transaction still throws IllegalStateException, the dialog is silently not shown.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }catch (IllegalStateException ignore){}
    }

    @Override
    protected int getThemeResource() {
        return R.style.BlurDialogTheme;
    }

    public interface OnDismissListener {
        /**
         * Callers in this class always pass null for dialog. toRight is true only for a swipe to
         * the right.
         */
        void onDismiss(DialogInterface dialog, boolean toRight);
    }

    /**
     * A WebView that tracks whether the current touch gesture is still scrolling its content.
     */
    public static class PopupScrollWebView extends WebView {

        private boolean isScrolling = false;

        public PopupScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public PopupScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public PopupScrollWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public PopupScrollWebView(Context context) {
            super(context);
        }


        @Override
        protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            isScrolling = false;
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.isScrolling = true;
            }
            return super.onTouchEvent(event);
        }

        public boolean isScrolling() {
            return isScrolling;
        }
    }

}
