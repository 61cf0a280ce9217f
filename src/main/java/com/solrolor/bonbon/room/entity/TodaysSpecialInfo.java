/*
 * Plain holder pairing a user id with the time its profile was shown. The constants give the
 * column names for queries, and the two constructors let it be built empty or complete.
 */
package com.solrolor.bonbon.room.entity;

/**
 * Remembers that a profile was offered among today's specials, stored in the TodaysSpecialInfo
 * table keyed by userId (the user id as decimal text). shownTime is when it was offered, so rows
 * from earlier days can be told apart and dropped.
 */
public class TodaysSpecialInfo {
    public static final String USER_ID = "userId";
    public static final String SHOWN_TIME = "shownTime";

    private String userId;
    /**
     * This is a primitive long, so an instance from the empty constructor has shownTime 0 until it
     * is set.
     */
    private long shownTime;

    public TodaysSpecialInfo() {}

    public TodaysSpecialInfo(String userId, long shownTime) {
        this.userId = userId;
        this.shownTime = shownTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getShownTime() {
        return shownTime;
    }

    public void setShownTime(long shownTime) {
        this.shownTime = shownTime;
    }
}
