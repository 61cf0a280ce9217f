/*
 * Describes one purchasable gift by its identity, display text, image, price and whether it is
 * real. It can be built from the SDK Gift or copied. It can be passed between Android components
 * as a Parcel or by Java serialization, and it sorts by price then name.
 */
package com.solrolor.bonbon.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.sdk.v2.Gift;

import java.io.Serializable;

public class SolrolorGift implements Serializable, Parcelable, Comparable<SolrolorGift> {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String IMAGE_URL = "imageUrl";
    public static final String PRICE = "price";
    public static final String IS_REAL = "isReal";

    private String id;
    private String name;
    private String description;
    private String imageUrl;
    private int price;
    private boolean isReal;

    public SolrolorGift() {}

    /**
     * Field-by-field copy. Every field is a String or a primitive, so the copy shares no mutable
     * state with the original.
     */
    public SolrolorGift copy() {
        SolrolorGift gift = new SolrolorGift();
        gift.id = this.id;
        gift.name = this.name;
        gift.description = this.description;
        gift.imageUrl = this.imageUrl;
        gift.price = this.price;
        gift.isReal = this.isReal;
        return gift;
    }

    /**
     * Maps the SDK gift, taking description from productCode. A null realGift becomes false, so
     * isReal is always a definite value.
     */
    public SolrolorGift(Gift gift) {
        this.id = gift.giftId;
        this.imageUrl = gift.imageUrl;
        this.name = gift.name;
        this.price = gift.price;
        this.description = gift.productCode;
        this.isReal = gift.realGift != null ? gift.realGift : false;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isReal() {
        return isReal;
    }

    public void setReal(boolean real) {
        isReal = real;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field in
     * one place without the other shifts every later read.
     */
    protected SolrolorGift(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        price = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isReal = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeInt(price);
        dest.writeByte((byte) (isReal ? 1 : 0));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SolrolorGift> CREATOR = new Parcelable.Creator<SolrolorGift>() {
        @Override
        public SolrolorGift createFromParcel(Parcel in) {
            return new SolrolorGift(in);
        }

        @Override
        public SolrolorGift[] newArray(int size) {
            return new SolrolorGift[size];
        }
    };

    @Override
    public int compareTo(SolrolorGift o) {
        if (this.getPrice() == o.getPrice()) {
            return this.getName().compareTo(o.getName());
        } else if (this.getPrice() < o.getPrice()) {
            return -1;
        } else {
            return 1;
        }
    }
}
