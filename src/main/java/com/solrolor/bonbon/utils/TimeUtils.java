/*
 * Formats millisecond durations as countdown strings and compares two timestamps by calendar day
 * in the default time zone.
 */
package com.solrolor.bonbon.utils;

import java.util.Calendar;

/**
 * Util class for getting time string
 */

public class TimeUtils {

    /**
     * Splits the duration into whole days, hours within the day and minutes within the hour;
     * seconds are dropped. For example, 90061000 ms gives "01 D 01 H 01 M", and under a day only
     * hours and minutes appear. Zero or negative input returns a fixed unpadded string.
     */
    public static String getTimeString(long milliSec) {
        if (milliSec <= 0) {
            return "0 H 0 MIN";
        }

        long update = milliSec;

        long min = (update / (1000 * 60)) % 60;
        long hour = (update / (1000 * 60 * 60)) % 24;
        long d = update / (1000 * 60 * 60 * 24);

        return d > 0 ? String.format("%02d D %02d H %02d M", d, hour, min) : String.format("%02d H %02d M", hour, min);
    }


    /**
     * Hours wrap at 24 and days are not shown, so 90061000 ms gives "01:01:01".
     */
    public static String getDefaultTimeString(long milliSec) {
        if (milliSec <= 0) {
            return "0:0:0";
        }

        long update = milliSec;
        long sec = (update / 1000) % 60;
        long min = (update / (1000 * 60)) % 60;
        long hour = (update / (1000 * 60 * 60)) % 24;
        return String.format("%02d:%02d:%02d", hour, min, sec);
    }

    /**
     * Era, year and day-of-year must all match, so the same day-of-year number in different years
     * counts as different days.
     */
    public static boolean isSameDay(long lastDmDate, long lastExtendDate) {
        Calendar lastDmCalendar = Calendar.getInstance();
        lastDmCalendar.setTimeInMillis(lastDmDate);

        Calendar extendDateCalendar = Calendar.getInstance();
        extendDateCalendar.setTimeInMillis(lastExtendDate);

        return lastDmCalendar.get(Calendar.ERA) == extendDateCalendar.get(Calendar.ERA) &&
                lastDmCalendar.get(Calendar.YEAR) == extendDateCalendar.get(Calendar.YEAR) &&
                lastDmCalendar.get(Calendar.DAY_OF_YEAR) == extendDateCalendar.get(Calendar.DAY_OF_YEAR);
    }
}
