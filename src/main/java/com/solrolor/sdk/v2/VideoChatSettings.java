/*
 * Holds what join returns: an identifier plus three channel names. The Thrift field ids are 1, 4,
 * 5 and 6, and they must match the server.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class VideoChatSettings implements Serializable {
    @Field(id = 1, name = "uuid", required = false)
    public String uuid;
    @Field(id = 4, name = "inChannel", required = false)
    public String inChannel;
    @Field(id = 5, name = "matchChannel", required = false)
    public String matchChannel;
    @Field(id = 6, name = "talentsChannel", required = false)
    public String talentsChannel;
}
