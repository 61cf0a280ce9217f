/*
 * getStartIntent packs a landing page number and a screen name into the intent. On first creation
 * the screen chooses between two contents. With configManager's HTML payment flag on, it shows a
 * StoreFragment popup picked from the landing page, and its bottom-sheet listener finishes the
 * activity. Otherwise it adds SubscriptionFragmentV2 over the content view with dialog mode set in
 * its arguments. setDismissWhenSubscriptionIsAvailable(true) is handed to the inherited
 * SubscriptionActivity logic before either content is shown.
 */
package com.solrolor.bonbon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.fragments.SubscriptionFragmentV2;
import com.solrolor.bonbon.store.StoreFragment;
import com.solrolor.bonbon.store.StoreFragmentCreator;
import com.solrolor.report.model.EventScreen;

/**
 * The go-premium dialog opened where a feature needs a subscription (HandleSubscription,
 * HandleInsufficientPoints) when no pushed plan is configured. With the HTML payment screen on,
 * it shows the store popup that explains the landing page's feature and closes with it;
 * otherwise it shows the subscription plans (SubscriptionFragmentV2 in dialog mode). Buying runs
 * through SubscriptionActivity's billing.
 */
public class SubscriptionDialogActivity extends SubscriptionActivity {
    private static final String EXTRA_LANDING_PAGE = "extra_landing_page";
    private static final String EXTRA_SCREEN_NAME = "extra_screen_name";
    private static final String EXTRA_IN_DIALOG_MODE = "EXTRA_IN_DIALOG_MODE";
    private static final String TAG_SUBSCRIPTION = "subscription_fragment";

    /**
     * screenName may be null and is stored as given; landingPage is stored as an int extra.
     */
    public static Intent getStartIntent(@NonNull Context context, int landingPage, @Nullable String screenName) {
        Intent intent = new Intent(context, SubscriptionDialogActivity.class);
        intent.putExtra(EXTRA_LANDING_PAGE, landingPage);
        intent.putExtra(EXTRA_SCREEN_NAME, screenName);
        return intent;
    }

    /**
     * Overload that takes the screen name from EventScreen.getValue().
     */
    public static Intent getStartIntent(@NonNull Context context, int landingPage, @NonNull EventScreen screen) {
        return getStartIntent(context, landingPage, screen.getValue());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing() || savedInstanceState != null) {
            // A re-created screen gets its fragments back from the fragment manager.
            return;
        }
        setTheme(R.style.Theme_Transparent);
        setDismissWhenSubscriptionIsAvailable(true);

        // Reads -1 when the extra is missing. popupForLandingPage has no case for -1, so it falls
        // to the points popup.
        int landingPage = getIntent().getIntExtra(EXTRA_LANDING_PAGE, -1);
        if (configManager.getShowHtmlPaymentScreen()) {
            StoreFragment popup = popupForLandingPage(landingPage);
            // The popup's bottom-sheet listener is finish, so closing the popup closes the whole
            // screen.
            popup.setBottomSheetListener(this::finish);
            popup.show(getSupportFragmentManager(), StoreFragment.TAG);
        } else {
            SubscriptionFragmentV2 fragment = new SubscriptionFragmentV2();
            Bundle args = new Bundle();
            // The only argument the fragment receives. The key must match what
            // SubscriptionFragmentV2 reads.
            args.putBoolean(EXTRA_IN_DIALOG_MODE, true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, TAG_SUBSCRIPTION)
                    .commit();
        }
    }

    /**
     * The popup explaining the feature behind the landing page; unknown pages explain points.
     */
    private static StoreFragment popupForLandingPage(int landingPage) {
        // Values with no case, such as 4, 8 or -1, fall to default. For example, 16 gives
        // subscriptionPopupLimitChat and 0 gives subscriptionPopupPointsExplained.
        switch (landingPage) {
            case 1:
                return StoreFragmentCreator.subscriptionPopupSendingGiftAskingQuestionExplained();
            case 2:
                return StoreFragmentCreator.subscriptionPopupFiltersExplained();
            case 3:
                return StoreFragmentCreator.subscriptionPopupInterestExplained();
            case 5:
                return StoreFragmentCreator.subscriptionPopupBoostExplained();
            case 6:
                return StoreFragmentCreator.subscriptionPopupSeePeopleLiked();
            case 7:
                return StoreFragmentCreator.subscriptionPopupReviveChatsThatHaveEnded();
            case 16:
                return StoreFragmentCreator.subscriptionPopupLimitChat();
            default:
                return StoreFragmentCreator.subscriptionPopupPointsExplained();
        }
    }
}
