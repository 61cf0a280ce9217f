/*
 * Serializable holder for one kind of gift with its price and count, built from a stored grouped
 * row or from separate values.
 */
package com.solrolor.bonbon.data.managers.model;

import com.solrolor.bonbon.room.entity.SolrolorGroupedGiftItem;

import java.io.Serializable;

public class GroupedGiftItem implements Serializable {

    public String giftId;
    public String name;
    public String imageUrl;
    public int price;
    public int numOfGifts;

    public GroupedGiftItem(SolrolorGroupedGiftItem groupedGift) {
        this.giftId = groupedGift.giftId;
        this.imageUrl = groupedGift.imageUrl;
        this.name = groupedGift.name;
        this.price = groupedGift.price;
        this.numOfGifts = groupedGift.numOfGifts;
    }

    /**
     * In this constructor price comes before name and imageUrl, unlike the field order, so callers
     * must pass the arguments in that sequence.
     */
    public GroupedGiftItem(String giftId, int price, String name, String imageUrl, int numOfGifts) {
        this.giftId = giftId;
        this.price = price;
        this.name = name;
        this.imageUrl = imageUrl;
        this.numOfGifts = numOfGifts;

    }
}
