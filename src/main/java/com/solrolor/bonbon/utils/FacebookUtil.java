/*
 * Starts Facebook login with the shared permission list and reports Play Billing purchases to
 * Facebook app events, tagging each one as a subscription or a credit purchase.
 */
package com.solrolor.bonbon.utils;

import android.app.Activity;
import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import timber.log.Timber;

@SuppressWarnings("unused")
public class FacebookUtil {
    public static void requestFacebookSession(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Constants.FB_PERMISSIONS);
    }

    public static void logPurchase(AppEventsLogger logger, SkuDetails skuDetails, boolean isSubs) {
        try {
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, skuDetails.getSku());
            if (isSubs) {
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Subscription");
            } else {
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Credit");
            }
            // Micros become currency units: 4990000 gives 4.99, and 1234567 gives 1.234567, which
            // the format below rounds to 1.23.
            double amount = ((double) skuDetails.getPriceAmountMicros() / 1000000);
            // Locale.US keeps a dot as the decimal separator so BigDecimal can parse the text; an
            // unknown currency code or any other exception is only logged.
            logger.logPurchase(new BigDecimal(String.format(Locale.US, "%.2f", amount)),
                    Currency.getInstance(skuDetails.getPriceCurrencyCode()), params);
        } catch (Exception e) {
            Timber.d("Reporting purchase to Facebook SDK failed");
        }
    }
}
