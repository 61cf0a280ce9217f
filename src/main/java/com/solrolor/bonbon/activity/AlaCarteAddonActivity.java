/*
 * Activity on a transparent window with two faces, front and back, each holding a
 * PointsFragmentV2. The front's view-more button flips to the back through FlippingAnimation, and
 * the back's cancel button calls onBackPressed. The flip-end listener records the visible face in
 * faceOnDisplay and keeps only that face's fragment on the event bus, and onStart repeats the
 * unregistering for the hidden face. The point balance comes from shared preferences on resume and
 * from account-info bus events, and it feeds both the low-points view and the back page's
 * description. Swiping the main layout off either side finishes the activity.
 */
package com.solrolor.bonbon.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.SwipableViewHelper;
import com.solrolor.bonbon.fragments.PointsFragmentV2;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.LowPointsView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.view.newswipe.animations.FlippingAnimation;
import com.squareup.otto.Subscribe;

import java.util.Map;

import javax.inject.Inject;

public class AlaCarteAddonActivity extends BillingActivity implements SwipableViewHelper.SwipableViewInterface {

    @Inject
    MetricsReporter metricsReporter;

    private FrameLayout swipableMainView;
    private SwipableViewHelper swipeHelper;
    private View mFrontFace;
    private View mBackFace;
    private FlippingAnimation mFlip;
    /**
     * Holds 0 while the front face is shown and 1 while the back face is. It starts at the int
     * default of 0, so the front counts as visible at first.
     */
    private int faceOnDisplay;
    private PointsFragmentV2 pointsFragmentBack;
    private PointsFragmentV2 pointsFragmentFront;
    private LowPointsView lowPointsView;

    private MyTextView tvDescSecondPage;
    /**
     * Last known point balance, written both by the preference read in onResume and by the
     * account-info handler, so the back page text shows whichever wrote last.
     */
    private int creditBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alacarte_addon);
        // Clearing the window background lets whatever lies beneath this activity show around the
        // layout.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        swipableMainView = (FrameLayout) findViewById(R.id.main_layout);
        swipeHelper = new SwipableViewHelper(this);

        findViewById(R.id.tv_cancel_back_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mFrontFace = findViewById(R.id.front_layout);
        mBackFace = findViewById(R.id.back_layout);

        mFrontFace.findViewById(R.id.view_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlip.flip();
            }
        });

        lowPointsView = (LowPointsView) findViewById(R.id.lowPointsView);
        metricsReporter.reportShowScreen(EventScreen.ADD_POINTS);
        tvDescSecondPage = (MyTextView) findViewById(R.id.tv_desc_back_page);
        pointsFragmentFront = new PointsFragmentV2();
        Bundle bundle = new Bundle();
        // Only the front fragment gets the dialog-mode flag. The back fragment is looked up by id
        // in the layout and receives no such arguments.
        bundle.putBoolean("EXTRA_IN_DIALOG_MODE", true);
        pointsFragmentFront.setArguments(bundle);


        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.layout_points_front_page, pointsFragmentFront);
        ft.commit();
        // This lookup runs right after commit(), and commit() only schedules the transaction. The
        // lookup can therefore only find a fragment inflated by setContentView, not the front one
        // just added.
        pointsFragmentBack = (PointsFragmentV2) fm.findFragmentById(R.id.pointsFragmentBack);


        mFlip = new FlippingAnimation(mFrontFace, mBackFace);
        mFlip.setScaleFactor(0.8f);
        mFlip.setDuration(300L);
        mFlip.setInterpolator(new DecelerateInterpolator());
        mFlip.setOnFlipEndListener(new FlippingAnimation.OnFlipEndListener() {
            @Override
            public void onFlipEnd() {
                // After each flip only one fragment stays registered on the bus so that only one
                // face reacts to events. On reaching the back face the back fragment is
                // registered, and the reverse after returning.
                if (faceOnDisplay == 0) {
                    swipableMainView.bringChildToFront(mBackFace);
                    faceOnDisplay = 1;
                    pointsFragmentBack.registerBus();
                    pointsFragmentFront.unregisterBus();
                } else {
                    swipableMainView.bringChildToFront(mFrontFace);
                    faceOnDisplay = 0;
                    pointsFragmentFront.registerBus();
                    pointsFragmentBack.unregisterBus();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Preferences give a balance immediately on each resume; a later account-info event may
        // overwrite it with the value in the account response.
        creditBalance = SharedPreferenceUtils.getPoints(this);
        lowPointsView.setPoints(NumberUtils.formatPoints(creditBalance));

        tvDescSecondPage.setText(getString(R.string.points_remain, NumberUtils.formatPoints(creditBalance)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With faceOnDisplay at 0 the back fragment is the hidden one, so it is taken off the bus.
        // The visible face's fragment is left as it is.
        if (faceOnDisplay == 0) {
            pointsFragmentBack.unregisterBus();
        } else {
            pointsFragmentFront.unregisterBus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        metricsReporter.reportLeaveScreen(EventScreen.ADD_POINTS);
    }

    @Subscribe
    public void onReceivedAccountInfo(ThriftConnector.AccountInfoResponse accountInfoResponse) {
        if (accountInfoResponse.isSuccessful()) {
            Map<AccountType, Account> info = accountInfoResponse.info;
            if (info != null) {
                Account account = info.get(AccountType.CURRENT);
                if (account != null) {
                    if (account.balance != null) {
                        creditBalance = account.balance.intValue();
                        lowPointsView.setPoints(NumberUtils.formatPoints(creditBalance));
                    }
                }
                tvDescSecondPage.setText(getString(R.string.points_remain, NumberUtils.formatPoints(creditBalance)));
            }
        }
    }

    @Override
    @Subscribe
    public void onBillingSetupResponse(BillingService$SetupResponse response) {
        super.onBillingSetupResponse(response);
        throw null;
    }

    @Override
    @Subscribe
    public void onBillingInventoryResponse(BillingService$InventoryResponse response) {
        super.onBillingInventoryResponse(response);
        throw null;
    }

    @Override
    @Subscribe
    public void onBillingConsumeResponse(BillingService$ConsumeResponse response) {
        super.onBillingConsumeResponse(response);
        throw null;
    }

    @Override
    @Subscribe
    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse response) {
        super.onPurchaseGoogleProductResponse(response);
    }

    @Override
    @Subscribe
    public void onAccountInfoResponse(ThriftConnector.AccountInfoResponse response) {
        super.onAccountInfoResponse(response);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Android calls this only for touches that no view consumed. These go to the swipe helper,
        // whose return value reports whether the event was used, and a completed swipe ends in
        // onLeftExit or onRightExit.
        return swipeHelper.onTouchEvent(motionEvent);
    }

    @Override
    public void onLeftExit() {
        // Both exit directions simply close the activity without setting a result.
        finish();
    }

    @Override
    public void onRightExit() {
        finish();
    }

    @Override
    public View getSwipableView() {
        // The helper moves this main layout, the parent of both faces, as the user swipes.
        return swipableMainView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
