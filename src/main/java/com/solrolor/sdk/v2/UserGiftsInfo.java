/*
 * Thrift struct summarizing a user's gifts: a list of ReceivedGift entries, received and sent
 * totals, and a map from each Gift to an integer count.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserGiftsInfo implements Serializable {
    @Field(id = 1, name = "latestGifts", required = false)
    public List<ReceivedGift> latestGifts;

    @Field(id = 2, name = "receivedGiftsTotal", required = false)
    public Integer receivedGiftsTotal;

    @Field(id = 4, name = "sentGiftsTotal", required = false)
    public Integer sentGiftsTotal;

    @Field(id = 6, name = "receivedGifts", required = false)
    public Map<Gift, Integer> receivedGifts;
}
