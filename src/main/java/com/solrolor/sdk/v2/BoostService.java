/*
 * Declares the Thrift calls a client makes for boosts; each takes the caller's token and returns
 * either a BoostSchedule or a BoostSummary, or throws AuthorizationException or a transport-level
 * TException.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

public interface BoostService
{

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public BoostSchedule getBoostSchedule(@Field(id = 1, name = "token", required = false) String token)
            throws AuthorizationException, TException;

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public BoostSummary getBoostSummary(@Field(id = 1, name = "token", required = false) String token)
            throws AuthorizationException, TException;
}
