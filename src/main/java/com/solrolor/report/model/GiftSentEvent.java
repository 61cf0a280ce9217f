package com.solrolor.report.model;

public class GiftSentEvent extends Event {

    /**
     * The keys do not follow the arguments: "giftId" gets giftName,
     * "giftName" gets receiverId, "receiverId" gets giftId and "value" gets isReal. senderId and
     * price are not stored.
     */
    public GiftSentEvent(String senderId, int price, String giftId, String receiverId, long isReal, String giftName) {

        super();

        setGiftId(giftName);
        setGiftName(receiverId);
        setValue(isReal);
        setReceiverId(giftId);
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

    public void setValue(Long value) {
        map.put("value", value);
    }

    public void setReceiverId(String receiverId) {
        if (receiverId == null)
            map.remove("receiverId");
        else
            map.put("receiverId", receiverId);
    }
}
