/*
 * Part of a small working replacement for the app's back end, which can't be had: the chat server,
 * Apache Vysper on the loopback address, with an account for each registered user.
 */
package com.solrolor.stubserver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.modules.extension.xep0119_xmppping.XmppPingModule;
import org.apache.vysper.xmpp.modules.extension.xep0160_offline_storage.MemoryOfflineStorageProvider;
import org.apache.vysper.xmpp.modules.roster.AskSubscriptionType;
import org.apache.vysper.xmpp.modules.roster.Roster;
import org.apache.vysper.xmpp.modules.roster.RosterItem;
import org.apache.vysper.xmpp.modules.roster.SubscriptionType;
import org.apache.vysper.xmpp.modules.roster.persistence.RosterManager;
import org.apache.vysper.xmpp.server.XMPPServer;

/**
 * The XMPP domain is the host the app connects to (the app takes its XMPP domain from the host
 * name, 127.0.0.1 by default). STARTTLS is required, as the app requires it, with a certificate
 * made at start-up; messages to users who are offline are kept until they come online. Matched
 * users are put in each other's roster.
 */
final class XmppStubServer implements Backend.ChatAccounts {

    private static final Logger LOG = Logger.getLogger(XmppStubServer.class.getName());

    private final String domain;
    private final int requestedPort;
    private XMPPServer server;
    private LoopbackTcpEndpoint endpoint;
    private AccountManagement accounts;
    private RosterManager rosters;
    private SelfSignedCertificate certificate;

    XmppStubServer(String domain, int port) {
        this.domain = domain;
        this.requestedPort = port;
    }

    void start() throws Exception {
        certificate = SelfSignedCertificate.create(domain);
        MemoryStorageProviderRegistry registry = new MemoryStorageProviderRegistry();
        registry.add(new MemoryOfflineStorageProvider());
        accounts = (AccountManagement) registry.retrieve(AccountManagement.class);
        rosters = (RosterManager) registry.retrieve(RosterManager.class);
        server = new XMPPServer(domain);
        server.setStorageProviderRegistry(registry);
        server.setTLSCertificateInfo(new ByteArrayInputStream(certificate.keyStore()), certificate.password());
        endpoint = new LoopbackTcpEndpoint(requestedPort);
        server.addEndpoint(endpoint);
        server.start();
        // XEP-0199: the app pings every 2 s and pings again on every Ping stanza it receives,
        // which a server without ping support answers with a Ping-typed error.
        server.addModule(new XmppPingModule());
    }

    void stop() {
        if (server != null) {
            server.stop();
        }
    }

    int port() {
        return endpoint.port();
    }

    String domain() {
        return domain;
    }

    /** A PKCS12 trust store holding the server's certificate. */
    File trustStore() {
        return certificate.trustStore();
    }

    String trustStorePassword() {
        return SelfSignedCertificate.TRUST_STORE_PASSWORD;
    }

    private Entity jid(String user) {
        return EntityImpl.parseUnchecked(user + "@" + domain);
    }

    @Override
    public void addAccount(String user, String password) {
        try {
            if (accounts.verifyAccountExists(jid(user))) {
                accounts.changePassword(jid(user), password);
            } else {
                accounts.addUser(jid(user), password);
            }
        } catch (Exception e) {
            LOG.log(Level.WARNING, "Could not add chat account " + user, e);
        }
    }

    /** Vysper cannot delete accounts: the password becomes one nobody knows. */
    @Override
    public void removeAccount(String user) {
        try {
            accounts.changePassword(jid(user), java.util.UUID.randomUUID().toString());
        } catch (Exception e) {
            LOG.log(Level.WARNING, "Could not close chat account " + user, e);
        }
    }

    @Override
    public void linkContacts(String userA, String nameA, String userB, String nameB) {
        try {
            rosters.addContact(jid(userA), new RosterItem(jid(userB), nameB, SubscriptionType.BOTH, (AskSubscriptionType) null));
            rosters.addContact(jid(userB), new RosterItem(jid(userA), nameA, SubscriptionType.BOTH, (AskSubscriptionType) null));
        } catch (Exception e) {
            LOG.log(Level.WARNING, "Could not link " + userA + " and " + userB, e);
        }
    }

    /**
     * Vysper 0.7's RosterManager.removeContact does nothing, so the items are taken out of the
     * stored rosters directly. Clients see it when they next load their roster.
     */
    @Override
    public void unlinkContacts(String userA, String userB) {
        removeItem(jid(userA), jid(userB));
        removeItem(jid(userB), jid(userA));
    }

    private void removeItem(Entity owner, Entity contact) {
        try {
            Roster roster = rosters.retrieve(owner);
            if (roster == null) {
                return;
            }
            for (Iterator<RosterItem> items = roster.iterator(); items.hasNext(); ) {
                if (items.next().getJid().getBareJID().equals(contact.getBareJID())) {
                    items.remove();
                }
            }
        } catch (Exception e) {
            LOG.log(Level.WARNING, "Could not remove " + contact + " from the roster of " + owner, e);
        }
    }
}
