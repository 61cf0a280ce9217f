/*
 * Base chat-list entry that keeps message text, sender, timestamp, delivery stage and notification
 * or action extras in mostly public fields. The constructors differ in the type they set: the
 * forms taking idPacket mark a sent message, the (message, timestamp) form marks a received one,
 * and the timestamp-only form keeps the default SENT_MESSAGE for subclasses to replace. The
 * delivery stage starts at SENDING, and setStageMessage ignores null.
 */
package com.solrolor.objects.chat;

import org.json.JSONArray;

public class ChatItemObject {

    public String messageId;

    public enum Type {
        SENT_MESSAGE,
        RECEIVED_MESSAGE,
        TIMESTAMP,
        AD,
        SENT_GIFT,
        SELF_RECEIVED_GIFT,
        FRIEND_RECEIVED_GIFT,
        FADING_CLOCK,
        MULTIMEDIA_MESSAGE,
        ADMIN_MESSAGES,
        SIMILARITY_MESSAGE,
        SACRIFICE_REMINDER
    }

    protected Type type = Type.SENT_MESSAGE;
    public String senderId;
    public String message;
    public long timestamp;
    public String adLink;
    public boolean isFlirt;
    private String idPacket;
    public boolean isAnimatable = false;
    private StageMessage stageMessage = StageMessage.SENDING;
    public boolean isRead = true;
    public Boolean expanded;
    public String notificationType = null;
    public String notificationData = null;
    public JSONArray actions = null;
    public boolean isShowingActions;

    public StageMessage getStageMessage() {
        return stageMessage;
    }

    /**
     * The code is the ordinal, so it depends on the declaration order of StageMessage.
     */
    public int getStageMessageCode() {
        return stageMessage.ordinal();
    }

    public void setStageMessage(StageMessage stageMessage) {
        if (stageMessage != null) {
            this.stageMessage = stageMessage;
        }
    }

    public ChatItemObject(long timestamp) {
        this.timestamp = timestamp;
    }

    public ChatItemObject(String message, String idPacket,long timestamp) {
        this.type = Type.SENT_MESSAGE;
        this.message = message;
        this.idPacket = idPacket;
        this.timestamp = timestamp;
    }

    /**
     * Unlike setStageMessage, this constructor assigns the stage as given, null included.
     */
    public ChatItemObject(String message, String idPacket, StageMessage stageMessage, long timestamp) {
        this.type = Type.SENT_MESSAGE;
        this.message = message;
        this.idPacket = idPacket;
        this.stageMessage = stageMessage;
        this.timestamp = timestamp;
    }

    public ChatItemObject(String message, long timestamp) {
        this.type = Type.RECEIVED_MESSAGE;
        this.message = message;
        this.timestamp = timestamp;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getIdPacket() {
        return idPacket;
    }
}
