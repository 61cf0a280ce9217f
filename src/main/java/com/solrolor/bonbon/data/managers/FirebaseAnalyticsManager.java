/*
 * Sends user properties and app events to Firebase Analytics through a lazily created singleton.
 * init copies profile fields into user properties, and reportEventToFirebase strips parameters
 * from an event's map and converts the rest into a Bundle before logging it. Every public static
 * method goes through getInstance, so whichever is called first creates the FirebaseAnalytics
 * instance from the application context.
 */
package com.solrolor.bonbon.data.managers;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.report.model.Event;

import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class FirebaseAnalyticsManager {

    private static volatile FirebaseAnalyticsManager mManager;
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * These parameter names are removed from every reported event.
     */
    public static final String[] defaultBlockedParams = new String[]{"socialToken", "phoneToken", "hardwareId", "userEmail", "phoneNumber"};
    /**
     * Computed once when the class loads. Every key found in a freshly built Event's map, except
     * "screen", is later stripped from events, so only "screen" and keys beyond those defaults can
     * reach Firebase.
     */
    private static Set blockedEventParams = getDefaultBlockedParams();

    private static FirebaseAnalyticsManager getInstance() {
        if (mManager==null) {
            synchronized (FirebaseAnalyticsManager.class) {
                if (mManager == null) {
                    // Assigned inside the lock before the instance is published through the
                    // volatile field.
                    firebaseAnalytics = FirebaseAnalytics.getInstance(Application.getContext());
                    mManager = new FirebaseAnalyticsManager();
                }
            }
        }
        return mManager;
    }

    public static void init(ProfileManager profileManager) {
        getInstance().initialize(profileManager);
    }

    public static void reset () {
        getInstance().resetData();
    }

    private void initialize(ProfileManager profileManager) {
        if (profileManager!=null &&  profileManager.getSolrolorProfile() !=null) {
            // Any gender other than MALE, including null, is sent as "2".
            String gender = profileManager.getSolrolorProfile().getGender()== SolrolorProfile.Gender.MALE ? "1" : "2";
            setGenderProperty(gender);
            if (profileManager.getSolrolorProfile().getJoined() > 0) {
                setUserJoinedDateProperty(profileManager.getSolrolorProfile().getJoined());
            }
            setUserIdLastDigitProperty(profileManager.getSolrolorProfile().getUserId());
            if (profileManager.getCountryCode()!=null) {
                setUserCountryCode(profileManager.getCountryCode());
            }
            setUserAge(profileManager.getSolrolorProfile().getAge());
        }
    }

    private void setUserJoinedDateProperty(long millis){
        Timber.d("setting joined = %s", millis);
        // Converts milliseconds to whole seconds, so 1500000000000 becomes "1500000000".
        int unix = (int) (millis/1000);
        firebaseAnalytics.setUserProperty("user_joined", String.valueOf(unix));
    }

    private void setGenderProperty(String gender){
        Timber.d("setting gender = %s", gender);
        firebaseAnalytics.setUserProperty("user_gender", gender);
    }

    /**
     * Sets the Firebase user id and a property with the full id, plus the last decimal digit; for
     * example, 12345 gives "5".
     */
    private void setUserIdLastDigitProperty(long userId){
        String userIdToString = String.valueOf(userId);
        Timber.d("full user id = %s", userId);
        Timber.d("setting user id last digit = %s", userIdToString.charAt(userIdToString.length() - 1));
        firebaseAnalytics.setUserId(String.valueOf(userId));
        firebaseAnalytics.setUserProperty("last_digit_userid", String.valueOf(userIdToString.charAt(userIdToString.length() - 1)));
        firebaseAnalytics.setUserProperty("solrolor_user_id", String.valueOf(userId));
    }

    private void setUserCountryCode(String countryCode){
        Timber.d("setting country code = %s", countryCode);
        firebaseAnalytics.setUserProperty("user_country_code", countryCode);
    }

    private void setUserAge(int age) {
        String ageString = String.valueOf(age);
        Timber.d("setting age = %s", ageString);
        firebaseAnalytics.setUserProperty("age", ageString);
    }

    private  void resetData() {
        firebaseAnalytics.resetAnalyticsData();
    }

    /**
     * Returns the key set of a new Event's map without "screen".
     */
    private static Set getDefaultBlockedParams() {
        Set params = (new com.solrolor.report.model.Event()).map.keySet();
        params.remove("screen");
        return params;
    }

    public static void reportEventToFirebase(com.solrolor.report.model.Event event, List<String> blockedEvents) {
        getInstance().reportEventToFirebaseInternal(event, blockedEvents, null);
    }

    public static void reportEventToFirebase(com.solrolor.report.model.Event event, List<String> blockedEvents, String alternateEventName) {
        getInstance().reportEventToFirebaseInternal(event, blockedEvents, alternateEventName);
    }

    private void reportEventToFirebaseInternal(com.solrolor.report.model.Event event, List<String> blockedEvents, String alternateEventName) {

        if (event == null || event.map == null)
            return;

        // The event name is lowercased, so an event class named LoginEvent is logged as
        // "loginevent". Entries in blockedEvents therefore match only when they are written in
        // lowercase.
        String eventName = (alternateEventName == null ? event.getClass().getSimpleName() : alternateEventName).toLowerCase();

        if (blockedEvents != null && blockedEvents.contains(eventName)) {
            return;
        }

        // Delete blocked params
        if (blockedEventParams != null) {
            for (Object param : blockedEventParams) {
                // Parameters are removed from the caller's event map itself, not from a copy.
                event.map.remove(param);
            }
        }

        // Delete default params
        for (String elem : defaultBlockedParams) {
            event.map.remove(elem);
        }

        Bundle bundle = new Bundle();

        // Only String keys with String, Integer, Long, Float, Double or Boolean values are copied.
        // Other types and null values are skipped without notice.
        for (Object object : event.map.entrySet()) {
            if (object instanceof Map.Entry<?,?>) {
                Map.Entry<?,?> item = (Map.Entry<?,?>)object;
                Object key = item.getKey();
                Object value = item.getValue();
                if (key instanceof String) {
                    String fieldKey = (String)key;
                    if (value instanceof String) {
                        bundle.putString(fieldKey, (String)value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(fieldKey, (Integer)value);
                    } else if (value instanceof Long) {
                        bundle.putLong(fieldKey, (Long)value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(fieldKey, (Float)value);
                    } else if (value instanceof Double) {
                        bundle.putDouble(fieldKey, (Double)value);
                    } else if (value instanceof Boolean) {
                        bundle.putBoolean(fieldKey, (Boolean)value);
                    }
                }
            }
        }

        Timber.d("Event: %s: %s", eventName, bundle.toString());

        firebaseAnalytics.logEvent(eventName, bundle);
    }
}
