/*
 * Declares the call that uploads a list of client events together with the client's identity.
 * Because oneway is false, the caller waits for the reply, and failures reach it as TException.
 */
package com.solrolor.statistic.client;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

public interface ClientStatisticService {

    /**
     * service for submitting client statistic
     */
    @Func(value = {}, oneway = false)
    public void submitEvent(
            @Field(id = 1, name = "clientInfo", required = false) ClientInfo clientInfo,
            @Field(id = 2, name = "events", required = false) List<ClientEvent> events
    ) throws TException;

}
