/*
 * Declares two Thrift calls for daily picks: getDailyPick takes a token and returns one
 * DailyPickInfo, while dailyPick takes a UserContext instead and returns a list. Both may throw
 * AuthorizationException or TException.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

public interface DailyPickService
{

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public DailyPickInfo getDailyPick(@Field(id = 1, name = "token", required = false) String token)
            throws AuthorizationException, TException;

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public List<DailyPickInfo> dailyPick(@Field(id = 1, name = "context", required = false) UserContext context)
            throws AuthorizationException, TException;
}
