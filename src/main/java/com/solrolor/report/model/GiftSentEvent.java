package com.solrolor.report.model;

public class GiftSentEvent extends Event {

    /**
     * As in GiftReceivedEvent, giftId is taken from action, giftName from imgUrl and value from
     * position. giftName and the int giftId are not stored.
     */
    public GiftSentEvent(String giftName, int giftId, String receiverId, String imgUrl, long position, String action) {

        super();

        setGiftId(action);
        setGiftName(imgUrl);
        setValue(position);
        setReceiverId(receiverId);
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
