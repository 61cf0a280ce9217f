/*
 * Stores and reads app settings and state in Android SharedPreferences through one set of private
 * typed helpers. Each public method picks a preference file name and a key, where a null name
 * means the app's default file, and passes them to saveValue or a typed getter; these resolve the
 * file through getSharedPreferences. Writes go through an editor and apply(), so a read straight
 * after a write sees the new value. Every helper tolerates a null Context by writing nothing or
 * returning the caller's default. Counters and set additions are read-then-write sequences built
 * from these helpers, and the subscription status is stored as a Gson JSON string.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.solrolor.sdk.v2.payments.ActivePurchase;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * All members are static and the class keeps no state of its own; the shared state is the set of
 * preference files on disk, named by the string literals and constants used below.
 */
public class SharedPreferenceUtils {
    /**
     * TOKEN_SECURE is the key inside the PREFERENCE_USER file that getToken reads. These strings
     * name files and keys on disk, so changing one leaves values already saved under the old
     * string unreachable. The fields are not final, so reassigning one redirects every later read
     * and write that uses it.
     */
    public static String TOKEN_SECURE = "user_token";
    public static String PREFERENCE_USER = "preference_user";
    public static String PREFERENCE_LANGUAGE = "preference_language";
    /**
     * KEY_ENABLE_VIBRATION is stored in its own file named by PREFERENCE_VIBRATATION rather than
     * in the default file, so clearing the default file leaves it intact.
     */
    public static String PREFERENCE_VIBRATATION = "preference_vibratation";
    public static String KEY_ENABLE_VIBRATION = "key_enable_vibration";
    /**
     * VALUE_PREFERENCE_LANGUAGE is the key inside the PREFERENCE_LANGUAGE file that saveLanguege
     * and getLanguage share.
     */
    public static String VALUE_PREFERENCE_LANGUAGE = "value_preference_language";
    /**
     * Every EXTRA_SP key that this class reads or writes lives in the default preferences file, so
     * clearAllDefaultPreferences wipes all of them at once.
     */
    private static String EXTRA_SP_POPUP_UPDATE_APP_PREIVOUS_TIMESTAMP = "EXTRA_SP_POPUP_UPDATE_APP_PREIVOUS_TIMESTAMP";
    private static String EXTRA_SP_POINTS = "EXTRA_SP_POINTS";
    private static String EXTRA_SP_SACRIFICE_REWARD = "EXTRA_SP_SACRIFICE_REWARD";
    private static String EXTRA_SP_SWIPE_COUNT = "EXTRA_SP_SWIPE_COUNT";
    private static String EXTRA_SP_LIKES_COUNT = "EXTRA_SP_LIKES_COUNT";
    private static String EXTRA_SP_DISLIKES_COUNT = "EXTRA_SP_DISLIKES_COUNT";
    private static String EXTRA_SP_SUBSCRIPTION_ADDON_DISLIKES_TIMESTAMP = "EXTRA_SP_SUBSCRIPTION_ADDON_DISLIKES_TIMESTAMP";
    private static String EXTRA_SP_CURRENCY_CODE = "EXTRA_SP_CURRENCY_CODE";
    private static String EXTRA_SP_COUNTRY_CODE = "EXTRA_SP_COUNTRY_CODE";
    public static String EXTRA_SP_CUSTOM_FLIRT_MESSAGE = "EXTRA_SP_CUSTOM_FLIRT_MESSAGE";
    public static String EXTRA_SP_FLIRT_MESSAGE_IDS = "EXTRA_SP_FLIRT_MESSAGE_IDS";
    public static String EXTRA_SP_FLIRT_SENT_TIMESTAMP = "EXTRA_SP_FLIRT_SENT_TIMESTAMP";
    public static String EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN = "EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN";
    public static String EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN_TIME = "EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN_TIME";
    public static String EXTRA_SP_STARTED_TO_FLIRT = "EXTRA_SP_STARTED_TO_FLIRT";
    public static String EXTRA_SP_IS_UTM_DATA_REPORTED = "EXTRA_SP_IS_UTM_DATA_REPORTED";
    public static String EXTRA_SP_ATTRIBUTION_QUERY = "EXTRA_SP_ATTRIBUTION_QUERY";
    public static String EXTRA_SP_FLIRT_MESSAGES = "EXTRA_SP_FLIRT_MESSAGES";
    public static String EXTRA_SP_DEEPLINK_USER_ID = "EXTRA_SP_DEEPLINK_USER_ID";

    /**
     * Chooses the editor call from the runtime type of the boxed value. Primitive arguments are
     * autoboxed, so saveLongValue(ctx, "k", 5) arrives as a Long and uses putLong. Any other type,
     * such as a Double, throws UnsupportedOperationException before apply(), so nothing is
     * written. A null context returns without writing.
     */
    private static <T> void saveValue(Context context, String preferenceName, String key, T value) {
        if (context == null)
            return;
        SharedPreferences sharedPreferences = getSharedPreferences(context, preferenceName);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removing the key on null keeps "absent means default": after saveStringValue(ctx, "k",
        // null), getStringValue(ctx, "k") returns its default null, and after setVersionPref with
        // a null version, getVersionPref returns "".
        if (value == null){
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String)value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer)value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long)value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else{
            throw new UnsupportedOperationException("This type is not supported " + value.getClass().getSimpleName());
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure to the caller.
        editor.apply();
    }

    /**
     * Java picks this overload over the generic one whenever the argument's static type is
     * Set<String>, because it is more specific. A set held in an Object variable would reach the
     * generic method instead and throw. The set is handed to putStringSet as given.
     */
    private static void saveValue(Context context, String preferenceName, String key, Set<String> stringSet) {
        if (context == null)
            return;
        SharedPreferences sharedPreferences = getSharedPreferences(context, preferenceName);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, stringSet);
        editor.apply();
    }

    /**
     * Each typed getter returns defaultValue when context is null or the key is absent. A key must
     * be read with the type it was written with: SharedPreferences throws ClassCastException when,
     * for example, a value stored by putLong is read with getInt.
     */
    private static String getStringValue(Context context, String preferenceName, String key, String defaultValue) {
        if (context == null)
            return defaultValue;
        SharedPreferences sharedPreferences = getSharedPreferences(context, preferenceName);
        return sharedPreferences.getString(key, defaultValue);
    }

    private static int getIntValue(Context context, String preferenceName, String key, int defaultValue) {
        if (context == null)
            return defaultValue;
        SharedPreferences sharedPreferences = getSharedPreferences(context, preferenceName);
        return sharedPreferences.getInt(key, defaultValue);
    }

    private static long getLongValue(Context context, String preferenceName, String key, long defaultValue) {
        if (context == null)
            return defaultValue;
        SharedPreferences sharedPreferences = getSharedPreferences(context, preferenceName);
        return sharedPreferences.getLong(key, defaultValue);
    }

    private static boolean getBooleanValue(Context context, String preferenceName, String key, boolean defaultValue) {
        if (context == null)
            return defaultValue;
        SharedPreferences sharedPreferences = getSharedPreferences(context, preferenceName);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns either the set held by SharedPreferences, which must not be changed in place
     * (callers here copy it first), or the default the caller passed.
     */
    private static Set<String> getStringSetValue(Context context, String preferenceName, String key, Set<String> defaultValue) {
        if (context == null)
            return defaultValue;
        SharedPreferences sharedPreferences = getSharedPreferences(context, preferenceName);
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    /**
     * Clears preferences under preferenceName.
     * @param context - context
     * @param preferenceName - if null, clears DefaultPreferences instead.
     */
    private static void clearPreferences(Context context, String preferenceName) {
        if (context == null)
            return;
        SharedPreferences sharedPreferences = getSharedPreferences(context, preferenceName);
        // clear() removes every key in the chosen file only; other named files keep their
        // contents.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * A null name selects the app's default preferences file. Any other name opens that file with
     * MODE_PRIVATE, so only this app can read it.
     */
    private static SharedPreferences getSharedPreferences(Context context, String preferenceName) {
        if (preferenceName == null)
            return PreferenceManager.getDefaultSharedPreferences(context);
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * The short public helpers all use the default file, with defaults 0, 0, false and null. For
     * example, getIntValue(ctx, "missing") returns 0, which callers cannot tell apart from a
     * stored 0.
     */
    public static void saveLongValue(Context context, String key, long value) {
        saveValue(context, null, key, value);
    }

    public static long getLongValue(Context context, String key){
        return getLongValue(context, null, key, 0);
    }

    public static void saveIntValue(Context context, String key, int value) {
        saveValue(context, null, key, value);
    }

    public static int getIntValue(Context context, String key){
        return getIntValue(context, null, key, 0);
    }

    public static void saveBooleanValue(Context context, String key, boolean value) {
        saveValue(context, null, key, value);
    }

    public static boolean getBooleanValue(Context context, String key){
        return getBooleanValue(context, null, key, false);
    }

    public static void saveStringValue(Context context, String key, String value) {
        saveValue(context, null, key, value);
    }

    public static String getStringValue(Context context, String key) {
        return getStringValue(context, null, key, null);
    }

    /**
     * Returns null when no token is stored or context is null; this method only reads the token.
     */
    public static String getToken(Context context) {
        return getStringValue(context, PREFERENCE_USER, TOKEN_SECURE, null);
    }

    public static void setEnableVibration(Context context, boolean value) {
        saveValue(context, PREFERENCE_VIBRATATION, KEY_ENABLE_VIBRATION, value);
    }

    /**
     * Vibration counts as enabled until setEnableVibration(ctx, false) has been saved.
     */
    public static boolean getEnableVibration(Context context) {
        return getBooleanValue(context, PREFERENCE_VIBRATATION, KEY_ENABLE_VIBRATION, true);
    }

    public static void saveLanguege(Context context, String value) {
        saveValue(context, PREFERENCE_LANGUAGE, VALUE_PREFERENCE_LANGUAGE, value);
    }

    public static String getLanguage(Context context) {
        return getStringValue(context, PREFERENCE_LANGUAGE, VALUE_PREFERENCE_LANGUAGE, null);
    }

    /**
     * Clears the whole "preferences_matching" file, not one key.
     */
    public static void clearPrefeMatching(Context context) {
        clearPreferences(context, "preferences_matching");
    }

    /**
     * Writes version and fb_token into "preference_version" with two separate apply() calls. A
     * null argument removes that key, after which the matching getter returns "".
     */
    public static void setVersionPref(Context context, String version, String fbToken) {
        String versionPrefFileName = "preference_version";
        saveValue(context, versionPrefFileName, "version", version);
        saveValue(context, versionPrefFileName, "fb_token", fbToken);

    }

    public static String getVersionPref(Context context) {
        return getStringValue(context, "preference_version", "version", "");
    }


    public static String getFbTokenPref(Context context) {
        return getStringValue(context, "preference_version", "fb_token", "");
    }

    /**
     * Stored in the default file; a null query removes the key, so getAttributionQueryParameter
     * returns null afterwards.
     */
    public static void saveAttributionQueryParameter(Context context, String attributionQuery) {
        saveValue(context, null, EXTRA_SP_ATTRIBUTION_QUERY, attributionQuery);
    }


    public static String getAttributionQueryParameter(Context context) {
        return getStringValue(context, null, EXTRA_SP_ATTRIBUTION_QUERY, null);
    }

    public static void saveUpdateAppDialogLastShownTime(Context context, long timestamp) {
        saveValue(context, null, EXTRA_SP_POPUP_UPDATE_APP_PREIVOUS_TIMESTAMP, timestamp);
    }

    /**
     * A result of 0 means no show time has been saved.
     */
    public static long getUpdateAppDialogLastShownTime(Context context) {
        return getLongValue(context, null, EXTRA_SP_POPUP_UPDATE_APP_PREIVOUS_TIMESTAMP,
                0L);
    }

    public static void savePoints(Context context, int points) {
        saveValue(context, null, EXTRA_SP_POINTS, points);
    }

    public static int getPoints(Context context) {
        return getIntValue(context, null, EXTRA_SP_POINTS, 0);
    }

    public static void saveSacrificeCost(Context context, int points) {
        saveValue(context, null, EXTRA_SP_SACRIFICE_REWARD, points);
    }

    public static int getSacrificeCost(Context context) {
        return getIntValue(context, null, EXTRA_SP_SACRIFICE_REWARD, 0);
    }

    /**
     * Increments the total swipe count and then exactly one of the likes or dislikes counters,
     * each as its own read, add and write. Example: with counts 4 total, 3 likes and 1 dislike, a
     * like gives 5/4/1 and a following dislike gives 6/4/2. The reset methods below do not touch
     * the total, so it can exceed likes plus dislikes.
     */
    public static void increaseSwipeCount(Context context, boolean isLike) {
        int swipeCount = getSwipeCount(context);
        saveValue(context, null, EXTRA_SP_SWIPE_COUNT, swipeCount + 1);
        if (isLike) {
            int likesCount = getLikesCount(context);
            saveValue(context, null, EXTRA_SP_LIKES_COUNT, likesCount + 1);
        } else {
            int dislikesCount = getDislikesCount(context);
            saveValue(context, null, EXTRA_SP_DISLIKES_COUNT, dislikesCount + 1);
        }
    }

    public static int getSwipeCount(Context context) {
        return getIntValue(context, null, EXTRA_SP_SWIPE_COUNT, 0);
    }

    public static int getLikesCount(Context context) {
        return getIntValue(context, null, EXTRA_SP_LIKES_COUNT, 0);
    }

    public static int getDislikesCount(Context context) {
        return getIntValue(context, null, EXTRA_SP_DISLIKES_COUNT, 0);
    }

    /**
     * Both daily-like values come from the default file and read as 0 when absent.
     */
    public static int getDailyLikeCards(Context context) {
        return getIntValue(context, null, "num_daily_liked_card", 0);
    }

    public static long getDateDailyLikeCards(Context context) {
        return getLongValue(context, null, "date_daily_liked_card", 0);
    }

    /**
     * Sets only the likes counter to 0; EXTRA_SP_SWIPE_COUNT keeps its value.
     */
    public static void resetLikesCount(Context context) {
        saveValue(context, null, EXTRA_SP_LIKES_COUNT, 0);
    }
    public static void resetDislikesCount(Context context) {
        saveValue(context, null, EXTRA_SP_DISLIKES_COUNT, 0);
    }

    public static void saveSubscriptionAddonDislikesTime(Context context, long timestamp) {
        saveValue(context, null, EXTRA_SP_SUBSCRIPTION_ADDON_DISLIKES_TIMESTAMP, timestamp);
    }

    public static long getSubscriptionAddonDislikesTime(Context context) {
        return getLongValue(context, null, EXTRA_SP_SUBSCRIPTION_ADDON_DISLIKES_TIMESTAMP, 0L);
    }

    /**
     * Returns null when no currency code is stored.
     */
    public static String getCurrencyCode(Context context) {
        return  getStringValue(context, null, EXTRA_SP_CURRENCY_CODE, null);
    }

    public static void saveCountryCode(Context context, String countryCode) {
        saveValue(context, null, EXTRA_SP_COUNTRY_CODE, countryCode);
    }

    public static String getCountryCode(Context context) {
        return  getStringValue(context, null, EXTRA_SP_COUNTRY_CODE, null);
    }

    public static void saveFlirtSentTime(Context context, long timestamp) {
        saveValue(context, null, EXTRA_SP_FLIRT_SENT_TIMESTAMP, timestamp);
    }

    public static long getFlirtSentTime(Context context) {
        return getLongValue(context, null, EXTRA_SP_FLIRT_SENT_TIMESTAMP, 0L);
    }

    /**
     * Writes 0L instead of removing the key; getFlirtSentTime returns 0 in both cases, so callers
     * see no difference.
     */
    public static void resetFlirtSentTime(Context context) {
        saveValue(context, null, EXTRA_SP_FLIRT_SENT_TIMESTAMP, 0L);
    }

    /**
     * Uses the same literal key as setLocationCheckTime; a result of 0 means no check time has
     * been saved.
     */
    public static long getLocationCheckTime(Context context) {
        return getLongValue(context, null, "location_check_time", 0L);
    }

    public static void setLocationCheckTime(Context context, long timestamp) {
        saveValue(context, null, "location_check_time", timestamp);
    }

    /**
     * The key is "PHONE_REGISTRATION_TOKEN" followed by the phone string, so each phone number
     * gets its own entry in a dedicated file. A null phone is concatenated as the text "null".
     * Tokens for different phones coexist until clearAllPhoneTokens clears the whole file.
     */
    public static void savePhoneToken(Context context, String phone, String token) {
        saveValue(context, "PREFERENCE_FILE_PHONE_TOKEN", "PHONE_REGISTRATION_TOKEN"+phone, token);
    }

    public static String getPhoneToken(Context context, String phone) {
        return getStringValue(context, "PREFERENCE_FILE_PHONE_TOKEN", "PHONE_REGISTRATION_TOKEN"+phone, null);
    }

    public static void clearAllPhoneTokens(Context context) {
        clearPreferences(context, "PREFERENCE_FILE_PHONE_TOKEN");
    }

    /**
     * Converts each stored string with Integer.parseInt into a LinkedHashSet, keeping the order in
     * which the stored set iterates. Returns null, not an empty set, when the key is absent or
     * context is null. An entry that is not a decimal integer, such as "7a", makes parseInt throw
     * NumberFormatException out of this method. "07" and "7" both parse to 7 and collapse into one
     * entry.
     */
    public static Set<Integer> getFlirtMessageIds(Context context) {
        Set<String> flirtMessageIds = getStringSetValue(context, null, EXTRA_SP_FLIRT_MESSAGE_IDS, null);
        if (flirtMessageIds != null) {
            Set<Integer> flirtMessageIdsInt = new LinkedHashSet<>();
            for (String messageId : flirtMessageIds) {
                flirtMessageIdsInt.add(Integer.parseInt(messageId));
            }
            return flirtMessageIdsInt;
        }
        return null;
    }

    /**
     * A null set is ignored, so the stored messages are kept rather than removed. A non-null set
     * goes to the Set overload of saveValue.
     */
    public static void saveFlirtMessages(Context context, Set<String> flirtMessages) {
        if (flirtMessages == null)
            return;
        saveValue(context, null, EXTRA_SP_FLIRT_MESSAGES, flirtMessages);
    }

    public static Set<String> getFlirtMessages(Context context){
        return getStringSetValue(context, null,  EXTRA_SP_FLIRT_MESSAGES, null);
    }

    /**
     * Wipes the default file, which holds the counters, points, flags, subscription status and
     * every value saved through the short public helpers. Named files such as phone tokens,
     * reported matches, remote config, user settings and app data remain.
     */
    public static void clearAllDefaultPreferences(Context context) {
        clearPreferences(context, null);
    }

    /**
     * The stored flag means "do not show"; shouldShowDeclineChatRequestDialog inverts it.
     */
    public static void setDoNotShowDeclineChatRequestDialog(Context context, boolean doNotShow) {
        saveValue(context, null, "DO_NOT_SHOW_DECLINE_CHAT_REQUEST_DIALOG", doNotShow);
    }

    /**
     * With nothing stored this returns true; after setDoNotShowDeclineChatRequestDialog(ctx, true)
     * it returns false.
     */
    public static boolean shouldShowDeclineChatRequestDialog(Context context) {
        return !getBooleanValue(context, null, "DO_NOT_SHOW_DECLINE_CHAT_REQUEST_DIALOG", false);
    }

    /**
     * A null id is ignored. The current set is copied into a new HashSet before the id is added,
     * because the set returned by SharedPreferences must not be changed in place. The whole set is
     * then written back. Example: {"m1"} plus "m2" stores {"m1","m2"}; adding "m1" again stores
     * the same contents.
     */
    public static void addToReportedMatchesList(Context context, String matchId) {
        if (matchId == null)
            return;
        Set<String> reportedMatchesList = getReportedMatchesList(context);
        Set<String> list;
        if (reportedMatchesList == null) {
            list = new HashSet<>();
        } else {
            list = new HashSet<>(reportedMatchesList);
        }
        //noinspection ConstantConditions
        list.add(matchId);
        saveValue(context, "PREFERENCE_MATCH_REPORT", "REPORTED_MATCHES_LIST", list);
    }

    public static Set<String> getReportedMatchesList(Context context) {
        // The default is a fresh empty HashSet, so this method returns an empty set rather than
        // null, including when context is null.
        return getStringSetValue(context, "PREFERENCE_MATCH_REPORT", "REPORTED_MATCHES_LIST", new HashSet<>());
    }

    /**
     * A null, empty or whitespace-only id returns false without reading storage. Otherwise the
     * stored ids are scanned with exact equals; trim is used only for the blank check, so " m1"
     * does not match a stored "m1".
     */
    public static boolean isMatchReported(Context context, String matchId) {
        if (matchId == null || matchId.trim().equals(""))
            return false;
        Set<String> list = getReportedMatchesList(context);
        if (list != null) {
            for (String reportedMatch : list) {
                if (matchId.equals(reportedMatch)){
                   return true;
                }
            }
        }
        return false;
    }

    /**
     * Serialises the purchase to JSON with Gson. A null purchase, or an exception while
     * serialising, leaves str null, and saveValue then removes SUBSCRIPTION_STATUS, so the
     * previous status is erased as well.
     */
    public static void saveSubscriptionStatus(Context context, ActivePurchase activePurchase) {
        String str = null;
        try {
            if (activePurchase != null){
                Gson gson = new Gson();
                str = gson.toJson(activePurchase);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        saveValue(context, null, "SUBSCRIPTION_STATUS", str);
    }

    /**
     * Returns null for a missing key and also for JSON that Gson cannot parse, so callers cannot
     * tell a missing status from an unreadable one.
     */
    public static ActivePurchase getSubscriptionStatus(Context context) {
        String str =getStringValue(context, null, "SUBSCRIPTION_STATUS", null);
        if (str != null) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(str, ActivePurchase.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Remote config booleans live in their own file under the caller's key and read as false until
     * saved.
     */
    public static void saveRemoteConfigValue(Context context, String key, boolean value) {
        saveValue(context,"PREFERENCE_REMOTE_CONFIG", key, value);
    }

    public static boolean getRemoteConfigValue(Context context, String key) {
        return getBooleanValue(context, "PREFERENCE_REMOTE_CONFIG", key, false);
    }

    /**
     * The four notification toggles and pubnub_support share the PREFERENCE_USER_SETTINGS file, so
     * clearing the default file does not reset them.
     */
    public static void setShowNotificationWinks(Context context, boolean value) {
        saveValue(context, "PREFERENCE_USER_SETTINGS", "notification_winks", value);
    }

    public static void setShowNotificationLikedYou(Context context, boolean value) {
        saveValue(context, "PREFERENCE_USER_SETTINGS", "notification_liked", value);
    }

    public static void setShowNotificationMatchReceivedGift(Context context, boolean value) {
        saveValue(context, "PREFERENCE_USER_SETTINGS", "notification_gift", value);
    }

    public static void setShowNotificationNewRequest(Context context, boolean value) {
        saveValue(context, "PREFERENCE_USER_SETTINGS", "notification_new_request", value);
    }

    /**
     * Winks, liked-you and gift notifications default to shown (true) until saved; only the
     * new-request toggle below defaults to false.
     */
    public static boolean getShowNotificationWinks(Context context) {
        return getBooleanValue(context, "PREFERENCE_USER_SETTINGS", "notification_winks", true);
    }

    public static boolean getShowNotificationLikedYou(Context context) {
        return getBooleanValue(context, "PREFERENCE_USER_SETTINGS", "notification_liked", true);
    }

    public static boolean getShowNotificationMatchedReceivedGift(Context context) {
        return getBooleanValue(context, "PREFERENCE_USER_SETTINGS", "notification_gift", true);
    }

    public static boolean getShowNotificationNewRequest(Context context) {
        return getBooleanValue(context, "PREFERENCE_USER_SETTINGS", "notification_new_request", false);
    }

    public static void setpubnubSupport(Context context, boolean value) {
        saveValue(context,"PREFERENCE_USER_SETTINGS", "pubnub_support", value);
    }

    /**
     * This counter is separate from EXTRA_SP_SWIPE_COUNT. Adding 1 to Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE under Java int arithmetic.
     */
    public static void incrementNumberOfSwipedProfile(Context context) {
        int integer = getIntValue(context, null, "number_of_swiped_profiles", 0);
        saveValue(context, null, "number_of_swiped_profiles", integer + 1);
    }

    /**
     * Uses the same read, add 1 and write pattern on its own key, starting from 0 when the key is
     * absent.
     */
    public static void incrementNumberTimesAskedForRatings(Context context) {
        int integer = getIntValue(context, null, "number_of_times_asked_user", 0);
        saveValue(context, null, "number_of_times_asked_user", integer + 1);
    }

    /**
     * Adds a URL to a stored set that holds at most two entries. Example: {} plus "a" gives {"a"};
     * {"a"} plus "a" writes nothing; {"a"} plus "b" gives {"a","b"}; {"a","b"} plus "c" changes
     * nothing.
     */
    public static void addUnlockedPhotoRatingUrl(Context context, String url){
        if (url == null)
            return;
        Set<String> unlockedUrls = getStringSetValue(context, null, "key_unlocked_rated_photos", null);
        // Once two URLs are stored, the method returns before any other check, even for a URL
        // already in the set.
        if (unlockedUrls != null && unlockedUrls.size() == 2)
            return;

        // the set returned by SharedPreferences must not be modified in place
        if (unlockedUrls == null)
            unlockedUrls = new HashSet<>();
        else
            unlockedUrls = new HashSet<>(unlockedUrls);

        //noinspection ConstantConditions
        if (!unlockedUrls.contains(url)) {
            unlockedUrls.add(url);
            saveValue(context, null, "key_unlocked_rated_photos", unlockedUrls);
        }
    }

    /**
     * The first-launch flag lives in PREFERENCE_APP_DATA, so clearAllDefaultPreferences does not
     * reset it; saveFirstAppLaunchTraced only ever sets it to true.
     */
    public static boolean isFirstAppLaunchTraced(Context context) {
        return getBooleanValue(context, "PREFERENCE_APP_DATA", "is_first_app_launch_traced", false);
    }

    public static void saveFirstAppLaunchTraced(Context context) {
        saveValue(context, "PREFERENCE_APP_DATA", "is_first_app_launch_traced", true);
    }

    // Instagram
    public static String getInstagramAccessToken(Context context, String userId){
        // The raw userId is the key in its own file, and the default is "" rather than null.
        // Saving a null token for a user removes that user's entry.
        return getStringValue(context, "PREFERENCE_INSTAGRAM", userId, "");
    }

    public static void saveInstagramAccessToken(Context context, String userId, String accessToken) {
        saveValue(context, "PREFERENCE_INSTAGRAM", userId, accessToken);
    }

    /**
     * saveBooleanValue writes to the default file, the same file the matching getter reads with a
     * null name, so setter and getter meet on one key.
     */
    public static void setPopupSubscriptionFreeBoostV2Shown(Context context) {
        saveBooleanValue(context, "popup_subscription_free_boost_v2_shown", true);
    }

    public static boolean getPopupSubscriptionFreeBoostV2Shown(Context context) {
        return getBooleanValue(context, null,"popup_subscription_free_boost_v2_shown", false);
    }

    public static boolean getConnectScreenResponsiveTipDismissed(Context context) {
        return getBooleanValue(context, null, "connect_screen_responsive_tip_dismissed", false);
    }

    public static void setConnectScreenResponsiveTipDismissed(Context context) {
        saveBooleanValue(context, "connect_screen_responsive_tip_dismissed", true);
    }


    public static int getNPSSwipesCount(Context context) {
        return getIntValue(context, null, "nps_swipes_count", 0);
    }

    public static long getLastChatRestoreTimestamp(Context context) {
        // The -1 default lets callers tell "never stored" apart from any saved timestamp.
        return getLongValue(context, null, "last_chat_restore_timestamp", -1L);
    }

    public static void setLastChatRestoreTimestamp(Context context, long timestamp) {
        saveLongValue(context, "last_chat_restore_timestamp", timestamp);
    }

    public static long getLastLocationPermissionPopupTimestamp(Context context) {
        // As with the chat restore time, -1 means no popup time has been saved.
        return getLongValue(context, null, "last_location_permission_popup_timestamp", -1L);
    }

    public static void setLastLocationPermissionPopupTimestamp(Context context, long timestamp) {
        saveLongValue(context, "last_location_permission_popup_timestamp", timestamp);
    }

    /**
     * This flag and the tutorial and tooltip flags below are set only to true by their setters;
     * nothing here turns them back to false.
     */
    public static boolean getFirstLocationRequestAsked(Context context) {
        return getBooleanValue(context, null, "first_location_request_asked", false);
    }

    public static void setFirstLocationRequestAsked(Context context) {
        saveBooleanValue(context, "first_location_request_asked", true);
    }

    /**
     * Stays false until setRegistrationCompleted is called, and is cleared again by
     * clearAllDefaultPreferences because it lives in the default file.
     */
    public static boolean getRegistrationCompleted(Context context) {
        return getBooleanValue(context, null, "registration_completed", false);
    }

    public static void setRegistrationCompleted(Context context) {
        saveBooleanValue(context, "registration_completed", true);
    }

    /**
     * Returns "" when unset; saving a null gender removes the key, so the getter returns "" again.
     */
    public static String getVideoChatFilterGender(Context context) {
        return getStringValue(context, null, "video_chat_filter_gender", "");
    }

    public static void setVideoChatFilterGender(Context context, String gender) {
        saveStringValue(context, "video_chat_filter_gender", gender);
    }

    /**
     * Same rules as the gender filter: "" when unset or after saving null.
     */
    public static String getVideoChatFilterRegion(Context context) {
        return getStringValue(context, null, "video_chat_filter_region", "");
    }

    public static void setVideoChatFilterRegion(Context context, String region) {
        saveStringValue(context, "video_chat_filter_region", region);
    }

    public static boolean getVideoChatChatSwipeTutorialViewed(Context context) {
        return getBooleanValue(context, null, "video_chat_chat_swipe_tutorial_viewed", false);
    }

    public static void setVideoChatChatSwipeTutorialViewed(Context context) {
        saveBooleanValue(context, "video_chat_chat_swipe_tutorial_viewed", true);
    }

    public static void setDoNotRemindMeSendLike(Context context) {
        saveBooleanValue(context, "video_chat_do_not_remind_me_send_like", true);
    }

    public static void setVideoChatInstantMatch(Context context, boolean matchEnabled) {
        saveBooleanValue(context, "video_chat_instant_match", matchEnabled);
    }

    /**
     * Instant match defaults to true until setVideoChatInstantMatch(ctx, false) is saved.
     */
    public static boolean getVideoChatInstantMatch(Context context) {
        return getBooleanValue(context, null, "video_chat_instant_match", true);
    }

    public static boolean getTutorialVideoChatSwipeToCloseViewed(Context context) {
        return getBooleanValue(context, null, "tutorial_video_chat_swipe_to_close", false);
    }

    public static void setLikeAvailableNotificationSet(Context context, Boolean isSet) {
        saveBooleanValue(context, "like_available_notification_set", isSet);
    }

    /**
     * Reads the same default-file key that setLikeAvailableNotificationSet writes, false when
     * absent.
     */
    public static boolean getLikeAvailableNotificationSet(Context context) {
        return getBooleanValue(context, null, "like_available_notification_set", false);
    }

    public static boolean getTooltipPeopleShown(Context context) {
        return getBooleanValue(context, null, "tooltip_people_shown", false);
    }

    public static void setTooltipPeopleShown(Context context) {
        saveBooleanValue(context, "tooltip_people_shown", true);
    }

    public static boolean getTooltipHistoryShown(Context context) {
        return getBooleanValue(context, null, "tooltip_history_shown", false);
    }

    public static void setTooltipHistoryShown(Context context) {
        saveBooleanValue(context, "tooltip_history_shown", true);
    }

    public static String getOverrideLocation(Context context) {
        // Returns "" when no override is set; overrideLocation(ctx, null) removes the key, so this
        // returns "" again.
        return getStringValue(context, null, "override_location", "");
    }

    public static void overrideLocation(Context context, String locationId) {
        saveStringValue(context, "override_location", locationId);
    }

    public static long getConversionPopupLastShown(Context context) {
        // The int literal -1 is widened to long; -1 means the popup has not been recorded as
        // shown.
        return getLongValue(context, null, "conversion_popup_last_show", -1);
    }

    public static void setConversionPopupShown(Context context, long timestamp) {
        saveLongValue(context, "conversion_popup_last_show", timestamp);
    }

    public static boolean getStarsIntroductionPopupShown(Context context) {
        // A one-way flag in the default file: false until setStarsIntroductionPopupShown runs.
        return getBooleanValue(context, null, "stars_introduction_popup_shown", false);
    }

    public static void setStarsIntroductionPopupShown(Context context) {
        saveBooleanValue(context, "stars_introduction_popup_shown", true);
    }
}
