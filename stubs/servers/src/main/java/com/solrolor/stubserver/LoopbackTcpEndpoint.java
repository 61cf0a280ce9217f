/*
 * Part of a small working replacement for the app's back end, which can't be had: Vysper's TCP
 * endpoint, bound to the loopback address only (Vysper's own TCPEndpoint binds every interface).
 */
package com.solrolor.stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.ssl.SslFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.vysper.mina.MinaBackedSessionContext;
import org.apache.vysper.mina.StanzaLoggingFilter;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.server.Endpoint;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.stanza.Stanza;

/**
 * The same filter chain and handler as Vysper's TCPEndpoint, on 127.0.0.1; port 0 picks a free
 * one. One filter is added: Vysper 0.7 does not answer a client's closing stream tag, so a client
 * that disconnects (Smack) waits for its reply until a timeout; {@link StreamCloseFilter} replies
 * with the closing tag and closes the connection.
 */
final class LoopbackTcpEndpoint implements Endpoint {

    private final int requestedPort;
    private ServerRuntimeContext serverRuntimeContext;
    private NioSocketAcceptor acceptor;
    private int port;

    LoopbackTcpEndpoint(int port) {
        this.requestedPort = port;
    }

    @Override
    public void setServerRuntimeContext(ServerRuntimeContext serverRuntimeContext) {
        this.serverRuntimeContext = serverRuntimeContext;
    }

    @Override
    public void start() throws IOException {
        NioSocketAcceptor acceptor = new NioSocketAcceptor();
        DefaultIoFilterChainBuilder chain = new DefaultIoFilterChainBuilder();
        chain.addLast("streamClose", new StreamCloseFilter());
        chain.addLast("xmppCodec", new ProtocolCodecFilter(new XMPPProtocolCodecFactory()));
        chain.addLast("loggingFilter", new StanzaLoggingFilter());
        acceptor.setFilterChainBuilder(chain);
        XmppIoHandlerAdapter adapter = new XmppIoHandlerAdapter() {
            @Override
            public void sessionCreated(IoSession ioSession) throws Exception {
                super.sessionCreated(ioSession);
                // This replaces the session context that super.sessionCreated stored with the
                // serial-writing one, reusing the state holder that super stored. It must
                // therefore run after the super call.
                ioSession.setAttribute(ATTRIBUTE_VYSPER_SESSION, new SerialWritingSessionContext(serverRuntimeContext,
                        (SessionStateHolder) ioSession.getAttribute(ATTRIBUTE_VYSPER_SESSIONSTATEHOLDER), ioSession));
            }
        };
        adapter.setServerRuntimeContext(serverRuntimeContext);
        acceptor.setHandler(adapter);
        acceptor.setReuseAddress(true);
        acceptor.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort));
        // The port is read back after bind, so a requested port of 0 reports the one actually
        // chosen.
        this.port = acceptor.getLocalAddress().getPort();
        this.acceptor = acceptor;
    }

    int port() {
        return port;
    }

    @Override
    public void stop() {
        // Calling stop before start does nothing.
        if (acceptor != null) {
            acceptor.unbind();
            acceptor.dispose();
        }
    }

    /**
     * Vysper handles a session's stanzas on a pool of threads, and its session context marks the
     * stream header as written only after writing it: a reply written meanwhile on another thread
     * (the proceed to the client's starttls) went out as a second header, with an XML declaration,
     * which the client's parser rejects. Writes and stream restarts here take turns.
     * <p>
     * TLS is limited to 1.2, which MINA 2.0.2's SSL filter was written for: in TLS 1.3 the client
     * sends its reopened stream right behind its last handshake message, and when both arrive in
     * one read the filter finishes the handshake but keeps the stream's bytes until more come, so
     * the client waits for the server's reply forever. The filter is set up here as Vysper's
     * context sets it up (added before the proceed, which it lets through unencrypted).
     */
    static final class SerialWritingSessionContext extends MinaBackedSessionContext {

        private final IoSession session;
        private boolean switchingToTls;

        SerialWritingSessionContext(ServerRuntimeContext context, SessionStateHolder holder, IoSession session) {
            super(context, holder, session);
            this.session = session;
        }

        @Override
        public synchronized void switchToTLS(boolean delayed, boolean clientTls) {
            // Both arguments are ignored. Only a flag is set here, and the TLS filter is added by
            // the next write, always in MINA's default server mode.
            switchingToTls = true;
        }

        @Override
        public synchronized void write(Stanza stanza) {
            if (switchingToTls) {
                switchingToTls = false;
                SslFilter tls = new SslFilter(getServerRuntimeContext().getSslContext());
                tls.setEnabledProtocols(new String[] {"TLSv1.2"});
                session.getFilterChain().addFirst("sslFilter", tls);
                session.setAttribute(SslFilter.DISABLE_ENCRYPTION_ONCE, Boolean.TRUE);
                session.setAttribute(SslFilter.USE_NOTIFICATION, Boolean.TRUE);
            }
            super.write(stanza);
        }

        @Override
        public synchronized void setIsReopeningXMLStream() {
            super.setIsReopeningXMLStream();
        }
    }

    /**
     * Sits before the XML decoder (and after the TLS filter, which Vysper adds first): when the
     * client's bytes end its stream, they are handled as usual, then the server's closing tag is
     * sent and the connection closed once it is written.
     */
    static final class StreamCloseFilter extends IoFilterAdapter {

        private static final String CLOSING_TAG = "</stream:stream>";

        @Override
        public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
            boolean closing = false;
            if (message instanceof IoBuffer) {
                IoBuffer buffer = (IoBuffer) message;
                byte[] bytes = new byte[buffer.remaining()];
                buffer.mark();
                buffer.get(bytes);
                buffer.reset();
                closing = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains(CLOSING_TAG);
            }
            // The bytes are passed on before the reply is sent, so Vysper handles the client's end
            // of stream first. If that already closed the session, no closing tag is sent.
            nextFilter.messageReceived(session, message);
            if (closing && session.isConnected()) {
                IoBuffer reply = IoBuffer.wrap(CLOSING_TAG.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                session.write(reply);
                session.close(false);
            }
        }
    }
}
