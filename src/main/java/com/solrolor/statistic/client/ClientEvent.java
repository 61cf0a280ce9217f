/*
 * Records one client statistics event, where timestamp, category and action are required fields
 * and the string attribute map is optional and may be null. Lists of these are sent through
 * ClientStatisticService.submitEvent.
 */
package com.solrolor.statistic.client;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Map;

public class ClientEvent implements Serializable {

    /** timestamp */
    @Field(id = 1, name = "timestamp", required = true)
    public Long timestamp;

    /** category */
    @Field(id = 2, name = "category", required = true)
    public com.solrolor.statistic.client.EventCategory category;

    /** event name */
    @Field(id = 3, name = "action", required = true)
    public com.solrolor.statistic.client.EventAction action;

    /** value attributes */
    @Field(id = 4, name = "value", required = false)
    public Map<String,String> value;

}
