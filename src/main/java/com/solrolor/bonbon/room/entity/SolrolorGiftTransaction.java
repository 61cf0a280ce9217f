/*
 * Records one gift moving between two users: which gift, sender and receiver ids, the other
 * party's name and avatar, time, kind and status. Instances come from an SDK sent or received
 * gift, from the Parcel constructor, or from the empty constructor plus setters. setGift keeps
 * giftId in step with an attached gift object. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.solrolor.bonbon.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.GiftStatus;
import com.solrolor.sdk.v2.ReceivedGift;
import com.solrolor.sdk.v2.SentGift;

public class SolrolorGiftTransaction implements Parcelable {
    public static final String GIFT_ID = "giftId";
    public static final String TIMESTAMP = "timestamp";
    public static final String RECEIVER_ID = "receiverId";
    public static final String SENDER_ID = "senderId";
    public static final String TYPE = "type";

    public static final String FRIEND_NAME = "friendName";
    public static final String FRIEND_IMAGE_URL = "friendImageUrl";
    public static final String RECORD_ID = "recordId";
    public static final String TRANSACTION_ID = "transactionId";
    public static final String EXPIRES_AT = "expires_at";

    /**
     * Values for type. The sent and received constructors set TYPE_SENT and TYPE_RECEIVED, and the
     * three-argument constructor can set any other.
     */
    public static final int TYPE_GIFT_OF_A_MATCH = 0;
    public static final int TYPE_SENT = 1;
    public static final int TYPE_RECEIVED = 2;
    public static final int TYPE_GIFT_IN_A_CARD = 3;

    public static final String STATUS = "status";
    /**
     * Values for status. When the SDK status is null, the constructors leave status at 0, which
     * matches none of these.
     */
    public static final int STATUS_ACCEPTED = 1;
    public static final int STATUS_DECLINED = 2;
    public static final int STATUS_EXPIRED = 3;
    public static final int STATUS_SENT = 4;
    public static final int STATUS_SENDING = 5;
    public static final int STATUS_FAILED = 6;

    private String giftId;
    private int receiverId;
    private int senderId;
    private long timestamp;
    private int type;

    /**
     * Name and avatar of the other party: the recipient for a sent gift, the sender for a received
     * one.
     */
    private String friendName;
    private String friendImageUrl;

    private SolrolorGift gift;
    private int status;
    private int recordId;

    private String transactionId;
    public long expiresAt;

    public SolrolorGiftTransaction() {}

    /**
     * The caller supplies the sender id, because the SentGift supplies only the recipient. giftId
     * stays null when sg.gift is null. Only the gift's id is taken here, and the gift object is
     * never attached. recordId and expiresAt stay 0.
     */
    public SolrolorGiftTransaction(SentGift sg, int senderId) {
        if (sg.gift != null) {
            this.giftId = sg.gift.giftId;
        }

        this.senderId = senderId;
        this.receiverId = sg.recipientId;
        this.friendName = sg.recipientName;
        this.friendImageUrl = sg.recipientAvatarUrl;
        this.timestamp = sg.sent;
        this.type = TYPE_SENT;

        if (sg.status != null) {
            this.status = sg.status.getValue();
        }
    }

    /**
     * Mirror of the sent-gift constructor for the receiving side, which also copies recordId and
     * the expiry time.
     */
    public SolrolorGiftTransaction(ReceivedGift rg, int receiverId) {
        if (rg.gift != null) {
            this.giftId = rg.gift.giftId;
        }

        this.senderId = rg.senderId;
        this.receiverId = receiverId;
        this.friendName = rg.senderName;
        this.friendImageUrl = rg.senderAvatarUrl;
        this.timestamp = rg.received;
        this.type = TYPE_RECEIVED;
        this.recordId = rg.recordId;
        this.expiresAt = rg.expireAt;

        if (rg.status != null) {
            this.status = rg.status.getValue();
        }
    }

    /**
     * Same as the received-gift constructor, but replaces TYPE_RECEIVED with the given type, such
     * as TYPE_GIFT_OF_A_MATCH (0) or TYPE_GIFT_IN_A_CARD (3).
     */
    public SolrolorGiftTransaction(ReceivedGift rg, int receiverId, int type) {
        this(rg, receiverId);
        this.type = type;
    }

    public String getFriendImageUrl() {
        return friendImageUrl;
    }

    public void setFriendImageUrl(String friendImageUrl) {
        this.friendImageUrl = friendImageUrl;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SolrolorGift getGift() {
        return gift;
    }

    /**
     * Attaching a gift also overwrites giftId with that gift's id. Passing null detaches the gift
     * but keeps the previous giftId.
     */
    public void setGift(SolrolorGift gift) {
        if (gift != null) {
            this.giftId = gift.getId();
        }

        this.gift = gift;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field by field. A new field goes at the
        // same position in both, or every later read picks up the wrong data.
        dest.writeInt(this.type);
        dest.writeString(this.giftId);
        dest.writeInt(this.senderId);
        dest.writeInt(this.receiverId);
        dest.writeString(this.friendName);
        dest.writeString(this.friendImageUrl);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.status);
        dest.writeInt(this.recordId);
        // writeValue writes a type marker before the value, so a null transactionId or a null gift
        // reads back as null. For the gift, the marker is followed by its class name and then its
        // own Parcelable fields.
        dest.writeValue(this.transactionId);
        dest.writeValue(this.gift);
        dest.writeLong(expiresAt);
    }

    protected SolrolorGiftTransaction(Parcel in) {
        this.type = in.readInt();
        this.giftId = in.readString();
        this.senderId = in.readInt();
        this.receiverId = in.readInt();
        this.friendName = in.readString();
        this.friendImageUrl = in.readString();
        this.timestamp = in.readLong();
        this.status = in.readInt();
        this.recordId = in.readInt();
        // read with readValue to match writeValue in writeToParcel
        this.transactionId = (String) in.readValue(String.class.getClassLoader());
        // The nested gift comes back through readValue, which needs SolrolorGift's class loader to
        // find its CREATOR.
        this.gift = (SolrolorGift) in.readValue(SolrolorGift.class.getClassLoader());
        this.expiresAt = in.readLong();
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SolrolorGiftTransaction> CREATOR = new Parcelable.Creator<SolrolorGiftTransaction>() {
        @Override
        public SolrolorGiftTransaction createFromParcel(Parcel source) {
            return new SolrolorGiftTransaction(source);
        }

        @Override
        public SolrolorGiftTransaction[] newArray(int size) {
            return new SolrolorGiftTransaction[size];
        }
    };
}
