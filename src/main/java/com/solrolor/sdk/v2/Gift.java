/*
 * Holds one gift keyed by a required giftId, with optional price, name, image, realGift flag and
 * productCode, plus a count that starts at 1.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Gift implements Serializable, Comparable<Gift> {
    @Field(id = 1, name = "giftId", required = true)
    public String giftId;
    @Field(id = 2, name = "price")
    public Integer price;
    @Field(id = 3, name = "name")
    public String name;
    @Field(id = 5, name = "imageUrl")
    public String imageUrl;
    @Field(id = 6, name = "realGift")
    public Boolean realGift;
    @Field(id = 101, name = "productCode")
    public String productCode;

    /**
     * transient keeps count out of Java serialization even though it carries a Field id; a new
     * Gift starts with a count of 1.
     */
    @Field(id = 102, name = "count")
    public transient int count = 1;

    /**
     * Equality is by giftId alone, so two gifts with the same id but different prices are equal.
     * hashCode is likewise derived from giftId alone.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || Gift.class != o.getClass()) return false;

        Gift gift = (Gift) o;

        // Two gifts whose giftId is null are equal, and hashCode maps both of them to 0.
        return !(giftId != null ? !giftId.equals(gift.giftId) : gift.giftId != null);
    }

    @Override
    public int hashCode() {
        return giftId != null ? giftId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Gift{" +
                "giftId='" + giftId + '\'' +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", realGift='" + realGift + '\'' +
                ", productCode='" + productCode + '\'' +
                ", count='" + count + '\'' +
                '}';
    }

    // Orders by price, then by name; a gift without a price comes first
    @Override
    public int compareTo(Gift another) {
        // Example: prices 5 and 10 give -1. Equal prices fall through to name.compareTo, so both
        // names must be non-null then. This price null and the other 7 gives -1, both null gives
        // 0, and this price 3 with the other null gives 1.
        if(
               price != null
            && another.price != null
        ) {
            return price.equals(another.price)
                ? name.compareTo(another.name)
                : price < another.price ? -1 : 1;
        } else {
            if(price == null) {
                if(another.price != null) return -1;
                else return 0;
            } else {
                return 1;
            }
        }
    }
}
