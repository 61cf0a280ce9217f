/*
 * Returns found profiles together with a SearchState (IN_PROGRESS or COMPLETE) and an optional
 * waitPeriod; any of the three may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class SearchResult implements Serializable {


    @Field(id = 1, name = "profiles", required = false)
    public List<FullUserProfile> profiles;
    @Field(id = 2, name = "state", required = false)
    public SearchState state;
    @Field(id = 3, name = "waitPeriod", required = false)
    public Integer waitPeriod;

    public SearchResult() {
    }
}
