/*
 * Holds one statistics report as a Thrift struct: three optional integers and a map from integer
 * keys to lists of MetricPair. Fields are matched on the wire by their id, not by name or order.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StatisticReport implements Serializable {
    @Field(id = 1, name = "offset", required = false)
    public Integer offset;

    @Field(id = 2, name = "hours", required = false)
    public Integer hours;

    @Field(id = 3, name = "userId", required = false)
    public Integer userId;

    @Field(id = 5, name = "rows", required = false)
    public Map<Integer, List<MetricPair>> rows;

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "StatisticReport{" +
                "offset=" + offset +
                ", hours=" + hours +
                ", userId=" + userId +
                ", rows=" + rows +
                '}';
    }
}
