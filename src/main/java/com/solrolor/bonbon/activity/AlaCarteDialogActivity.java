/*
 * Shows a dialog-style screen for buying points. It has a root view that can be swiped away, an
 * auto-rotating carousel of five promotional messages, and front and back faces that each host a
 * PointsFragmentV2. A flip animation switches between the faces. faceOnDisplay records which face
 * is in front, and the flip-end listener moves it forward and moves bus registration so the hidden
 * face's fragment is unregistered. onResume and onPause report show and leave events for a screen
 * taken from an intent extra, or otherwise chosen by subscription state. Both injected fields must
 * be set before onResume runs, because it dereferences them.
 */
package com.solrolor.bonbon.activity;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.SwipableViewHelper;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.fragments.PointsFragmentV2;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.view.newswipe.adapter.AutoCarouselAdapter;
import com.solrolor.view.newswipe.animations.FlippingAnimation;
import com.solrolor.view.newswipe.model.AutoCarouselModel;
import com.solrolor.view.newswipe.view.AutoCarouselView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AlaCarteDialogActivity extends BillingActivity implements SwipableViewHelper.SwipableViewInterface {
    /**
     * Root frame that holds both faces. The swipe helper drags it through getSwipableView, and
     * bringChildToFront on it decides which face draws on top.
     */
    private FrameLayout swipableMainView;
    /**
     * Created in code and placed into layout_content by the transaction in onCreate.
     */
    private com.solrolor.bonbon.fragments.PointsFragmentV2 pointsFragmentFront;
    /**
     * Not added by any transaction here; it is looked up by its id in the inflated layout.
     */
    private com.solrolor.bonbon.fragments.PointsFragmentV2 pointsFragmentBack;
    private com.solrolor.bonbon.controller.SwipableViewHelper swipeHelper;

    private View mFrontFace;
    private View mBackFace;
    private FlippingAnimation mFlip;
    /**
     * Is 0 while the front face shows and 1 while the back face shows. As an int field it starts
     * at 0, so the first flip goes from front to back.
     */
    private int faceOnDisplay;
    /**
     * Package-private so the members injector can assign it directly.
     */
    MetricsReporter metricsReporter;

    SubscriptionManager subscriptionManager;
    /**
     * Name of an EventScreen constant, or null when the intent lacks the extra.
     */
    private String alacarteDialogScreenName;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_alacarte);

        swipableMainView = (FrameLayout) findViewById(R.id.main_layout);
        // The helper receives this activity as its SwipableViewInterface and calls back into
        // getSwipableView, onLeftExit and onRightExit.
        swipeHelper = new SwipableViewHelper(this);

        findViewById(R.id.tv_cancel_back_page).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mFrontFace = findViewById(R.id.front_face);
        mBackFace = findViewById(R.id.back_face);

        // Only the front face gets a flip trigger here; flipping back depends on whatever calls
        // mFlip.flip() from the back face.
        mFrontFace.findViewById(R.id.view_more).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFlip.flip();
            }
        });

        AutoCarouselView carouselMessage = (AutoCarouselView) findViewById(R.id.carousel_view);

        AutoCarouselModel msg1 = new AutoCarouselModel(R.drawable.payment_ala_top_up_points, getResources().getString(R.string.alacarte_msg_1));
        AutoCarouselModel msg2 = new AutoCarouselModel(R.drawable.carousel_payment_send_msg_gift, getResources().getString(R.string.alacarte_msg_2));
        AutoCarouselModel msg3 = new AutoCarouselModel(R.drawable.carousel_payment_filters, getResources().getString(R.string.alacarte_msg_3));
        AutoCarouselModel msg4 = new AutoCarouselModel(R.drawable.carousel_payment_liked_you, getResources().getString(R.string.alacarte_msg_4));
        AutoCarouselModel msg5 = new AutoCarouselModel(R.drawable.first_boost_free, getResources().getString(R.string.alacarte_msg_5));

        List<AutoCarouselModel> messages = new ArrayList<>();
        messages.add(msg1);
        messages.add(msg2);
        messages.add(msg3);
        messages.add(msg4);
        messages.add(msg5);

        // The adapter shows the messages in list order, msg1 through msg5.
        carouselMessage.setAdapter(new AutoCarouselAdapter(this,messages));

        // The hasExtra guard means the default of 0 is never what gets applied.
        if(getIntent().hasExtra("EXTRA_LANDING_PAGE")){
            carouselMessage.setLandingPage(getIntent().getIntExtra("EXTRA_LANDING_PAGE", 0));
        }

        pointsFragmentFront = new PointsFragmentV2();
        android.os.Bundle args = new android.os.Bundle();
        // Tells the fragment it is running inside this dialog rather than as a full screen.
        args.putBoolean("EXTRA_IN_DIALOG_MODE", true);
        pointsFragmentFront.setArguments(args);

        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layout_content, pointsFragmentFront);
        fragmentTransaction.commit();

        pointsFragmentBack = (PointsFragmentV2) getSupportFragmentManager().findFragmentById(R.id.pointsFragmentBack);

        mFlip = new FlippingAnimation(mFrontFace, mBackFace);
        // The faces shrink to 80% during the flip, which takes 300 ms with deceleration.
        mFlip.setScaleFactor(0.80f);
        mFlip.setDuration(300);
        mFlip.setInterpolator(new DecelerateInterpolator());
        mFlip.setOnFlipEndListener(new FlippingAnimation.OnFlipEndListener() {
            public void onFlipEnd() {
                // Trace: faceOnDisplay 0 puts the back face in front, sets 1, registers the back
                // fragment and unregisters the front one. The next flip reverses each step.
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

        alacarteDialogScreenName = getIntent().getStringExtra("extra_screen_name");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (alacarteDialogScreenName != null) {
            // EventScreen.valueOf throws IllegalArgumentException if the extra names no constant.
            metricsReporter.reportShowScreen(EventScreen.valueOf(alacarteDialogScreenName));
        } else {
            // The subscription is checked again in onPause, so if it changes while the screen is
            // shown, the leave event can name a different screen than the show event.
            if (subscriptionManager.hasValidSubscription()) {
                metricsReporter.reportShowScreen(EventScreen.OUT_OF_POINTS_MEMBER);
            } else {
                metricsReporter.reportShowScreen(EventScreen.OUT_OF_POINTS_NON_MEMBER);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (alacarteDialogScreenName != null) {
            metricsReporter.reportLeaveScreen(EventScreen.valueOf(alacarteDialogScreenName));
        } else {
            if (subscriptionManager.hasValidSubscription()) {
                metricsReporter.reportLeaveScreen(EventScreen.OUT_OF_POINTS_MEMBER);
            } else {
                metricsReporter.reportLeaveScreen(EventScreen.OUT_OF_POINTS_NON_MEMBER);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the activity starts, takes the fragment of the face not on display off the
        // bus, as the flip listener does.
        if (faceOnDisplay == 0) {
            pointsFragmentBack.unregisterBus();
        } else {
            pointsFragmentFront.unregisterBus();
        }
    }

    /**
     * Swiping out in either direction closes the dialog.
     */
    @Override
    public void onLeftExit() {
        this.finish();
    }

    @Override
    public void onRightExit() {
        this.finish();
    }

    @Override
    public View getSwipableView() {
        return swipableMainView;
    }

    @Subscribe
    @Override
    public void onBillingSetupResponse(BillingService$SetupResponse setupResponse) {
        super.onBillingSetupResponse(setupResponse);
        throw null;
    }

    @Subscribe
    @Override
    public void onBillingInventoryResponse(BillingService$InventoryResponse inventoryResponse) {
        super.onBillingInventoryResponse(inventoryResponse);
        throw null;
    }

    @Subscribe
    @Override
    public void onBillingConsumeResponse(BillingService$ConsumeResponse consumeResponse) {
        super.onBillingConsumeResponse(consumeResponse);
        throw null;
    }

    @Subscribe
    @Override
    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse r) {
        super.onPurchaseGoogleProductResponse(r);
    }

    @Subscribe
    @Override
    public void onAccountInfoResponse(ThriftConnector.AccountInfoResponse r) {
        super.onAccountInfoResponse(r);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        // Every touch the activity receives goes to the swipe helper, and the helper's result
        // becomes the return value.
        return swipeHelper.onTouchEvent(event);
    }

    @Override
    public android.app.Activity getActivity() {
        // Satisfies SwipableViewInterface by handing the helper this activity.
        return this;
    }
}
