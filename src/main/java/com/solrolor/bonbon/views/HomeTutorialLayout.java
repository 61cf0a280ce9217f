/*
 * Shows a two-page tutorial overlay with Previous, Next and Done controls. On construction it
 * inflates its layout, has its reporter and bus fields injected, then wires the page-close
 * listeners and the three buttons. Next shows page two with Previous and Done; Previous returns to
 * page one with only Next. Done and either page's close action report metrics and call
 * closeAndReset, which restores the page-one state, hides the whole view and posts a
 * ClosedHomeTutorialEvent on the bus.
 */
package com.solrolor.bonbon.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.ClosedHomeTutorialEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import javax.inject.Inject;

public class HomeTutorialLayout extends RelativeLayout implements View.OnClickListener {
    private MainTutorial1Layout mainTutorial1Layout;
    private MainTutorial2Layout mainTutorial2Layout;

    private View tvPrevious;
    private View tvNext;
    private View tvDone;
    private View view;

    /**
     * Package-private, like bus below, so HomeTutorialLayout_MembersInjector can assign it.
     */
    @Inject
    MetricsReporter metricsReporter;

    @Inject
    BusProvider bus;

    public HomeTutorialLayout(Context context) {
        super(context);
        init(context);
    }

    public HomeTutorialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @CallSuper
    @SuppressLint("InflateParams")
    protected void init(Context context) {
        view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        Application.get(context).inject(this);
        onInitializeView(view);
    }

    /**
     * Any layout from getLayoutResId must contain all five ids looked up here, since each result
     * is used without a null check.
     */
    private void onInitializeView(View rootView) {
        mainTutorial1Layout = rootView.findViewById(R.id.mainTutorial1Layout);
        mainTutorial2Layout = rootView.findViewById(R.id.mainTutorial2Layout);

        mainTutorial1Layout.setOnTutorialClosedListener(new OnTutorialClosedListener() {
            @Override
            public void onTutorialClosed() {
                metricsReporter.reportButtonPress("closeTutorial1");
                metricsReporter.reportLeaveScreen(EventScreen.HOME_TUTORIAL);
                closeAndReset();
            }
        });

        mainTutorial2Layout.setOnTutorialClosedListener(new OnTutorialClosedListener() {
            @Override
            public void onTutorialClosed() {
                metricsReporter.reportButtonPress("closeTutorial2");
                metricsReporter.reportLeaveScreen(EventScreen.HOME_TUTORIAL);
                closeAndReset();
            }
        });

        tvPrevious = rootView.findViewById(R.id.tut_previous);
        tvNext = rootView.findViewById(R.id.tut_next);
        tvDone = rootView.findViewById(R.id.tut_done);

        tvPrevious.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvDone.setOnClickListener(this);
    }

    /**
     * Public, so outside code can dismiss the overlay too; it puts pages and buttons back to the
     * page-one state so the next showing starts from the beginning, and posts the event even if
     * the view was already hidden.
     */
    public void closeAndReset() {
        mainTutorial1Layout.setVisibility(VISIBLE);
        mainTutorial2Layout.setVisibility(GONE);

        setVisibility(GONE);

        tvNext.setVisibility(VISIBLE);
        tvPrevious.setVisibility(GONE);
        tvDone.setVisibility(GONE);

        bus.post(new ClosedHomeTutorialEvent());
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.layout_home_tutorial;
    }

    /**
     * Passes the same URL to both pages so the icon matches whichever page is showing.
     */
    public void setCenterIcon(String url) {
        if (mainTutorial1Layout != null) {
            mainTutorial1Layout.setCenterIcon(url);
        }

        if (mainTutorial2Layout != null) {
            mainTutorial2Layout.setCenterIcon(url);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the stored views; clicks from any other view do
        // nothing.
        if(v == tvPrevious) {
            metricsReporter.reportButtonPress("prevTutorial");

            tvNext.setVisibility(VISIBLE);
            tvPrevious.setVisibility(GONE);
            tvDone.setVisibility(GONE);

            mainTutorial1Layout.setVisibility(VISIBLE);
            mainTutorial2Layout.setVisibility(GONE);
        } else if(v == tvNext) {
            metricsReporter.reportButtonPress("nextTutorial");

            tvNext.setVisibility(GONE);
            tvPrevious.setVisibility(VISIBLE);
            tvDone.setVisibility(VISIBLE);

            mainTutorial1Layout.setVisibility(GONE);
            mainTutorial2Layout.setVisibility(VISIBLE);
        } else if(v == tvDone) {
            metricsReporter.reportButtonPress("doneTutorial");
            metricsReporter.reportLeaveScreen(EventScreen.HOME_TUTORIAL);

            closeAndReset();
        }
    }

    public interface OnTutorialClosedListener {
        void onTutorialClosed();
    }
}
