/*
 * Holds a gift's details together with numOfGifts, a count of grouped gifts, as public fields with
 * key-name constants.
 */
package com.solrolor.bonbon.room.entity;

import com.solrolor.bonbon.data.managers.model.GroupedGiftItem;

public class SolrolorGroupedGiftItem {
    public static final String GIFT_ID = "giftId";
    public static final String RECEIVER_ID = "receiverId";
    public static final String NAME = "name";
    public static final String IMAGE_URL = "imageUrl";
    public static final String DESCRIPTION = "description";
    public static final String PRICE = "price";
    public static final String IS_REAL = "isReal";
    public static final String NUM_OF_GIFTS = "numOfGifts";

    public int id;
    public String receiverId;
    public String giftId;
    public String name;
    public String imageUrl;
    public String description;
    public int price;
    public boolean isReal;
    public int numOfGifts;

    public SolrolorGroupedGiftItem(){}

    /**
     * Copies giftId, name, imageUrl, price and numOfGifts from the data-layer model. id,
     * receiverId, description and isReal keep their Java defaults: 0, null, null and false.
     */
    public SolrolorGroupedGiftItem(GroupedGiftItem groupedGiftItem) {
        this.giftId = groupedGiftItem.giftId;
        this.name = groupedGiftItem.name;
        this.imageUrl = groupedGiftItem.imageUrl;
        this.price = groupedGiftItem.price;
        this.numOfGifts = groupedGiftItem.numOfGifts;
    }
}
