/*
 * Shows a swipeable, flippable premium offer on top of SubscriptionActivity. onCreate passes the
 * intent extras into a SubscriptionView, fills a carousel with four slides that quote a points
 * figure, and, depending on config, places either an HTML store fragment or a
 * SubscriptionFragmentV2. A foreground view sends each touch to whichever card face is on top and
 * then to SwipableViewHelper, whose left or right exit finishes the activity. Otto bus events
 * update the quoted points, trigger a fresh subscription check and handle premium requests, while
 * metrics for the chosen mode are reported in onCreate and onStop.
 */
package com.solrolor.bonbon.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.controller.SwipableViewHelper;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.fragments.SubscriptionFragmentV2;
import com.solrolor.bonbon.store.StoreFragment;
import com.solrolor.bonbon.store.StoreFragmentCreator;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.SubscriptionView;
import com.solrolor.bus.GetPremiumEvent;
import com.solrolor.bus.GotSubscriptionPointsEvent;
import com.solrolor.bus.RetrieveActiveSubscriptionEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.view.newswipe.adapter.AutoCarouselAdapter;
import com.solrolor.view.newswipe.animations.FlippingAnimation;
import com.solrolor.view.newswipe.model.AutoCarouselModel;
import com.solrolor.view.newswipe.view.AutoCarouselView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SubscriptionAddonActivity extends SubscriptionActivity implements SwipableViewHelper.SwipableViewInterface {

    /**
     * Argument key read by SubscriptionFragmentV2; this activity always sets it to false.
     */
    private static final String EXTRA_IN_DIALOG_MODE = "EXTRA_IN_DIALOG_MODE";

    private SubscriptionView subscriptionView;
    private SwipableViewHelper swipeHelper;
    /**
     * swipableMainView is the view the swipe helper moves, and its child order decides which face
     * draws on top.
     */
    private FrameLayout swipableMainView, layoutGoPremium;
    private View mFrontFace, mBackFace, layoutBackFace;
    private FlippingAnimation mFlip;
    private MyTextView tvDailyPoints;

    /**
     * Shared with adapter; it is edited in place so notifyDataSetChanged shows the new slides.
     */
    private List<AutoCarouselModel> list;
    private AutoCarouselAdapter adapter;

    /**
     * Default figure quoted in the carousel and daily text until a GotSubscriptionPointsEvent
     * supplies a real count.
     */
    private int points = 1000;
    private boolean showHtmlPaymentScreen;

    @Inject
    ConfigManager configManager;
    @Inject
    MetricsReporter metricsReporter;

    /**
     * Passed to showAddonView; 0 selects the REACH_OUT_RIGHT_PPL metrics screen and any other
     * value OUT_OF_WINKS_GO_PREMIUM.
     */
    private int viewMode;

    /**
     * 0 means the front face is on top and 1 the back face; toggled at every flip end and read by
     * the touch listener.
     */
    int faceOnDisplay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_subscription_addon);

        // Read once; it picks the fragment below and decides which of layoutGoPremium and
        // layoutBackFace is visible.
        showHtmlPaymentScreen = configManager.getShowHtmlPaymentScreen();

        swipableMainView = findViewById(R.id.main_layout);

        swipeHelper = new SwipableViewHelper(this);

        viewMode = getIntent().getIntExtra("ViewMode", 0);

        mFrontFace = findViewById(R.id.front_face);

        mBackFace = findViewById(R.id.back_face);

        layoutBackFace = findViewById(R.id.layout_back_face);
        layoutGoPremium = findViewById(R.id.layout_go_premium);

        findViewById(R.id.tv_cancel_back_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String avatarUrl = getIntent().getStringExtra("AvatarUrl");
        boolean isMale = getIntent().getBooleanExtra("IsMale", false);
        // Falls back to 0 when the extra is absent, as viewMode does.
        long timeToUnableFlirt = getIntent().getLongExtra("TimeToUnableFlirt", 0);
        subscriptionView = findViewById(R.id.subscriptionView);
        subscriptionView.showAddonView(viewMode, avatarUrl, isMale, timeToUnableFlirt);

        tvDailyPoints = findViewById(R.id.tv_daily_points);
        // With the default, this reads with 1000 until onGotSubscriptionPointsEvent rewrites it.
        tvDailyPoints.setText(getString(R.string.subscription_desc_alt_1, points));

        // The matching leave report is in onStop and uses the same viewMode test.
        if (viewMode == 0) {
            metricsReporter.reportShowScreen(EventScreen.REACH_OUT_RIGHT_PPL);
        } else {
            metricsReporter.reportShowScreen(EventScreen.OUT_OF_WINKS_GO_PREMIUM);
        }

        AutoCarouselView carouselView = findViewById(R.id.carousel_view);

        list = new ArrayList<>();
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_1000pts_reloaded,
                getString(R.string.go_premium_msg_1, points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_send_msg_gift,
                getString(R.string.go_premium_msg_2, points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_filters,
                getString(R.string.go_premium_msg_3, points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_liked_you,
                getString(R.string.go_premium_msg_4, points)));
        adapter = new AutoCarouselAdapter(this, list);
        carouselView.setAdapter(adapter);

        // Add instances of fragments
        if (showHtmlPaymentScreen) {
            // The HTML store goes into layoutGoPremium, while the native fragment goes into
            // layout_content; only the container for the chosen path is made visible.
            StoreFragment storeFragment = StoreFragmentCreator.subscriptionPopupPointsExplained();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(layoutGoPremium.getId(), storeFragment);
            fragmentTransaction.commit();
        } else {
            Fragment dialogSubscriptionFragment = new SubscriptionFragmentV2();
            Bundle args = new Bundle();
            args.putBoolean(EXTRA_IN_DIALOG_MODE, false);
            dialogSubscriptionFragment.setArguments(args);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.layout_content, dialogSubscriptionFragment);
            fragmentTransaction.commit();
        }

        layoutGoPremium.setVisibility(showHtmlPaymentScreen ? View.VISIBLE : View.GONE);

        layoutBackFace.setVisibility(showHtmlPaymentScreen ? View.GONE : View.VISIBLE);

        // Flips between the two faces in 300 ms at a 0.8 scale with a decelerating curve.
        mFlip = new FlippingAnimation(mFrontFace, mBackFace);
        mFlip.setScaleFactor(.8f);
        mFlip.setDuration(300);
        mFlip.setInterpolator(new DecelerateInterpolator());
        mFlip.setOnFlipEndListener(new FlippingAnimation.OnFlipEndListener() {
            @Override
            public void onFlipEnd() {
                // Brings the newly shown face to the top of swipableMainView so touch routing
                // matches; starting at 0, the first flip raises mBackFace and sets 1, the next
                // raises mFrontFace and sets 0.
                if (faceOnDisplay == 0) {
                    swipableMainView.bringChildToFront(mBackFace);
                    faceOnDisplay = 1;
                } else {
                    swipableMainView.bringChildToFront(mFrontFace);
                    faceOnDisplay = 0;
                }
            }
        });

        // When config pushes a subscription length in months, the carousel gives way to the
        // description layout, the back face loses its side padding but keeps top and bottom, and
        // the cancel link is shown.
        if (configManager.getPushedSubscriptionInMonths() > 0) {
            carouselView.setVisibility(View.GONE);
            findViewById(R.id.subscription_desc_layout).setVisibility(View.VISIBLE);
            mBackFace.setPadding(0,mBackFace.getPaddingTop(), 0, mBackFace.getPaddingBottom());
            findViewById(R.id.tv_cancel_back_page).setVisibility(View.VISIBLE);
        }

        // The displayed face receives the event first so its controls still respond; the swipe
        // helper's return value then decides whether the foreground consumes it.
        findViewById(R.id.swipable_foreground).setOnTouchListener((v, event) -> {
            if (faceOnDisplay == 0) {
                mFrontFace.dispatchTouchEvent(event);
            } else {
                mBackFace.dispatchTouchEvent(event);
            }
            return swipeHelper.onTouchEvent(event);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (viewMode == 0) {
            metricsReporter.reportLeaveScreen(EventScreen.REACH_OUT_RIGHT_PPL);
        } else {
            metricsReporter.reportLeaveScreen(EventScreen.OUT_OF_WINKS_GO_PREMIUM);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // super.onResume has already reported the screen and started observing updates before this
        // check runs.
        checkActiveSubscriptions();

        // Registers the view on the bus only while resumed; onPause undoes this.
        if (subscriptionView != null) {
            subscriptionView.registerEventBus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (subscriptionView != null) {
            subscriptionView.unregisterEventBus();
        }
    }

    /**
     * Lets onResume and the bus handler run the parent's check without a View, passing
     * subscriptionView.
     */
    private void checkActiveSubscriptions() {
        super.checkActiveSubscriptions(subscriptionView);
    }

    @Override
    @Subscribe
    public void onBillingSetupResponse(@NonNull BillingService$SetupResponse response) {
        super.onBillingSetupResponse(response);
        throw null;
    }

    @Override
    @Subscribe
    public void onBillingInventoryResponse(@NonNull BillingService$InventoryResponse response) {
        super.onBillingInventoryResponse(response);
        throw null;
    }

    @Override
    @Subscribe
    public void onBillingConsumeResponse(@NonNull BillingService$ConsumeResponse response) {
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
    @Subscribe
    public void onNewContact(ContactsManager.ContactListNewEntry contactListNewEntry) {
        super.onNewContact(contactListNewEntry);
    }

    @Subscribe
    public void onRetrieveActiveSubscriptionEvent(RetrieveActiveSubscriptionEvent event) {
        // The parent acts only on the change to subscribed, so repeated events after that do
        // nothing.
        checkActiveSubscriptions();
    }

    @Override
    protected void onDestroy() {
        // subscriptionView is set in onCreate, so it is released here before the base teardown
        // runs.
        subscriptionView.onDestroy();
        super.onDestroy();
    }

    @Subscribe
    public void onGetPremiumEvent(GetPremiumEvent event) {
        // Hands the insufficient-points flow the subscription and config managers along with this
        // activity.
        new HandleInsufficientPoints().handleInsufficientPointsForSendingGift(subscriptionManager, configManager, this);
    }

    /**
     * A swipe off either side closes the screen.
     */
    @Override
    public void onLeftExit() {
        finish();
    }

    @Override
    public void onRightExit() {
        finish();
    }

    @Override
    public View getSwipableView() {
        return swipableMainView;
    }

    @Subscribe
    public void onGotSubscriptionPointsEvent(GotSubscriptionPointsEvent event) {
        // A null event is ignored, so none of the figures change.
        if (event == null) return;
        Timber.d("got no of points to be reloaded = %s", event.points);

        // set points to be filled in text views associated to points.
        subscriptionView.setCreditPoints(event.points);

        // Rebuilds the four slides in the same order with the new figure; for example, 500 points
        // makes every slide and the daily text quote 500.
        list.clear();
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_1000pts_reloaded,
                getString(R.string.go_premium_msg_1, event.points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_send_msg_gift,
                getString(R.string.go_premium_msg_2, event.points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_filters,
                getString(R.string.go_premium_msg_3, event.points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_liked_you,
                getString(R.string.go_premium_msg_4, event.points)));
        adapter.notifyDataSetChanged();
        tvDailyPoints.setText(getString(R.string.subscription_desc_alt_1, event.points));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
