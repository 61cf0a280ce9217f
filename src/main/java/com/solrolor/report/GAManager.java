/*
 * Sends Google Analytics hits through the application's shared tracker. initialize must be called
 * first: it fetches the tracker, sets the SDK logger level and fills the static table that maps
 * metric ids to event action names. Each send method returns silently while the tracker is null
 * and logs failures instead of throwing. A purchase becomes a transaction hit plus an item hit
 * when it is purchased, or a descriptive billing event otherwise.
 */
package com.solrolor.report;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solrolor.bonbon.common.Application;

import java.util.HashMap;

import timber.log.Timber;

public class GAManager {

    private Tracker tracker;
    /**
     * Static and shared across instances; every initialize clears and refills it with metric ids 1
     * to 7.
     */
    private static final HashMap<Integer, String> eventLabels = new HashMap<>();

    public void initialize(Context context) {
        tracker = Application.getTracker();
        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context.getApplicationContext());
        googleAnalytics.getLogger().setLogLevel(3);
        eventLabels.clear();
        eventLabels.put(1, "like-swipe");
        eventLabels.put(2, "dislike-swipe");
        eventLabels.put(3, "block");
        eventLabels.put(6, "match");
        eventLabels.put(4, "message_sent");
        eventLabels.put(5, "message_received");
        eventLabels.put(7, "direct_match_sent");
    }

    public void sendView(String screenName) {
        if (tracker == null) {
            return;
        }
        try {
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            Timber.e(e, "sendView failed");
        }
    }

    /**
     * The dimension is sent on its own app-view hit built for this call.
     */
    public void setDimension(int index, String value) {
        if (tracker == null) {
            return;
        }
        try {
            HitBuilders.AppViewBuilder appViewBuilder = new HitBuilders.AppViewBuilder();
            appViewBuilder.setCustomDimension(index, value);
            tracker.send(appViewBuilder.build());
        } catch (Exception e) {
            Timber.e(e, "sendView setDimension");
        }
    }

    /**
     * Sends two hits: an app view that increments custom metric metricId by 1, and an event in
     * category "Solrolor" whose action is looked up in eventLabels, for example 6 gives "match".
     * An id outside the table gives a null action.
     */
    public void sendMetric(int metricId) {
        if (tracker == null) {
            return;
        }
        try {
            HitBuilders.AppViewBuilder appViewBuilder = new HitBuilders.AppViewBuilder();
            appViewBuilder.setCustomMetric(metricId, 1);
            tracker.send(appViewBuilder.build());

            tracker.send(new HitBuilders.EventBuilder().setCategory("Solrolor").setAction(eventLabels.get(metricId)).build());
        } catch (Exception e) {
            Timber.e(e, "sendMetric failed");
        }
    }

    /**
     * value is optional; when it is null the event is built without a value.
     */
    public void sendEvent(String category, String action, String label, Long value) {
        if (tracker == null) {
            return;
        }
        try {
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            builder.setCategory(category);
            builder.setAction(action);
            builder.setLabel(label);
            if (value != null) builder.setValue(value);
            tracker.send(builder.build());
        } catch (Exception e) {
            Timber.e(e, "sendEvent failed");
        }
    }

    /**
     * Nothing is sent when either argument is null. The price comes from micros, for example
     * 2990000 becomes 2.99, and it is used as both the item price and the revenue, with tax and
     * shipping set to zero.
     */
    public void sendIABTransaction(SkuDetails skuDetails, Purchase purchase, boolean isCredit) {

        if (skuDetails == null || purchase == null) {
            return;
        }
        try {
            double price = skuDetails.getPriceAmountMicros() / 1000000d;

            HitBuilders.ItemBuilder itemBuilder = new HitBuilders.ItemBuilder();
            itemBuilder.setTransactionId(purchase.getOrderId());
            itemBuilder.setCurrencyCode(skuDetails.getPriceCurrencyCode());
            itemBuilder.setSku(purchase.getSku());
            itemBuilder.setName(skuDetails.getDescription());
            itemBuilder.setCategory(isCredit ? "Credits" : "Subscription");
            itemBuilder.setQuantity(1);
            itemBuilder.setPrice(price);

            HitBuilders.TransactionBuilder transactionBuilder = new HitBuilders.TransactionBuilder();
            transactionBuilder.setTransactionId(purchase.getOrderId());
            transactionBuilder.setAffiliation("In-app Store");
            transactionBuilder.setTax(0.);
            transactionBuilder.setShipping(0.);
            transactionBuilder.setCurrencyCode(skuDetails.getPriceCurrencyCode());
            transactionBuilder.setRevenue(price);

            // For credits, the last dot-separated sku segment is parsed as an integer; a
            // non-numeric segment throws, and the catch then drops the whole report.
            if (isCredit) {
                String[] skuSplit = purchase.getSku().split("\\.");
                Integer.parseInt(skuSplit[skuSplit.length - 1]);
            }

            // Only the PURCHASED state sends the transaction and item hits; any other state sends
            // an In-App Billing event whose label lists order id, currency, sku, description and
            // price.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                tracker.send(transactionBuilder.build());
                tracker.send(itemBuilder.build());
            } else {
                String label = "transactionId: " + purchase.getOrderId() + " currency: " +
                        skuDetails.getPriceCurrencyCode() + " sku: " + purchase.getSku() + " name: " + skuDetails.getDescription() + " price: " + (skuDetails.getPriceAmountMicros() / 1000000d);

                // State 0 is labelled "refunded order"; any other non-purchased state is labelled
                // "canceled order".
                sendEvent("In-App Billing", purchase.getPurchaseState() == 0 ? "refunded order" : "canceled order", label, null);
            }
        } catch (Exception e) {
            Timber.e(e, "sendIABTraction failed");
        }

    }
}
