/*
 * Supplies the process-wide values each Event constructor reads: profile id, top screen name,
 * device description, timestamp and hardware id. Profile id and screen name are static fields that
 * must be set before events are built, or userId is stored as null and screen is left out.
 */
package com.solrolor.report.model;

import android.os.Build;

import com.solrolor.report.TimestampManager;

public class LoggerHelper {
    /**
     * Returns null, so Event's setHardwareId leaves "hardwareId" out of every map.
     */
    public static String getHarwareId() {
        return null;
    }

    public static void setPhoneNumber(String phone_no) {
    }

    private static String topScreenName;
    private static Long profileId;
    private static String userEmail;

    public static void setProfilePhoneToken(String phoneToken) {
    }

    public static void setProfileFacebookToken(String facebookToken) {
    }

    public static void setTopScreenName(String screenName) {
        topScreenName = screenName;
    }

    public static String getTopScreenName() {
        return topScreenName;
    }

    public static Long getTimestamp() {
        // A result of -1 from getNtpTime falls back to the device clock in milliseconds.
        long ntpTime = TimestampManager.getsInstance().getNtpTime();
        if (ntpTime == -1)
            return System.currentTimeMillis();
        else
            return ntpTime;
    }

    public static Long getProfileId() {
        return profileId;
    }

    public static void setProfileId(Long id) {
        profileId = id;
    }

    public static String getUserEmail() {
        return userEmail;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static String getDeviceType() {
        // Joins the two build strings with "; " into one device description.
        return Build.MANUFACTURER + "; " + Build.MODEL;
    }
}
