/*
 * Plain value holder for one profile that liked the current user, read and written through its
 * getters and setters.
 */
package com.solrolor.bonbon.room.entity;

/**
 * One profile that liked the current user, stored in the SolrolorLikedByItem table keyed by userId. timestamp is the reference creation time.
 * userId is the user id as decimal text; the table is replaced wholesale on every download.
 */
public class SolrolorLikedByItem {
    /**
     * Column names of the table, matching the field names one for one.
     */
    public static final String USER_ID = "userId";
    public static final String AVATAR = "avatar";
    public static final String NAME = "name";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String TIMESTAMP = "timestamp";

    /**
     * The key is stored as text and compared as a string. For example, "5" and "05" would be
     * separate rows.
     */
    private String userId;
    private String avatar;
    private String name;
    private String countryCode;
    /**
     * A primitive, so it reads as 0 until set.
     */
    private long timestamp;

    public SolrolorLikedByItem() {}

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Debug text only.
     */
    @Override
    public String toString() {
        // Leaves out avatar and lists only id, name, country and time.
        return "SolrolorLikedByItem{userId='" + userId + "', name='" + name + "', countryCode='" + countryCode
                + "', timestamp=" + timestamp + '}';
    }
}
