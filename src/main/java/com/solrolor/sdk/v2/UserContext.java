/*
 * Caller context sent with service calls: access token, user, device id and remote address. Fields
 * match on ids 10, 15, 20 and 30, not on declaration order.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class UserContext implements Serializable {
    @Field(id = 10, name = "accessToken", required = false)
    public String accessToken;

    @Field(id = 20, name = "user", required = false)
    public Integer user;

    @Field(id = 15, name = "deviceId", required = false)
    public String deviceId;

    @Field(id = 30, name = "remoteAddress", required = false)
    public String remoteAddress;
}
