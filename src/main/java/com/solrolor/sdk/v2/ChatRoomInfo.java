/*
 * Bundles a room endpoint with the XMPP username and password for it, plus an optional Card; field
 * id 4 is unused, so card keeps id 5.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class ChatRoomInfo
        implements Serializable
{

    @Field(id = 1, name = "roomEndpoint", required = true)
    public ChatRoomEndpoint roomEndpoint;

    @Field(id = 2, name = "xmppUsername", required = true)
    public String xmppUsername;

    @Field(id = 3, name = "xmppPassword", required = true)
    public String xmppPassword;

    @Field(id = 5, name = "card", required = false)
    public Card card;
}
