/*
 * Pages results by a required maximum count and an optional Long beforeDate cut-off, which may be
 * left null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class DateRangePaging
        implements Serializable
{

    @Field(id = 1, name = "maxResults", required = true)
    public Integer maxResults;

    @Field(id = 2, name = "beforeDate", required = false)
    public Long beforeDate;
}
