/*
 * Sends the user to a purchase screen when they lack points to send a gift, open likes or buy a
 * boost. Each public method checks for a valid premium subscription: subscribers go to the
 * a-la-carte screen, everyone else to a subscription screen. Both paths get a screen name for
 * reporting and a tab number fixed per action: 1 for gifts, 6 for likes and 5 for boosts.
 */
package com.solrolor.bonbon.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solrolor.bonbon.activity.AlaCarteDialogActivity;
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity;
import com.solrolor.bonbon.activity.SubscriptionDialogActivity;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.report.model.EventScreen;

public class HandleInsufficientPoints {

    /**
     * The Activity is passed on as the Context that starts the next screen.
     */
    public void handleInsufficientPointsForSendingGift(SubscriptionManager subscriptionManager, ConfigManager configManager, Activity activity) {
        if(subscriptionManager.hasValidPremiumSubscription()) {
            openAlacarteDialogActivity(activity, EventScreen.SEND_GIFT_BUY_MORE_POINTS.getValue(), 1);
        } else {
            openSubscriptionDialogActivity(configManager, activity, EventScreen.SEND_GIFT_GO_PREMIUM.getValue(), 1);
        }
    }

    public void handleInsufficientPointsForOpeningLikes(SubscriptionManager subscriptionManager, ConfigManager configManager, Activity activity) {
        // Both branches report LIKED_YOU_GO_PREMIUM as the screen name; only the destination
        // screen changes.
        if(subscriptionManager.hasValidPremiumSubscription()) {
            openAlacarteDialogActivity(activity, EventScreen.LIKED_YOU_GO_PREMIUM.getValue(), 6);
        } else {
            openSubscriptionDialogActivity(configManager, activity, EventScreen.LIKED_YOU_GO_PREMIUM.getValue(), 6);
        }
    }

    public void handleInsufficientPointsForBuyingBoost(SubscriptionManager subscriptionManager, ConfigManager configManager, Context context) {
        if(subscriptionManager.hasValidPremiumSubscription()) {
            // Subscribers report GET_BOOST_BUY_MORE_POINTS, while the subscription path reports
            // BUY_BOOST_GO_PREMIUM.
            openAlacarteDialogActivity(context, EventScreen.GET_BOOST_BUY_MORE_POINTS.getValue(), 5);
        } else {
            openSubscriptionDialogActivity(configManager, context, EventScreen.BUY_BOOST_GO_PREMIUM.getValue(), 5);
        }
    }

    private void openAlacarteDialogActivity(Context context, String screenName, int selectedTab) {
        Intent intent = new Intent(context, AlaCarteDialogActivity.class);
        // The tab goes in EXTRA_LANDING_PAGE and the screen name in extra_screen_name, and
        // AlaCarteDialogActivity must read these same keys.
        intent.putExtra("EXTRA_LANDING_PAGE", selectedTab);
        intent.putExtra("extra_screen_name", screenName);
        context.startActivity(intent);
    }

    private void openSubscriptionDialogActivity(ConfigManager configManager, Context context, String screenName, int tab) {
        Intent intent;
        // A positive pushed-subscription month count chooses the pushed variant. For example, 3
        // opens PushedSubscriptionDialogActivity, while 0 or a negative value opens
        // SubscriptionDialogActivity; both get the same tab and screen name.
        if (configManager.getPushedSubscriptionInMonths() > 0) {
            intent = PushedSubscriptionDialogActivity.getStartIntent(context, tab, screenName);
        } else {
            intent = SubscriptionDialogActivity.getStartIntent(context, tab, screenName);
        }
        context.startActivity(intent);
    }

}
