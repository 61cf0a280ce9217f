/*
 * Paging request over a user date: which field, at most how many results, an optional starting
 * datePoint, and sort direction. maxResults and asc are marked required.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class UserDatePaging implements Serializable {
    @Field(id = 1, name = "field", required = false)
    public UserDateField field;

    @Field(id = 2, name = "maxResults", required = true)
    public Integer maxResults;

    @Field(id = 3, name = "datePoint", required = false)
    public Long datePoint;

    @Field(id = 4, name = "asc", required = true)
    public Boolean asc;
}
