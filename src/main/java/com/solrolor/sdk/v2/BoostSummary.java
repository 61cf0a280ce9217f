/*
 * Groups the users related to a boost into four lists of BoostProfile: viewers, matches, gift
 * senders and chat requests. Each list is optional, so a list may arrive null as well as empty.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class BoostSummary
        implements Serializable
{

    @Field(id = 1, name = "viewers", required = false)
    public List<BoostProfile> viewers;

    @Field(id = 2, name = "matches", required = false)
    public List<BoostProfile> matches;

    @Field(id = 3, name = "giftSenders", required = false)
    public List<BoostProfile> giftSenders;

    @Field(id = 4, name = "chatRequests", required = false)
    public List<BoostProfile> chatRequests;
}
