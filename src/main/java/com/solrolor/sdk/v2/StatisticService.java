/*
 * Declares the remote statistics call as a Thrift service interface. The annotations give each
 * argument a wire field id, so an id, not the parameter name, must match the other side.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

public interface StatisticService {

    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    List<StatisticReport> getStatistics(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "offset", required = false) Integer offset, @Field(id = 3, name = "hours", required = false) Integer hours, @Field(id = 4, name = "includeMetrics", required = false) List<Metric> includeMetrics) throws AuthorizationException, TException;
}
