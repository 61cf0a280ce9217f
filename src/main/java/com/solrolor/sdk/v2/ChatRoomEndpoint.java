/*
 * Holds the XMPP host, port and room JID used to reach a chat room; all three fields are flagged
 * required.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class ChatRoomEndpoint
        implements Serializable
{

    @Field(id = 1, name = "xmppHost", required = true)
    public String xmppHost;

    @Field(id = 2, name = "xmppPort", required = true)
    public Short xmppPort;

    @Field(id = 3, name = "roomJid", required = true)
    public String roomJid;
}
