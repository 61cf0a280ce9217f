/*
 * Serializable connection settings: an XMPP host fixed at construction, a port defaulting to 5222,
 * and an always_on flag.
 */
package com.solrolor.bonbon.data.managers.model;

import java.io.Serializable;

public class SysConfig implements Serializable {
    public boolean always_on = false;

    public final String xmppUrl;

    public int xmppPort = 5222;

    public SysConfig(String xmppUrl) {
        this.xmppUrl = xmppUrl;
    }
}
