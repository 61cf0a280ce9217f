/*
 * Thrift struct pairing a user id with the client type, client version and device token of one
 * device, every field optional.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class UserDeviceResponse implements Serializable {
    @Field(id = 1, name = "userId", required = false)
    public Integer userId;

    @Field(id = 2, name = "clientType", required = false)
    public ClientType clientType;

    @Field(id = 3, name = "clientVersion", required = false)
    public String clientVersion;

    @Field(id = 4, name = "deviceToken", required = false)
    public String deviceToken;
}
