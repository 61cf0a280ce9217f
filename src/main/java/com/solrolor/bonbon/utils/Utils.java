/*
 * Static helpers shared across screens, with no instance state apart from the three public photo
 * fields, which any caller can read or overwrite for the life of the process. Toast and Glide
 * helpers hand their work to runOnMainThread, so they work from any thread. The time, Korean-age,
 * locale and UTM helpers depend only on their arguments plus the device clock and locale.
 * clearAllUserData is the one long sequence: it tears down chat, Facebook, the ORM tables, the
 * Application session, preferences, the web-service cache and notifications in a fixed order.
 */
package com.solrolor.bonbon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bus.BusProvider;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.objects.UtmData;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Grab bag of app-wide helpers: toasts and dialogs, keyboard, dates and durations, the Korean age
 * rule, photo-crop file locations, language and logout clean-up.
 */
public class Utils {

    /**
     * Name of the cropped photo inside {@link #getSaveDirectory(Context)}. Never blank by default, so
     * the crop file is always preferred over {@link #currentPhotoPath}.
     */
    public static String fileNameCrop = "solrolor_crop.jpg";

    /**
     * Full path of the last raw camera photo; read only when {@link #fileNameCrop} is blank.
     */
    public static String currentPhotoPath = "";

    /**
     * Set once an edited photo has been written out as "solrolor.png".
     */
    public static boolean checkResult = false;

    /** Korea's ISO country code, as the profiles carry it. */
    private static final String COUNTRY_CODE_KOREA = "KR";

    /** The admin profile has this id; its age comes from resources, not from a birthday. */
    private static final long ADMIN_USER_ID = 1L;

    /**
     * Resolved under Context.getFilesDir(), so the photos stay private to the app and are removed
     * on uninstall.
     */
    private static final String SAVE_DIRECTORY_NAME = "photos";

    /**
     * Threshold for millisecond durations: above it a long toast is used, at or below it a short
     * one.
     */
    private static final int TOAST_SHORT_MILLIS = 2000;
    /**
     * A long toast asked for less than this is cancelled early by a delayed task; at this value or
     * above it runs its full system length.
     */
    private static final int TOAST_LONG_MILLIS = 3500;

    private Utils() {
    }

    // ---------------------------------------------------------------------------------------------
    // Strings

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * Cuts the tagline down to {@code limit} characters so it fits the configured limit; a
     * surrogate pair is never split. A limit of 0 or less means no limit; null stays null.
     */
    public static String getMaskedTagLine(String tagline, int limit) {
        // Returns the same instance when nothing needs cutting, so equal input gives identical
        // output with no copy.
        if (tagline == null || limit <= 0 || tagline.length() <= limit) {
            return tagline;
        }
        int end = limit;
        // Example: "ab😀" has length 4, because the emoji is two chars. With limit 3, charAt(2) is
        // the high surrogate, so end drops to 2 and the result is "ab" rather than a lone
        // surrogate.
        if (Character.isHighSurrogate(tagline.charAt(end - 1))) {
            end--;
        }
        return tagline.substring(0, end);
    }

    // ---------------------------------------------------------------------------------------------
    // Toasts and dialogs

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * {@code duration} is either {@link Toast#LENGTH_SHORT}/{@link Toast#LENGTH_LONG} or a time in
     * milliseconds (e.g. 3000); a millisecond value is shown for that long, up to the system's
     * long-toast time. Safe to call from any thread; a null context does nothing.
     */
    public static void showToast(final Context context, final String message, final int duration) {
        if (context == null || message == null) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG) {
                    Toast.makeText(context, message, duration).show();
                    return;
                }
                // Trace: 3000 is above 2000, so LENGTH_LONG; 1500 gives LENGTH_SHORT. The
                // constants LENGTH_SHORT (0) and LENGTH_LONG (1) were caught by the branch above,
                // so only real millisecond values reach here.
                int length = duration > TOAST_SHORT_MILLIS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
                final Toast toast = Toast.makeText(context, message, length);
                toast.show();
                // For 3000 the toast is cancelled after 3000 ms. For 5000 no cancel is posted and
                // the long toast runs its full length. A short toast is never cut.
                if (duration > 0 && duration < TOAST_LONG_MILLIS && length == Toast.LENGTH_LONG) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toast.cancel();
                        }
                    }, duration);
                }
            }
        });
    }

    /**
     * A long toast shown at the top of the screen.
     */
    public static void showTopToast(final Context context, final String message) {
        if (context == null || message == null) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Shows a non-cancelable progress dialog with the message and returns it so the caller can
     * dismiss it. Returns null for a null context; for a finishing activity the dialog is built but
     * not shown.
     */
    @SuppressWarnings("deprecation")
    public static ProgressDialog showProgressDialog(Context context, String message) {
        if (context == null) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is still returned for a finishing activity, so a caller's later dismiss() has
        // an object to work on.
        if (!ActivityUtils.isFinishing(context)) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Shows the error text in a themed dialog with a single OK button.
     */
    public static void showErrDialog(Context context, String error) {
        // Showing a dialog on a finishing activity is skipped because its window is going away.
        if (context == null || ActivityUtils.isFinishing(context)) {
            return;
        }
        AlertDialog.Builder builder = AlertDialogBuilderUtils.providesThemedBuilder(context);
        builder.setMessage(error)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    // ---------------------------------------------------------------------------------------------
    // Keyboard

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view's window token still lets the input method
            // manager close the keyboard.
            focus = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        }
        hideKeyboard(activity, focus);
    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Time

    /**
     * Remaining time as hours and minutes, e.g. 5,400,000 ms gives "01:30".
     */
    public static String getTimeString(long millis) {
        return getTimeString(millis, false);
    }

    /**
     * Remaining time as "HH:MM", or "HH:MM:SS" with seconds. Hours do not wrap at 24; zero or a
     * negative time gives all zeros.
     */
    public static String getTimeString(long millis, boolean withSeconds) {
        // Negative input is clamped first, so the modulo steps below never yield negative fields.
        long safe = Math.max(0L, millis);
        long totalSeconds = safe / 1000L;
        long hours = totalSeconds / 3600L;
        // Example: 90,061,000 ms is 90,061 s. That gives hours 25, minutes 1501 % 60 = 1 and
        // seconds 1, so "25:01:01" with seconds.
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;
        return withSeconds
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", hours, minutes);
    }

    /**
     * Short duration for "last active" labels: "45s", "12m", "3h", "2d". A negative value counts as
     * 0 seconds.
     */
    public static String formatSecondsToString(long seconds) {
        // Each step truncates: 3599 s gives "59m", 86,399 s gives "23h", and 90,000 s gives 1500
        // min, then 25 h, then "1d".
        long s = Math.max(0L, seconds);
        if (s < 60L) {
            return s + "s";
        }
        long minutes = s / 60L;
        if (minutes < 60L) {
            return minutes + "m";
        }
        long hours = minutes / 60L;
        if (hours < 24L) {
            return hours + "h";
        }
        return (hours / 24L) + "d";
    }

    /**
     * The match date in the device locale's medium date style, e.g. "Mar 5, 2024".
     */
    public static String getDateFromTimeMatch(long matchedMillis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(new Date(matchedMillis));
    }

    /**
     * Same calendar day in the device time zone.
     */
    public static boolean isSameDay(long first, long second) {
        return TimeUtils.isSameDay(first, second);
    }

    /**
     * The next local midnight (start of tomorrow) in epoch milliseconds.
     */
    public static long getMidnightInMillis() {
        Calendar calendar = Calendar.getInstance();
        // The day is added before the time fields are zeroed, so a call at 23:30 on the 5th
        // returns 00:00 on the 6th, never the current day's midnight.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // ---------------------------------------------------------------------------------------------
    // Korean age

    public static boolean isUserKorean(String countryCode) {
        return countryCode != null && COUNTRY_CODE_KOREA.equalsIgnoreCase(countryCode.trim());
    }

    /**
     * Korean age applies when both the viewer and the viewed user are Korean; the admin profile
     * (id 1) never gets it because it has no birthday. Viewing oneself reduces to
     * {@link #isUserKorean(String)}.
     */
    public static boolean isKoreanAgeManipulation(String myCountryCode, long myUserId,
                                                  String otherCountryCode, long otherUserId) {
        // Checked first, so even the admin viewing its own profile gets false.
        if (otherUserId == ADMIN_USER_ID) {
            return false;
        }
        // Self-view ignores otherCountryCode, which is the same profile anyway.
        if (myUserId == otherUserId) {
            return isUserKorean(myCountryCode);
        }
        return isUserKorean(myCountryCode) && isUserKorean(otherCountryCode);
    }

    /**
     * Korean age counting: current year minus birth year plus one, e.g. born 2000 gives 25 in 2024.
     */
    public static int getKoreanManipulatedAge(long birthdayMillis) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthdayMillis);
        Calendar now = Calendar.getInstance();
        // Only the year fields are compared, so birthdays on 1 January and 31 December of the same
        // year give the same age on any date.
        return now.get(Calendar.YEAR) - birth.get(Calendar.YEAR) + 1;
    }

    // ---------------------------------------------------------------------------------------------
    // Language

    /**
     * "zh-CN" or "zh_CN" gives zh_CN, "ko" gives ko; null or blank gives the default locale.
     */
    public static Locale stringToLocale(String language) {
        if (isBlank(language)) {
            return Locale.getDefault();
        }
        // Extra parts are dropped: "en-US-POSIX" splits into three parts and only "en" and "US"
        // are used.
        String[] parts = language.trim().split("[-_]");
        if (parts.length >= 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0]);
    }

    /**
     * Applies the language the user picked (stored by the language chooser); with none stored the
     * device locale stays.
     */
    public static void applyDefaultLanguage(Context context) {
        if (context == null) {
            return;
        }
        // A blank stored value is read as "no choice made", and the current locale is left
        // untouched.
        String language = SharedPreferenceUtils.getLanguage(context);
        if (isBlank(language)) {
            return;
        }
        LocaleUtils.updateLocale(context, stringToLocale(language));
    }

    // ---------------------------------------------------------------------------------------------
    // Photos and camera

    /**
     * Private directory for edited photos and crop output; created if missing.
     */
    public static String getSaveDirectory(Context context) {
        File directory = new File(context.getFilesDir(), SAVE_DIRECTORY_NAME);
        // A failed mkdirs is only logged and the path is returned anyway. A null context throws
        // NullPointerException at getFilesDir().
        if (!directory.exists() && !directory.mkdirs()) {
            Timber.w("Could not create %s", directory.getAbsolutePath());
        }
        return directory.getAbsolutePath();
    }

    @SuppressWarnings("deprecation")
    public static boolean hasCamera() {
        Context context = Application.getContext();
        if (context != null) {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        }
        // Without an application context the package manager is unavailable, so the legacy Camera
        // count is asked instead. A RuntimeException from the camera service counts as no camera.
        try {
            return Camera.getNumberOfCameras() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Drops decoded images from the image loader's memory cache (the app loads images with Glide).
     * Runs on the main thread, as Glide requires.
     */
    public static void clearGlideMemoryCache(BusProvider bus) {
        // The application context is used, so no activity is held while the task waits on the main
        // looper.
        final Context context = Application.getContext();
        if (context == null) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearMemory();
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Notifications, deeplinks, attribution, account

    public static void clearAllNotifications(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            PushUtil.clearAllPostedNotifications(context, manager);
        }
    }

    /**
     * Carries a deeplink that started the source activity over to the next screen: the intent data
     * if there is any, otherwise a "deeplink" string extra.
     */
    public static void addDeeplinkDataToIntentIfAny(Activity source, Intent target) {
        if (source == null || target == null || source.getIntent() == null) {
            return;
        }
        Intent sourceIntent = source.getIntent();
        Uri data = sourceIntent.getData();
        // Intent data wins over the extra. When both exist, the "deeplink" extra is ignored.
        if (data != null) {
            target.setData(data);
            return;
        }
        // An empty or missing extra leaves the target intent unchanged.
        String deeplink = sourceIntent.getStringExtra("deeplink");
        if (!TextUtils.isEmpty(deeplink)) {
            target.setData(Uri.parse(deeplink));
        }
    }

    /**
     * Reads utm_source, utm_medium, utm_content and utm_campaign from an attribution query such as
     * "utm_source=google&utm_medium=cpc". Null when the query is blank or has none of them.
     */
    public static UtmData buildUtmData(String query) {
        if (isBlank(query)) {
            return null;
        }
        String q = query.trim();
        if (q.startsWith("?")) {
            q = q.substring(1);
        }
        Map<String, String> values = new HashMap<>();
        // Example: "?utm_source=a%20b&x&=y&utm_medium=cpc". "x" has no '=', so eq is -1, and "=y"
        // has an empty key, so eq is 0; both are skipped. The result is source "a b" and medium
        // "cpc".
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            // Only the first '=' splits, so a value may itself contain '='. A repeated key keeps
            // its last value.
            values.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        UtmData utmData = new UtmData();
        utmData.source = values.get("utm_source");
        utmData.medium = values.get("utm_medium");
        utmData.content = values.get("utm_content");
        utmData.campaign = values.get("utm_campaign");
        // A query of only unrelated keys, such as "ref=x", returns null rather than an empty
        // UtmData.
        if (utmData.source == null && utmData.medium == null
                && utmData.content == null && utmData.campaign == null) {
            return null;
        }
        return utmData;
    }

    /**
     * A successful account-info event whose CURRENT account holds {@code points}, for posting on the
     * bus after a local balance change.
     */
    public static ThriftConnector.AccountInfoResponse createAccountInfoResponse(long userId, int points) {
        Account account = new Account();
        account.accountId = userId;
        account.type = AccountType.CURRENT;
        // The int balance widens to long without loss, so negative points stay negative.
        account.balance = (long) points;
        Map<AccountType, Account> info = new HashMap<>();
        info.put(AccountType.CURRENT, account);
        return new ThriftConnector.AccountInfoResponse(info);
    }

    // ---------------------------------------------------------------------------------------------
    // Logout

    /**
     * Local logout; call off the main thread. Signs out of chat and Facebook, empties the message
     * and contact tables, resets the profile and user graph, and clears the user's preferences,
     * phone tokens, web-service cache and notifications. The stored app version and the chosen
     * language are kept; the stored push token is reset so the next login re-sends it.
     */
    public static void clearAllUserData(Activity activity, ChatClient chatClient, CommonOrmService commonOrmService) {
        if (activity == null) {
            return;
        }
        // The application context is used for the later steps because the activity may finish
        // while this runs.
        Context context = activity.getApplicationContext();

        if (chatClient != null) {
            chatClient.logout();
        }

        // Facebook sign-out failures are caught and logged, so the rest of the clean-up still
        // runs.
        try {
            if (AccessToken.getCurrentAccessToken() != null) {
                AccessToken.setCurrentAccessToken(null);
            }
        } catch (Exception e) {
            Timber.w(e, "Facebook sign-out failed");
        }

        // All three deletions share one try. If the message deletion throws, contacts and direct
        // requests are left as they are, but the steps after this block still run.
        if (commonOrmService != null) {
            try {
                commonOrmService.deleteAllMessages();
                commonOrmService.deleteAllContacts();
                commonOrmService.deleteAllDirectRequests();
            } catch (Exception e) {
                Timber.e(e, "Clearing the local database failed");
            }
        }

        // The in-memory session is reset before the preferences are cleared.
        Application.get(activity).logout();

        SharedPreferenceUtils.clearAllPhoneTokens(context);
        SharedPreferenceUtils.clearPrefeMatching(context);
        SharedPreferenceUtils.clearAllDefaultPreferences(context);
        // The current version value is read and written straight back. The empty third argument is
        // the push-token reset described above.
        SharedPreferenceUtils.setVersionPref(context, SharedPreferenceUtils.getVersionPref(context), "");

        WebServiceCacheUtil.clearAll();
        clearAllNotifications(context);
    }

    // ---------------------------------------------------------------------------------------------

    private static String decode(String value) {
        // URLDecoder also turns '+' into a space. A malformed escape such as "%zz" throws
        // IllegalArgumentException, and then the raw text is kept.
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    private static void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs at once, before this method returns. From other threads
        // it is posted, and the caller returns before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
