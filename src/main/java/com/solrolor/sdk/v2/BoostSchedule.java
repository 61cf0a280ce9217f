/*
 * Records a boost's type together with its expected start time and its actual start and end times
 * as Long values; every field is optional, so any may be null when unset.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BoostSchedule
        implements Serializable
{

    @Field(id = 1, name = "actualStartTime", required = false)
    public Long actualStartTime;

    @Field(id = 2, name = "actualEndTime", required = false)
    public Long actualEndTime;

    @Field(id = 3, name = "boostType", required = false)
    public BoostType boostType;

    @Field(id = 4, name = "expectedStartTime", required = false)
    public Long expectedStartTime;
}
