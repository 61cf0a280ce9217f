/*
 * Thrift service interface for streaming: stream and watch return StreamProperties, settings
 * returns StreamingSettings, ping answers with a Boolean, and stop returns nothing. Every call
 * sends a UserContext as argument field 1, and stop, watch and ping add streamerId as field 2.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

public interface StreamingService {
    /**
     * Two-way call (oneway = false), so the caller waits for completion, AuthorizationException or
     * TException even though nothing is returned.
     */
    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    void stop(@Field(id = 1, name = "context", required = false) UserContext context, @Field(id = 2, name = "streamerId", required = false) Integer streamerId) throws AuthorizationException, TException;

    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    StreamProperties stream(@Field(id = 1, name = "context", required = false) UserContext context) throws AuthorizationException, TException;

    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    StreamProperties watch(@Field(id = 1, name = "context", required = false) UserContext context, @Field(id = 2, name = "streamerId", required = false) Integer streamerId) throws AuthorizationException, TException;

    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    Boolean ping(@Field(id = 1, name = "context", required = false) UserContext context, @Field(id = 2, name = "streamerId", required = false) Integer streamerId) throws AuthorizationException, TException;

    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    StreamingSettings settings(@Field(id = 1, name = "context", required = false) UserContext context) throws AuthorizationException, TException;
}
