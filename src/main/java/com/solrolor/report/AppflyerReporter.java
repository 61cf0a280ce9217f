/*
 * Reports installs, logins, updates, tutorial steps, push opens and purchases to AppsFlyer.
 * initialize must run first: it creates the shared static AppsFlyerLib handle and the install_pref
 * preferences. The reporting methods return early while the handle is null, but
 * reportEventToAppFlyers needs initialize to have run. Most events carry a common parameter map
 * from prepareEventsMap, and install_pref keeps the last version and a registration flag that
 * decide between update, login and registration events.
 */
package com.solrolor.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.VersionUtils;
import com.solrolor.report.model.Event;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AppflyerReporter {

    /**
     * Static, so all instances share it and it is created only once per process.
     */
    private static AppsFlyerLib appsFlyer;
    private final ProfileManager profileManager;
    /**
     * Set only by the initialize call that creates the static handle; an instance initialized
     * after that keeps this null.
     */
    private SharedPreferences prefs;

    public interface OnDeeplinkListener {
        void onDeeplink(Map<String, String> conversionDataMap);
    }

    public AppflyerReporter(ProfileManager profileManager) {
        this.profileManager = profileManager;
    }

    /**
     * The null check makes repeated calls no-ops, so tracking starts and the update check runs
     * only on the first call.
     */
    public void initialize(Application application) {
        if (appsFlyer == null) {
            appsFlyer = AppsFlyerLib.getInstance();
            String android_id = Settings.Secure.getString(application.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            appsFlyer.setAndroidIdData(android_id);
            appsFlyer.setCollectIMEI(false);
            appsFlyer.startTracking(application, "YOUR_APPSFLYER_DEV_KEY");
            prefs = application.getSharedPreferences("install_pref", Context.MODE_PRIVATE);
            // Runs after prefs is assigned, since the update check reads the stored version from
            // it.
            checkAndMarkIfAppUpdated();
        }
    }

    /**
     * Only onAppOpenAttribution reaches the listener; the other callbacks do nothing.
     */
    public void registerConversionListener(Context context, final OnDeeplinkListener listener) {
        if (appsFlyer == null) {
            return;
        }
        appsFlyer.registerConversionListener(context, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {

            }

            @Override
            public void onConversionDataFail(String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionDataMap) {
                listener.onDeeplink(conversionDataMap);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        });
    }

    public void unregisterConversionListener() {
        if (appsFlyer == null) {
            return;
        }
        appsFlyer.unregisterConversionListener();
    }

    /**
     * Static and independent of initialize. Clearing removes the stored version and the
     * registration flag, so the next checkAndMarkIfAppUpdated only records a baseline.
     */
    public static void clearPrefs(Context context) {
        Context application = context.getApplicationContext();
        SharedPreferences prefs = application.getSharedPreferences("install_pref", Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
    }

    public void markOpenedFromDeepLink(Activity activity) {
        if (appsFlyer != null) {
            try {
                appsFlyer.sendDeepLinkData(activity);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }


    /**
     * Profile fields are added only when a user exists; otherwise the event goes out with an empty
     * map.
     */
    public void markOpenedFromPushNotification() {
        if (appsFlyer != null) {
            HashMap<String, Object> eventValues = new HashMap<>();
            if (profileManager.hasUser()) {
                prepareEventsMap(eventValues, profileManager);
            }
            appsFlyer.trackEvent(com.solrolor.bonbon.common.Application.getContext(), "af_opened_from_push_notification", eventValues);
        }
    }

    /**
     * Without the registration flag or a stored version, only the current version code is saved as
     * a baseline. With both, a user and a changed code, it sends af_update and then saves the
     * code, so each version is reported once. For example, stored "41" and current "42" sends
     * af_update with af_description "42", stores "42", and the next call stops at the equality
     * check. With no user it returns without saving, leaving the update to be reported later.
     */
    public void checkAndMarkIfAppUpdated() {
        if (appsFlyer != null) {
            try {
                String previousVersion = prefs.getString("last_app_version", null);
                Timber.d("last app version = %s", previousVersion);
                if (!prefs.contains("registration_completed") || TextUtils.isEmpty(previousVersion)) {
                    String currentVersion = VersionUtils.getVersionCodeApplication(com.solrolor.bonbon.common.Application.getContext());
                    prefs.edit().putString("last_app_version", currentVersion).apply();
                    Timber.d("set last app version to = %s", currentVersion);
                    return;
                }

                if (!profileManager.hasUser()) {
                    return;
                }

                Timber.d("system has user");
                String currentVersion = VersionUtils.getVersionCodeApplication(com.solrolor.bonbon.common.Application.getContext());
                Timber.d("current version = %s", currentVersion);
                if (currentVersion.equals(previousVersion)) {
                    return;
                }

                Map<String, Object> eventValue = new HashMap<>();
                prepareEventsMap(eventValue, profileManager);
                eventValue.put("af_description", currentVersion);
                appsFlyer.trackEvent(com.solrolor.bonbon.common.Application.getContext(), "af_update", eventValue);
                prefs.edit().putString("last_app_version", currentVersion).apply();
                Timber.d("reporting app updated event");

            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * A missing profile makes prepareEventsMap throw; the catch logs it and no event is sent.
     */
    public void markTutorialComplete(String tutorialKey) {
        if (appsFlyer != null) {
            try {
                Map<String, Object> eventValues = new HashMap<>();
                prepareEventsMap(eventValues, profileManager);
                eventValues.put("af_description", tutorialKey);
                appsFlyer.trackEvent(com.solrolor.bonbon.common.Application.getContext(), "af_tutorial_completion", eventValues);
                Timber.d("reporting tutorial completed event");
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Sends af_login when the flag is already set or the join time is not recent, and
     * af_complete_registration otherwise. The flag is written only after a non-throwing send, so
     * every later call sends af_login.
     */
    public void markRegistrationOrLoginComplete() {
        if (appsFlyer != null) {
            try {
                HashMap<String, Object> eventValues = new HashMap<>();
                prepareEventsMap(eventValues, profileManager);

                if (prefs.contains("registration_completed")) {
                    Timber.d("registration already completed, sending login event");
                    appsFlyer.trackEvent(com.solrolor.bonbon.common.Application.getContext(), "af_login", eventValues);
                } else if (profileManager.getSolrolorProfile() == null ||
                        !isNewInstall(profileManager.getSolrolorProfile().getJoined())) {
                    Timber.d("registration already completed, sending login event");
                    appsFlyer.trackEvent(com.solrolor.bonbon.common.Application.getContext(), "af_login", eventValues);
                } else {
                    Timber.d("registration complete");
                    appsFlyer.trackEvent(com.solrolor.bonbon.common.Application.getContext(), "af_complete_registration", eventValues);
                }

                prefs.edit().putBoolean("registration_completed", true).apply();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Returns immediately, and the work runs on a new thread, where a null skuDetails ends it
     * without reporting. The price is micros divided by one million, for example 4990000 becomes
     * 4.99, and it is formatted with two decimals. The validator listener is registered before the
     * call it reports on.
     */
    public void sendPurchaseReport(final Purchase purchase, final SkuDetails skuDetails, final boolean isCredit, final String publicKey) {
        Timber.d("Payment was succesfull");

        if (appsFlyer == null) {
            return;
        }

        Thread thread = new Thread() {
            @Override
            public void run() {
                Timber.d("Sending logs for user ");

                if (skuDetails == null) return;

                final double price = skuDetails.getPriceAmountMicros() / 1000000d;

                final HashMap<String, String> eventValue = new HashMap<>();
                eventValue.put("af_revenue", String.format("%.2f", price));
                eventValue.put("af_content_type", isCredit ? "Credits" : "Subscription");
                eventValue.put("af_receipt_id", purchase.getOrderId());

                appsFlyer.registerValidatorListener(com.solrolor.bonbon.common.Application.getContext(), new AppsFlyerInAppPurchaseValidatorListener() {
                    @Override
                    public void onValidateInApp() {
                        Timber.d("in app purchase as been reported successfully");
                    }

                    @Override
                    public void onValidateInAppFailure(String error) {
                        Timber.d("in app purchase as been not been reported successfully = %s", error);
                    }
                });

                appsFlyer.validateAndTrackInAppPurchase(com.solrolor.bonbon.common.Application.getContext(),
                        publicKey,
                        purchase.getSignature(),
                        purchase.getOriginalJson(),
                        String.format("%.2f", price),
                        Currency.getInstance(skuDetails.getPriceCurrencyCode()).getCurrencyCode(),
                        eventValue);
                Timber.d("logs sent");
            }
        };
        thread.start();
    }

    /**
     * A join time of -1 counts as new; otherwise new means joined less than 300000 ms (five
     * minutes) ago. For example, joined 120000 ms ago returns true, while a future join time gives
     * a negative elapsed value and returns false.
     */
    private boolean isNewInstall(long joined) {
        String joinedDate = String.valueOf(joined);
        Timber.i("joined time = %s", joinedDate);

        if (joined == -1) {
            return true;
        }

        long timeElapsed = System.currentTimeMillis() - joined;
        if (timeElapsed > 0 && timeElapsed < 5 * 60 * 1000) {
            Timber.i("new user");
            return true;
        } else {
            Timber.i("existing user");
            return false;
        }
    }

    /**
     * Sets the email and customer user id on the shared handle, then adds first name, age and
     * gender as af_param_1 to af_param_3. Needs a non-null profile.
     */
    private void prepareEventsMap(Map<String, Object> eventValue, ProfileManager profileManager) {
        appsFlyer.setUserEmails(profileManager.getSolrolorProfile().getEmail());
        appsFlyer.setCustomerUserId(profileManager.getSolrolorProfile().getUserId() + "");
        eventValue.put("af_param_1", profileManager.getSolrolorProfile().getFirstName());
        eventValue.put("af_param_2", profileManager.getSolrolorProfile().getAge());
        eventValue.put("af_param_3", profileManager.getSolrolorProfile().getGender());
    }

    /**
     * The event name is the runtime simple class name, so renaming an Event subclass changes the
     * reported name; events without a map are skipped.
     */
    public void reportEventToAppFlyers(Event event) {
        if (event != null && event.map != null) {
            appsFlyer.trackEvent(com.solrolor.bonbon.common.Application.getContext(), event.getClass().getSimpleName(), event.map);
        }
    }
}
