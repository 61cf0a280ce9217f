/*
 * Writes the MetricsReporter and SubscriptionPurchaseResultHandler into
 * PushedSubscriptionDialogActivity's package-visible fields; both must be set before onResume and
 * purchase responses use them.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.bonbon.subscription.SubscriptionPurchaseResultHandler;
import com.solrolor.report.MetricsReporter;

public final class PushedSubscriptionDialogActivity_MembersInjector {

    public static void injectMetricsReporter(PushedSubscriptionDialogActivity instance, MetricsReporter value) {
        instance.metricsReporter = value;
    }

    public static void injectSubscriptionPurchaseResultHandler(PushedSubscriptionDialogActivity instance, SubscriptionPurchaseResultHandler value) {
        instance.subscriptionPurchaseResultHandler = value;
    }
}
