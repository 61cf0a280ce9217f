/*
 * Identifies the sending client for a statistics upload, with platform and version required and
 * token, hardwareId and userId optional. One instance accompanies each list of events passed to
 * ClientStatisticService.submitEvent.
 */
package com.solrolor.statistic.client;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class ClientInfo implements Serializable {

    /** platform */
    @Field(id = 1, name = "platform", required = true)
    public com.solrolor.statistic.client.ClientPlatform platform;

    /** version */
    @Field(id = 2, name = "version", required = true)
    public String version;

    /** JWToken */
    @Field(id = 3, name = "token", required = false)
    public String token;

    /** hardwareId */
    @Field(id = 4, name = "hardwareId", required = false)
    public String hardwareId;

    /** userId */
    @Field(id = 5, name = "userId", required = false)
    public Integer userId;

}
