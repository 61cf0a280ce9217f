/*
 * Holds one picked user's id, flagged required, and an optional list of strings named commons.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class DailyPickInfo
        implements Serializable
{

    @Field(id = 1, name = "userId", required = true)
    public Integer userId;

    @Field(id = 2, name = "commons", required = false)
    public List<String> commons;
}
