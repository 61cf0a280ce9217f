/*
 * Carries the host and port of an XMPP server; both are marked required for Thrift, and the port
 * is a boxed Integer.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class ServerSettings implements Serializable {


    @Field(id = 1, name = "xmppServerHost", required = true)
    public java.lang.String xmppServerHost;
    @Field(id = 2, name = "xmppServerPort", required = true)
    public Integer xmppServerPort;

    public ServerSettings() {
    }
}
