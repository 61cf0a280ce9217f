package com.solrolor.report.model;

public class GiftReceivedEvent extends Event {

    /**
     * Only four of the six arguments reach the map: price and receiverId are not stored.
     */
    public GiftReceivedEvent(String senderId, int price, String giftId, String receiverId, long isReal, String giftName) {

        super();

        setGiftId(giftId);
        setGiftName(giftName);
        setValue(isReal);
        setSenderId(senderId);
    }

    public void setGiftId(String giftId) {
        if (giftId == null)
            map.remove("giftId");
        else
            map.put("giftId", giftId);
    }

    public void setGiftName(String giftName) {
        if (giftName == null)
            map.remove("giftName");
        else
            map.put("giftName", giftName);
    }

    /**
     * The long isReal is boxed into this Long.
     */
    public void setValue(Long value) {
        map.put("value", value);
    }

    public void setSenderId(String senderId) {
        if (senderId == null)
            map.remove("senderId");
        else
            map.put("senderId", senderId);
    }
}
