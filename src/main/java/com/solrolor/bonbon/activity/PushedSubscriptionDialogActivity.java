/*
 * Shows a subscription store popup as a bottom sheet over a transparent activity and finishes when
 * the sheet is dismissed. Callers build the launching Intent with a getStartIntent overload, and
 * onCreate reads the landing page, screen name and match user id back from it. When the config
 * enables HTML payment screens, onCreate maps the landing page to a StoreFragment. Billing and
 * account events arrive over the bus and go on to SubscriptionActivity. A Google purchase made
 * from the boost-go-premium screen is also handed to SubscriptionPurchaseResultHandler, whose work
 * is held in a CompositeDisposable until onPause.
 */
package com.solrolor.bonbon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.store.OnBottomSheetDismissListener;
import com.solrolor.bonbon.store.StoreFragment;
import com.solrolor.bonbon.store.StoreFragmentCreator;
import com.solrolor.bonbon.subscription.SubscriptionPurchaseResultHandler;
import com.solrolor.bus.GotSubscriptionPointsEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class PushedSubscriptionDialogActivity extends SubscriptionActivity implements OnBottomSheetDismissListener {

    private static final String EXTRA_LANDING_PAGE = "extra_landing_page";
    private static final String EXTRA_SCREEN_NAME = "extra_screen_name";
    private static final String EXTRA_MATCH_USER_ID = "match_usre_id";

    /**
     * This field and subscriptionPurchaseResultHandler are set by
     * PushedSubscriptionDialogActivity_MembersInjector.
     */
    MetricsReporter metricsReporter;

    SubscriptionPurchaseResultHandler subscriptionPurchaseResultHandler;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Landing page from the Intent; it is -1 when the extra is absent, which selects the default
     * points popup.
     */
    private int landingPage;
    /**
     * Screen name reported alongside PAYMENT; when it is null only PAYMENT is reported.
     */
    private String screen;
    /**
     * Set only by the four-argument getStartIntent overload and null otherwise; it is passed to
     * the reveal-avatar and limit-likes popups.
     */
    private String matchUserId;
    private boolean showHtmlPopup;

    public static Intent getStartIntent(@NonNull Context context, int landingPage, @Nullable String screenName) {
        Intent intent = new Intent(context, PushedSubscriptionDialogActivity.class);
        intent.putExtra(EXTRA_LANDING_PAGE, landingPage);
        intent.putExtra(EXTRA_SCREEN_NAME, screenName);
        return intent;
    }

    public static Intent getStartIntent(@NonNull Context context, int landingPage, @Nullable String screenName, String matchUserId) {
        Intent intent = new Intent(context, PushedSubscriptionDialogActivity.class);
        intent.putExtra(EXTRA_LANDING_PAGE, landingPage);
        intent.putExtra(EXTRA_SCREEN_NAME, screenName);
        intent.putExtra(EXTRA_MATCH_USER_ID, matchUserId);
        return intent;
    }

    /**
     * Stores screen.getValue(), so onPurchaseGoogleProductResponse can compare it with
     * EventScreen.BUY_BOOST_GO_PREMIUM.getValue().
     */
    public static Intent getStartIntent(@NonNull Context context, int landingPage, @NonNull EventScreen screen) {
        Intent intent = new Intent(context, PushedSubscriptionDialogActivity.class);
        intent.putExtra(EXTRA_LANDING_PAGE, landingPage);
        intent.putExtra(EXTRA_SCREEN_NAME, screen.getValue());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Transparent);
        setDismissWhenSubscriptionIsAvailable(true);

        if (getIntent() != null) {
            landingPage = getIntent().getIntExtra(EXTRA_LANDING_PAGE, -1);
            screen = getIntent().getStringExtra(EXTRA_SCREEN_NAME);
            matchUserId = getIntent().getStringExtra(EXTRA_MATCH_USER_ID);
        }
        // onCreate shows a popup only when this flag is true; when it is false nothing is shown
        // from here.
        showHtmlPopup = configManager.getShowHtmlPaymentScreen();

        if (showHtmlPopup) {
            StoreFragment popupFragmentForLandingPage = getPopupFragmentForLandingPage(landingPage);
            // Dismissing the sheet calls onBottomSheetDismissed, which finishes the activity.
            popupFragmentForLandingPage.setBottomSheetListener(this::onBottomSheetDismissed);
            popupFragmentForLandingPage.show(getSupportFragmentManager(), StoreFragment.TAG);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // PAYMENT is reported first here and left last in onPause, so the screen event is nested
        // inside it.
        metricsReporter.reportShowScreen(EventScreen.PAYMENT);
        if (screen != null) {
            metricsReporter.reportShowScreen(screen);
        }
    }

    @Override
    protected void onPause() {
        // clear disposes any pending purchase handling but keeps the container usable, so work
        // from a later resume can still be added.
        disposables.clear();
        super.onPause();
        if (screen != null) {
            metricsReporter.reportLeaveScreen(screen);
        }
        metricsReporter.reportLeaveScreen(EventScreen.PAYMENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    @Subscribe
    public void onBillingSetupResponse(BillingService$SetupResponse response) {
        super.onBillingSetupResponse(response);
    }

    @Override
    @Subscribe
    public void onBillingInventoryResponse(BillingService$InventoryResponse response) {
        super.onBillingInventoryResponse(response);
    }

    @Override
    @Subscribe
    public void onBillingConsumeResponse(BillingService$ConsumeResponse response) {
        super.onBillingConsumeResponse(response);
    }

    @Override
    @Subscribe
    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse response) {
        super.onPurchaseGoogleProductResponse(response);
        // The extra handling applies only when the activity was launched from the boost-go-premium
        // screen. A successful response with a subscription SKU from that screen runs
        // handlePurchasedSku, while the same purchase from any other screen stops after the
        // superclass call.
        if (screen != null && screen.equals(EventScreen.BUY_BOOST_GO_PREMIUM.getValue())) {
            if (response.isSuccessful() && response.purchase != null && response.purchase.getSku() != null && subscriptionPurchaseResultHandler.isSubscriptionPurchase(this, response.purchase.getSku())) {
                // Subscribed with no callbacks; the returned disposable goes into disposables so
                // onPause cancels the work if it is still running.
                disposables.add(subscriptionPurchaseResultHandler.handlePurchasedSku(response.purchase.getSku(), this)
                        .subscribe());
            }
        }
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
    public void onGotSubscriptionPointsEvent(GotSubscriptionPointsEvent gotSubscriptionPointsEvent) {
        // Null events are ignored; otherwise the points count is only logged.
        if (gotSubscriptionPointsEvent == null) {
            return;
        }
        Timber.d("got no of points to be reloaded = %s", gotSubscriptionPointsEvent.points);
    }

    // Picks the store popup matching the landing page; unknown pages show the points popup.
    private StoreFragment getPopupFragmentForLandingPage(int landingPage) {
        switch (landingPage) {
            case 1: {
                return StoreFragmentCreator.subscriptionPopupSendingGiftAskingQuestionExplained();
            }
            case 2: {
                return StoreFragmentCreator.subscriptionPopupFiltersExplained();
            }
            case 3: {
                return StoreFragmentCreator.subscriptionPopupInterestExplained();
            }
            case 5: {
                return StoreFragmentCreator.subscriptionPopupBoostExplained();
            }
            case 6: {
                return StoreFragmentCreator.subscriptionPopupSeePeopleLiked();
            }
            case 7: {
                return StoreFragmentCreator.subscriptionPopupReviveChatsThatHaveEnded();
            }
            case 8: {
                // matchUserId is null unless the four-argument overload started the activity.
                return StoreFragmentCreator.subscriptionPopupRevealAvatar(matchUserId);
            }
            case 9: {
                return StoreFragmentCreator.subscriptionPopupLimitLikes(matchUserId);
            }
            case 16: {
                return StoreFragmentCreator.subscriptionPopupLimitChat();
            }

            // Catches -1 from a missing extra as well as unlisted pages such as 4 or 10.
            default: {
                return StoreFragmentCreator.subscriptionPopupPointsExplained();
            }
        }
    }

    @Override
    public void onBottomSheetDismissed() {
        finish();
    }
}
