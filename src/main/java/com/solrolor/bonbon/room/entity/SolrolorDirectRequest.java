/*
 * Adds a request's id, direction, time, status and expiry to the contact fields it inherits, each
 * read and changed only through its getter and setter.
 */
package com.solrolor.bonbon.room.entity;

/**
 * A direct request, stored in its own table SolrolorDirectRequest keyed by the requested user's id
 * (the inherited id). It carries every contact column plus the request's own fields; the request
 * id is stored in the column drId and the time in the column timestamp.
 */
public class SolrolorDirectRequest extends SolrolorContact {
    /**
     * Column names. drId and timestamp differ from the field names directRequestId and timeStamp,
     * so queries and mapping must use these constants rather than the field names.
     */
    public static final String DIRECT_REQUEST_ID = "drId";
    public static final String TYPE = "type";
    public static final String TIMESTAMP = "timestamp";
    public static final String STATUS = "status";
    public static final String EXPIRE_AT = "expireAt";

    /**
     * Held in the column named by DIRECT_REQUEST_ID, not in a column called directRequestId.
     */
    private int directRequestId;
    /**
     * 0 for a received request, 1 for a sent one.
     */
    private int type;
    /**
     * Held in the column named by TIMESTAMP; note that the field spells it timeStamp.
     */
    private long timeStamp;
    /**
     * Value of DirectRequestStatus.
     */
    private int status;
    /**
     * A primitive long, so an expiry that was never set reads as 0.
     */
    private long expireAt;

    /**
     * All request fields start at 0, which for type means a received request.
     */
    public SolrolorDirectRequest() {}

    public int getDirectRequestId() {
        return directRequestId;
    }

    public void setDirectRequestId(int directRequestId) {
        this.directRequestId = directRequestId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }
}
