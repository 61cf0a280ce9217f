/*
 * Thrift struct returned by StreamingService.stream and watch, bundling a stream URL, a signal
 * document, a pingSeconds count, a full profile and a chat room endpoint, all optional.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class StreamProperties implements Serializable {
    @Field(id = 1, name = "streamUrl", required = false)
    public String streamUrl;

    @Field(id = 2, name = "signalDocument", required = false)
    public String signalDocument;

    @Field(id = 3, name = "pingSeconds", required = false)
    public Integer pingSeconds;

    @Field(id = 4, name = "profile", required = false)
    public FullUserProfile profile;

    @Field(id = 5, name = "room", required = false)
    public ChatRoomEndpoint room;
}
