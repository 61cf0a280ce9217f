/*
 * A dialog that shows one of two HTML overlay tutorials in a WebView. The tutorial is chosen by
 * setCurrentTutorial before the view is set up, and its URL is read from config. The page loads
 * hidden. When it finishes, the dialog marks the tutorial in Firebase, notifies the listener,
 * reports a show metric, reveals the page above an optional anchor and starts a 5-second
 * auto-dismiss timer; after that, any touch on the parent view dismisses it. The timer is stopped
 * while this dialog or another DialogFragment in the same manager covers it, and restarted on
 * resume. The dismissed flag makes dismissal, its metric and the closed callback happen once.
 */
package com.solrolor.bonbon.views;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.dialog.SwipableDialog;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bonbon.views.stackview.ScreenUtil;
import com.solrolor.helper.LanguageHelper;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.urlprocessor.SolrolorUrlProcessor;
import com.solrolor.urlprocessor.UrlProcessor;
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader;
import com.solrolor.view.newswipe.urlloader.ViewGroupLoaderHelper;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PopupHtmlOverlayTutorial extends SwipableDialog {

    /**
     * Registered in onStart and removed in onStop, so covering dialogs only affect the timer while
     * this one is started.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks;

    /**
     * Non-null only while an auto-dismiss countdown is pending. Its task runs on the Timer's own
     * thread, not the UI thread.
     */
    private Timer timer;
    private WebView tutorialWebView;
    /**
     * Set once by dismissTutorial and never reset, so the dismissal path runs at most once per
     * instance.
     */
    private boolean dismissed;

    private TutorialListener tutorialListener;
    private Overlay currentTutorial;
    private View anchorView;
    private String overlayTutorialProfileRating;
    private String overlayTutorialDailyPick;
    private View parentView;
    private SolrolorUrlLoader solrolorUrlLoader;

    @Inject
    ConfigManager configManager;

    @Inject
    FirebaseDBConfigManager firebaseDBConfigManager;

    @Inject
    UrlProcessor urlProcessor;

    @Inject
    MetricsReporter metricsReporter;
    /**
     * Set when a pause cancels a running timer, so that handleResume knows a countdown should be
     * restarted.
     */
    private boolean isTimerCancelledOnPause;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getContext()).inject(this);

        overlayTutorialProfileRating = configManager.getOverlayTutorialProfileRating();
        overlayTutorialDailyPick = configManager.getOverlayTutorialDailyPick();

        solrolorUrlLoader = new SolrolorUrlLoader(new SolrolorUrlProcessor(new LanguageHelper(getContext())), urlProcessor, new ViewGroupLoaderHelper());
    }

    @Override
    public void setupView(View view) {
        tutorialWebView = (WebView) view.findViewById(R.id.tutorial_webview);
        initializeTutorialWebView();

        if (currentTutorial != null) {
            showOverlayTutorial(currentTutorial);
        } else {
            tryDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerFragmentLifeCycleCallbacks();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterFragmentLifeCycleCallbacks();
    }

    @Override
    public void onResume() {
        super.onResume();
        handleResume();
    }

    /**
     * Starts a fresh 5000 ms countdown, not the remaining time. For example, a pause 3 s after
     * display and a resume later dismiss the dialog 5 s after the resume.
     */
    private void handleResume() {
        if (isTimerCancelledOnPause && timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dismissTutorial();
                }
            }, 5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handlePause();
    }

    /**
     * Only records a cancelled-on-pause state when a countdown was actually running.
     */
    private void handlePause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            isTimerCancelledOnPause = true;
        }
    }

    /**
     * Another DialogFragment resuming over this one pauses the countdown, and its pausing restarts
     * the countdown. Instances of this class are excluded. Passing false limits this to fragments
     * of this manager, not their children.
     */
    private void registerFragmentLifeCycleCallbacks() {
        fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);
                if (!(f instanceof PopupHtmlOverlayTutorial) && f instanceof DialogFragment) {
                    handlePause();
                }
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                super.onFragmentPaused(fm, f);
                if (!(f instanceof PopupHtmlOverlayTutorial) && f instanceof DialogFragment) {
                    handleResume();
                }
            }
        };

        getFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false);
    }

    private void unregisterFragmentLifeCycleCallbacks() {
        if (fragmentLifecycleCallbacks != null) {
            getFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        }
    }

    private void initializeTutorialWebView() {
        tutorialWebView.setVisibility(View.INVISIBLE); // Hide the WebView until it is loaded
        tutorialWebView.setPadding(0, 0, 0, 0);
        tutorialWebView.setInitialScale(1);

        WebSettings webSettings = tutorialWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);

        tutorialWebView.setClickable(false);
        tutorialWebView.setFocusableInTouchMode(false);
        // Returning false leaves touches to the WebView. The long-click listener returns true,
        // which consumes long presses so the WebView's own long-press handling does not run.
        tutorialWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        tutorialWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        tutorialWebView.setLongClickable(false);
        tutorialWebView.setHapticFeedbackEnabled(false);

        tutorialWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If the activity is gone or finishing when the page arrives, the dialog is closed
                // without touching views or reporting a show.
                if (getActivity() == null || getActivity().isFinishing()) {
                    if (!dismissed) {
                        tryDismiss();
                    }
                    return;
                }

                // Replaces the touch-swallowing listener set in initParentView, so taps only close
                // the tutorial once the page has loaded.
                parentView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        dismissTutorial();
                        return true;
                    }
                });

                if (tutorialListener != null) {
                    tutorialListener.onHtmlOverlayTutorialStarted(currentTutorial);
                }

                if (currentTutorial != null) {
                    increaseTutorialShownCount(currentTutorial);
                }

                showWebView();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return processUrl(url, view);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true blocks the load on any API level where this branch is skipped.
                if (Build.VERSION.SDK_INT >= 21) {
                    return processUrl(request.getUrl().toString(), view);
                } else {
                    return true;
                }
            }

            // Hands the URL to solrolorUrlLoader, which loads it, and returns true so the WebView
            // does not load it a second time.
            private boolean processUrl(final String url, final WebView view) {
                solrolorUrlLoader.loadUrl(view, url);

                return true;
            }
        });
    }

    /**
     * Writes false for the overlay's own tutorial key through TutorialStatusUtils, locally and in
     * Firebase; other values are ignored.
     */
    private void increaseTutorialShownCount(Overlay tutorial) {
        if (tutorial == Overlay.PROFILE_RATING) {
            TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(getActivity(), firebaseDBConfigManager, "TUTORIAL_OVERLAY_PROFILE_RATING", false);
        } else if (tutorial == Overlay.DAILY_PICK) {
            TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(getActivity(), firebaseDBConfigManager, "TUTORIAL_OVERLAY_DAILY_PICK", false);
        }
    }


    private void showWebView() {
        reportShowScreenEvent();

        tutorialWebView.setVisibility(View.VISIBLE); // Show the WebView now that it is loaded

        // A fully transparent background lets the dialog behind show through transparent parts of
        // the page.
        tutorialWebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        tutorialWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        // Starts a countdown only if none is pending, so a second page-finished call does not
        // stack timers.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dismissTutorial();
                }
            }, 5000);
        }

        // The anchor is used once and then cleared, so later page loads keep the margin already
        // set.
        if (anchorView != null) {

            int[] loc = new int[2];
            anchorView.getLocationOnScreen(loc);
            int screenHeight = ScreenUtil.getScreenHeight(getActivity());

            // A y of 0 or less is taken to mean the anchor is not placed on screen yet, and the
            // margin is left alone. For example, screen 1920 and anchor top 1500 give
            // a bottom margin of 420, so the web view ends at the anchor's top.
            if (loc[1] > 0) {
                int bottomMargin = screenHeight - loc[1];
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tutorialWebView.getLayoutParams();
                params.bottomMargin = bottomMargin;
                tutorialWebView.setLayoutParams(params);
            }

            anchorView = null;
        }
    }

    private void reportShowScreenEvent() {
        // The null check is needed because a switch on a null enum throws NullPointerException.
        if (currentTutorial == null) {
            return;
        }

        switch (currentTutorial) {
            case PROFILE_RATING:
                metricsReporter.reportShowScreen(EventScreen.OVERLAY_TUTORIAL_PROFILE_RATING);
                break;

            case DAILY_PICK:
                metricsReporter.reportShowScreen(EventScreen.OVERLAY_TUTORIAL_DAILY_PICK);
                break;
        }
    }

    private void reportLeaveScreenEvent() {
        if (currentTutorial == null) {
            return;
        }

        switch (currentTutorial) {
            case PROFILE_RATING:
                metricsReporter.reportLeaveScreen(EventScreen.OVERLAY_TUTORIAL_PROFILE_RATING);
                break;

            case DAILY_PICK:
                metricsReporter.reportLeaveScreen(EventScreen.OVERLAY_TUTORIAL_DAILY_PICK);
                break;
        }
    }

    /**
     * Needs onCreate to have read the URLs and setupView to have set tutorialWebView. Each overlay
     * loads its own configured URL.
     */
    public void showOverlayTutorial(Overlay tutorial) {
        switch (tutorial) {
            case PROFILE_RATING:
                loadTutorialWebViewUrl(overlayTutorialProfileRating);
                break;

            case DAILY_PICK:
                loadTutorialWebViewUrl(overlayTutorialDailyPick);
                break;
        }
    }

    private void loadTutorialWebViewUrl(String url) {
        solrolorUrlLoader.loadUrl(tutorialWebView, url);
    }

    /**
     * Normal dismissal, used by the timer and by a touch on the parent view; it also closes the
     * dialog.
     */
    public void dismissTutorial() {
        boolean isCancelled = false;
        dismissTutorial(isCancelled);
    }

    /**
     * The work is posted to the WebView because the timer calls this from a background thread.
     * When isCancelled is true, the dialog is already being cancelled, so dismiss is skipped. The
     * listener is still told either way.
     */
    public void dismissTutorial(boolean isCancelled) {
        if (dismissed) {
            return;
        }

        dismissed = true;

        reportLeaveScreenEvent();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        tutorialWebView.post(new Runnable() {
            @Override
            public void run() {
                if (!isCancelled) {
                    tryDismiss();
                }

                if (tutorialListener != null) {
                    tutorialListener.onHtmlOverlayTutorialClosed(currentTutorial);
                }
            }
        });
    }

    // Dismisses the dialog, ignoring any failure.
    private void tryDismiss() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the anchor so the view is not held after the dialog is dismissed.
        super.onDismiss(dialog);
        anchorView = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back press or outside tap cancels the dialog. This runs the dismissal bookkeeping
        // without calling dismiss again.
        super.onCancel(dialog);
        dismissTutorial(true);
    }

    @Override
    protected void initParentView(View view) {
        super.initParentView(view);
        parentView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Read in setupView, so it must be set before the dialog is shown.
     */
    public void setCurrentTutorial(Overlay tutorial) {
        currentTutorial = tutorial;
    }

    public void setTutorialListener(TutorialListener listener) {
        tutorialListener = listener;
    }

    /**
     * Optional; the web view's bottom margin is aligned with this view's top once the page shows.
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.layout_html_overlay_tutorial;
    }

    /**
     * Each value maps to its own config URL, metrics screen and Firebase tutorial key.
     */
    public enum Overlay {
        PROFILE_RATING,
        DAILY_PICK
    }

    /**
     * The started callback fires after the page finishes loading. The closed callback fires on the
     * UI thread after dismissal, including cancellation.
     */
    public interface TutorialListener {
        public void onHtmlOverlayTutorialStarted(Overlay tutorial);
        public void onHtmlOverlayTutorialClosed(Overlay tutorial);
    }
}
