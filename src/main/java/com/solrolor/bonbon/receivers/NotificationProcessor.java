/*
 * Routes a notification broadcast to the screen it should open. After injection it rejects intents
 * that have no action. If a notification ID extra is present, it reports the click to metrics. It
 * then picks a target: a parsed deep link first, otherwise an activity chosen by the action
 * string. When a target is found, it marks the app as opened from a push, copies all the incoming
 * extras onto the target intent and starts it.
 */
package com.solrolor.bonbon.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.MetricsReporter;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationProcessor extends BroadcastReceiver {

    /**
     * The click is reported and the deep link read only when this extra is present; without it the
     * deep-link route is never taken.
     */
    private static final String NOTIFICATIONID_TO_REPORT = "notificationIdToReport";
    private static final String IS_GROUPED_NOTIFICATION = "isGroupedNotification";
    private static final String CODE = "code";
    private static final String TYPE = "type";
    private static final String DEEPLINK = "deepLink";
    private static final String ACTION_MAIN = "com.solrolor.bonbon.action.main";
    private static final String ACTION_NEW_MESSAGE = "com.solrolor.bonbon.action.new.messsage";
    private static final String ACTION_NEW_PROMO_CODE = "com.solrolor.bonbon.action.new.promo.code";

    @Inject
    MetricsReporter metricsReporter;

    @Inject
    AppflyerReporter appflyerReporter;

    @Override
    public void onReceive(Context context, Intent intent) {
        Application.get(context).inject(this);

        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            Timber.d(intent.getAction());
        } else {
            Timber.d("illegal action");
            return;
        }

        // Stays null unless the metrics block runs and the deepLink extra parses, so a deep link
        // is ignored whenever metricsReporter was not injected.
        Uri deepLinkUri = null;
        if (metricsReporter != null && intent.getExtras() != null && intent.getExtras().containsKey(NOTIFICATIONID_TO_REPORT)) {
            String notificationIdToReport = intent.getStringExtra(NOTIFICATIONID_TO_REPORT);
            boolean isGroupedNotificaiton = intent.getBooleanExtra(IS_GROUPED_NOTIFICATION, false);
            String code = intent.getStringExtra(CODE);
            String type = intent.getStringExtra(TYPE);
            String deepLink = intent.getStringExtra(DEEPLINK);

            if (!TextUtils.isEmpty(deepLink)) {
                try {
                    deepLinkUri = Uri.parse(deepLink);
                } catch (Exception e) {
                    deepLinkUri = null;
                }
            }

            // The grouped flag is sent as 1 or 0. The ID, code and type can be null when those
            // extras are absent.
            metricsReporter.reportPnClicked(notificationIdToReport, code, type, isGroupedNotificaiton ? 1 : 0);
        }

        Intent actionIntent = null;
        // Example: action ACTION_MAIN, a notificationIdToReport extra and a valid deepLink extra
        // open an ACTION_VIEW intent for that URI, not BonbonActivity.
        if (deepLinkUri != null) {
            actionIntent = new Intent(Intent.ACTION_VIEW, deepLinkUri);
        } else if (intent.getAction().equals(ACTION_MAIN)) {
            actionIntent = new Intent(context, BonbonActivity.class);
        } else if (intent.getAction().equals(ACTION_NEW_MESSAGE)) {
            actionIntent = new Intent(context, BonbonActivity.class);
            // Only the new-message route passes the action on, so only there does BonbonActivity
            // receive the action string.
            actionIntent.setAction(intent.getAction());
        } else if (intent.getAction().equals(ACTION_NEW_PROMO_CODE)) {
            actionIntent = new Intent(context, StoreActivity.class);
        }

        // An unknown action with no deep link produces no intent, so nothing is marked on
        // appflyerReporter and no activity starts.
        if (actionIntent != null) {
            if (appflyerReporter != null) {
                appflyerReporter.markOpenedFromPushNotification();
            }

            if (intent.getExtras() != null) {
                actionIntent.putExtras(intent.getExtras());
            }

            // NEW_TASK is required when starting an activity from a non-activity context such as a
            // receiver's. CLEAR_TOP removes any activities above an existing instance of the
            // target.
            actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(actionIntent);
        }
    }
}
