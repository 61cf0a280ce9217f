/*
 * Plain data holder for one chat message, with no logic beyond storing values. The string
 * constants name the columns for hand-written query text, and the fields are reached through
 * getter and setter pairs. read and the four notification fields are also public, so they can be
 * read or written directly. No setter checks or converts its value, so null and any text are
 * stored exactly as given.
 */
package com.solrolor.bonbon.room.entity;

import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;

import java.util.Date;

/**
 * One chat message row of the SolrolorMessage table. The id is stored in the column messageId and
 * is the primary key. senderId and receiverId are user ids as text; queries match a conversation
 * by the pair (contact id, current user id) in either direction.
 */
public class SolrolorMessage {
    /**
     * Each constant is the column text for the field it is named after. Query strings should use
     * these rather than literals so a column name stays in one place.
     */
    public static final String ID = "messageId";
    public static final String SENDER_ID = "senderId";
    public static final String RECEIVER_ID = "receiverId";
    public static final String BODY = "body";
    public static final String CREATED_DATE = "createdDate";
    public static final String TIMESTAMP = "timestamp";
    public static final String LAST_SENT_TIME = "lastSentTime";
    public static final String AD_LINK = "adLink";
    public static final String TYPE_MESSAGE = "typeMessage";
    public static final String STAGE_MESSAGE = "stageMessage";
    public static final String IS_READ = "isRead";

    private String id;
    private String senderId;
    private String receiverId;
    private String body;
    /**
     * Stored as text through DateConverter; queries compare and order by that text.
     */
    private Date createdDate;
    /**
     * This is a primitive long, so an unset timestamp reads as 0, while createdDate and
     * lastSentTime read as null.
     */
    private long timestamp;
    private Date lastSentTime;
    private String adLink;
    /**
     * Starts as NORMAL_MESSAGE, so a message built without a type is stored and shown as a normal
     * one.
     */
    private TypeMessage typeMessage = TypeMessage.NORMAL_MESSAGE;
    /**
     * It has no default, so it stays null until set, unlike typeMessage.
     */
    private StageMessage stageMessage;
    /**
     * Public so Kotlin callers can write {@code message.read}; isRead()/setRead() reach the same
     * field, stored in the column isRead.
     */
    public boolean read;
    /**
     * These four public fields also have accessors below, and both ways reach the same field. All
     * four stay null unless something sets them.
     */
    public String notificationType;
    public String notificationData;
    public String actions;
    public String customData;

    /**
     * The no-argument constructor leaves every reference field null except typeMessage, with read
     * false and timestamp 0.
     */
    public SolrolorMessage() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Date getLastSentTime() {
        return lastSentTime;
    }

    public void setLastSentTime(Date lastSentTime) {
        this.lastSentTime = lastSentTime;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public TypeMessage getTypeMessage() {
        return typeMessage;
    }

    /**
     * A null argument replaces the NORMAL_MESSAGE default, and getTypeMessage then returns null.
     */
    public void setTypeMessage(TypeMessage typeMessage) {
        this.typeMessage = typeMessage;
    }

    public StageMessage getStageMessage() {
        return stageMessage;
    }

    public void setStageMessage(StageMessage stageMessage) {
        this.stageMessage = stageMessage;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(String notificationData) {
        this.notificationData = notificationData;
    }

    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    /**
     * Debug text only.
     */
    @Override
    public String toString() {
        // lastSentTime, adLink and the notification fields are left out, and body is printed in
        // full.
        return "SolrolorMessage{id='" + id + "', senderId='" + senderId + "', receiverId='" + receiverId
                + "', body='" + body + "', createdDate=" + createdDate + ", timestamp=" + timestamp
                + ", typeMessage=" + typeMessage + ", stageMessage=" + stageMessage + ", read=" + read + '}';
    }
}
