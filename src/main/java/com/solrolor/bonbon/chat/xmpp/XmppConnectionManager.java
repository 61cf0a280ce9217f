/*
 * Keeps at most one Smack XMPPTCPConnection per host and port, building it on first request and
 * returning the same object afterwards. getXmppConnection checks the connections map under its
 * lock and, on a miss, calls initializeConnection, which configures the connection and attaches a
 * close listener. When that connection closes, the listener calls removeIfCurrent, so the next
 * request for that host and port builds a new connection. Every read and write of the shared map
 * happens inside synchronized(connections).
 */
package com.solrolor.bonbon.chat.xmpp;

import com.solrolor.bonbon.chat.xmpp.custom.TypingExtension;
import com.solrolor.bonbon.common.BuildConfigHelper;

import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import timber.log.Timber;

public class XmppConnectionManager {

    /**
     * Keyed by host concatenated with port, e.g. host "h" and port 5222 give the key "h5222".
     */
    private final Map<String, XMPPTCPConnection> connections = new HashMap<>();

    /**
     * Running count of connections built, used only in log output; it is incremented inside
     * getXmppConnection's lock.
     */
    private int counter = 0;

    public XmppConnectionManager(BuildConfigHelper buildConfigHelper) {

    }

    public XMPPTCPConnection getXmppConnection(final String host, final int port) {
        // Check and insert happen under one lock, so two threads asking for the same host and port
        // cannot both build a connection.
        synchronized (connections) {
            if (connections.containsKey(host + port)) {
                Timber.d("%s Hit host %s Port %s", this, host, port);
                Timber.d("%s connections size %s",this, connections.size());
            } else {
                // initializeConnection only builds and configures the connection object; the
                // caller still has to connect and log in.
                connections.put(host + port, initializeConnection(host, port));
                Timber.d("%s Miss host %s Port %s", this, host, port);
                Timber.d("%s connections size %s", this, connections.size());
            }

            return connections.get(host + port);
        }
    }

    private XMPPTCPConnection initializeConnection(final String host, final int port) {
        Timber.d("%s connections created  %s", this, ++counter);
        // Required security mode makes the connection fail rather than continue without TLS, and
        // the XMPP domain is taken from the host string itself.
        XMPPTCPConnectionConfiguration configuration = XMPPTCPConnectionConfiguration.builder()
                .setHost(host)
                .setPort(port)
                .setSendPresence(true)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setXmppDomain(XmppUtil.getDomainJid(host))
                .allowEmptyOrNullUsernames()
                .setKeystoreType("BKS")
                .build();

        // Registers the parser for typing elements in the com:bonbon:typing namespace with Smack's
        // process-wide ProviderManager, so incoming stanzas that carry them are parsed into
        // TypingExtension.
        ProviderManager.addExtensionProvider("typing", "com:bonbon:typing", new TypingExtension.Provider());
        final XMPPTCPConnection xmppTCPConnection = new XMPPTCPConnection(configuration);

        Roster roster = Roster.getInstanceFor(xmppTCPConnection);
        // The roster is requested as part of login, so it is available once authentication
        // completes.
        roster.setRosterLoadedAtLogin(true);

        ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(xmppTCPConnection);
        reconnectionManager.enableAutomaticReconnection();

        // Only the close events matter here. Removing the entry lets the next getXmppConnection
        // build a fresh connection. On error the old one stops reconnecting and is disconnected
        // first.
        xmppTCPConnection.addConnectionListener(new ConnectionListener() {
            @Override
            public void connected(XMPPConnection connection) {
            }

            @Override
            public void authenticated(XMPPConnection connection, boolean resumed) {
            }

            @Override
            public void connectionClosed() {
                Timber.d("connection to host %s closed", host);
                removeIfCurrent(host + port, xmppTCPConnection);
            }

            @Override
            public void connectionClosedOnError(Exception e) {
                Timber.d(e, "connection to host %s closed, error", host);
                // Turning off reconnection before disconnecting keeps this connection, once
                // dropped from the map, from being brought back by the ReconnectionManager.
                ReconnectionManager.getInstanceFor(xmppTCPConnection).disableAutomaticReconnection();
                xmppTCPConnection.disconnect();
                removeIfCurrent(host + port, xmppTCPConnection);
            }
        });

        return xmppTCPConnection;
    }

    /**
     * The identity check stops a close event from an old connection from removing a newer
     * connection stored under the same key.
     */
    private void removeIfCurrent(final String hostAndPort, final XMPPTCPConnection connection) {
        synchronized (connections) {
            if (connections.get(hostAndPort) == connection) {
                removeConnection(hostAndPort);
            }
        }
    }

    private void removeConnection(final String hostAndPort) {
        synchronized (connections) {
            // A key that is already gone is ignored, so a repeated close event does nothing.
            if (!connections.containsKey(hostAndPort)) {
                return;
            }

            connections.remove(hostAndPort);
        }
    }
}
