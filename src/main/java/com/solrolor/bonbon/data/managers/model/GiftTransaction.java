/*
 * Represents one gift exchange as a contact, built from a stored row or from a server
 * ReceivedGift, and converts back to a row. The contact's identity depends on type: for type 2 it
 * is senderId, otherwise receiverId. getXmppUser and getId both return that number as text. Each
 * constructor calls setSolrolorData only after the id fields and type are assigned, because
 * getUserId reads them.
 */
package com.solrolor.bonbon.data.managers.model;

import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.GiftStatus;
import com.solrolor.sdk.v2.ReceivedGift;

import java.io.Serializable;

public class GiftTransaction extends SolrolorContact implements Serializable {
    private int type; // 2 means a received gift
    private String giftId;
    public int senderId;
    public int receiverId;
    private String friendName;
    private String friendImageUrl;
    private long timestamp;
    private SolrolorGift gift;
    private int status;
    private int recordId;
    public long expiresAt;
    private String transactionId;

    public GiftTransaction() {
    }

    public GiftTransaction(SolrolorGiftTransaction gift) {
        this.type = gift.getType();
        this.giftId = gift.getGiftId();
		this.senderId = gift.getSenderId();
		this.receiverId = gift.getReceiverId();
        this.friendName = gift.getFriendName();
        this.friendImageUrl = gift.getFriendImageUrl();
        this.timestamp = gift.getTimestamp();
        this.gift = gift.getGift();
        this.status = gift.getStatus();
        this.recordId = gift.getRecordId();
        this.expiresAt = gift.expiresAt;
		this.transactionId = gift.getTransactionId();
        // Must stay after type, senderId and receiverId are set. If it ran earlier, getUserId
        // would return 0.
        setSolrolorData(getUserId(), friendName, friendImageUrl, null, timestamp);
    }

    /**
     * A server gift is always taken as received (type 2), and receiverId stays 0. A null senderId
     * becomes 0, and a null status leaves status at 0. transactionId is not set on this path.
     */
    public GiftTransaction(ReceivedGift gift) {
        Gift giftDetail = gift.gift;
        String giftId = null;
        if (giftDetail != null) {
            giftId = giftDetail.giftId;
        }
        this.giftId = giftId;
		this.senderId =  gift.senderId == null ? 0 : gift.senderId;
        this.friendName = gift.senderName;
        this.friendImageUrl = gift.senderAvatarUrl;
        this.timestamp = gift.received;
        this.type = 2;
        GiftStatus giftStatus = gift.status;
        if (giftStatus != null) {
            this.status = giftStatus.getValue();
        }
        recordId = gift.recordId;

        // An empty SolrolorGift is still attached when the server sends no gift detail.
        SolrolorGift solrolorGift = new SolrolorGift();
        if (gift.gift != null) {
            solrolorGift.setId(gift.gift.giftId);
            solrolorGift.setPrice(gift.gift.price);
            solrolorGift.setName(gift.gift.name);
            solrolorGift.setImageUrl(gift.gift.imageUrl);
            solrolorGift.setReal(gift.gift.realGift);
        }
        this.expiresAt = gift.expireAt;

        setSolrolorData(getUserId(), friendName, friendImageUrl, null, timestamp);
        // setGift copies the attached gift's id into giftId. Without detail that id is unset,
        // matching the null giftId assigned above.
        setGift(solrolorGift);
    }

    /**
     * Reuses the received-gift constructor, then overrides the receiver and the type.
     * setSolrolorData is called again because the new type can change getUserId. For example, type
     * 1 with receiverId 42 gives contact 42 rather than the sender.
     */
    public GiftTransaction(ReceivedGift gift, int receiverId, int type) {
        this(gift);
        this.receiverId = receiverId;
        this.type = type;
        setSolrolorData(getUserId(), friendName, friendImageUrl, null, timestamp);
    }

	/**
	 * The row gets the same SolrolorGift reference held here.
	 */
	public SolrolorGiftTransaction convertToDaoObject(){
		SolrolorGiftTransaction gifts = new SolrolorGiftTransaction();
		gifts.setType(type);
		gifts.setGiftId(giftId);
		gifts.setSenderId(senderId);
		gifts.setReceiverId(receiverId);
		gifts.setFriendName(friendName);
		gifts.setFriendImageUrl(friendImageUrl);
		gifts.setTimestamp(timestamp);
		gifts.setGift(gift);
		gifts.setStatus(status);
		gifts.setRecordId(recordId);
		gifts.expiresAt = expiresAt;
		gifts.setTransactionId( transactionId );

		return gifts;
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

    public SolrolorGift getGift() {
        return gift;
    }

	/**
	 * A null gift leaves the previous giftId in place.
	 */
	public void setGift(SolrolorGift gift) {
          if (gift != null) {
             giftId = gift.getId();
          }
        this.gift = gift;
    }

    @Override
    public String getXmppUser() {
        return "" + getUserId();
    }

    @Override
    public String getId() {
        return getXmppUser();
    }

    /**
     * For example, type 2 with senderId 7 gives 7, and type 1 with receiverId 9 gives 9.
     */
    @Override
    public long getUserId() {
        return type == 2 ? senderId : receiverId;
    }

    /**
     * Returns false when no gift is attached.
     */
    public boolean isReal() {
        return gift != null && gift.isReal();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
