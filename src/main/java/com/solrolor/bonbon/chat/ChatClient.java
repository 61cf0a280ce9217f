/*
 * Runs one Smack XMPP connection for chat. It logs in on a timer thread, tracks connection,
 * sign-in and presence state, turns incoming stanzas into stored messages, notifications,
 * delivery-stage updates and bus events, and sends presence and messages from background tasks.
 * Login starts in setAuthenticated and runs through loginTimerTask to LoginTask, which connects,
 * signs in, registers the listeners and reports the outcome through setConnectionStatus. That
 * method posts events, may schedule another login, and resends pending messages once
 * authenticated. Incoming stanzas go from SolrolorPacketListener to handleMessage, and roster
 * presence goes into statusMap. pause, goOffline and the timers first drop presence, then close
 * the connection.
 */
package com.solrolor.bonbon.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.events.ChatTypingEvent;
import com.solrolor.bonbon.chat.events.ConnectionStatusEvent;
import com.solrolor.bonbon.chat.events.PresenceEvent;
import com.solrolor.bonbon.chat.events.ReceivedMessageEvent;
import com.solrolor.bonbon.chat.pubnub.PubnubClient;
import com.solrolor.bonbon.chat.xmpp.XmppConnectionManager;
import com.solrolor.bonbon.chat.xmpp.XmppUtil;
import com.solrolor.bonbon.chat.xmpp.custom.TypingExtension;
import com.solrolor.bonbon.common.R;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.bonbon.utils.BroadcastUtils;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bus.BusProvider;
import com.solrolor.multithreading.ConcurrentAsyncTask;
import com.solrolor.objects.TypeNotification;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.ping.packet.Ping;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.parts.Resourcepart;

import timber.log.Timber;

/**
 * State fields are read and written from Timer threads, ConcurrentAsyncTask workers, Smack
 * listener callbacks and the caller's thread.
 */
public class ChatClient {
    /**
     * The same listener instances are added in LoginTask and removed in disconnect, so they must
     * stay fixed for removal to find them.
     */
    private final SolrolorPacketListener solrolorPacketListener = new SolrolorPacketListener();
    private final SolrolorRosterListener solrolorRosterListener = new SolrolorRosterListener();
    private final XmppConnectionListener xmppConnectionListener = new XmppConnectionListener();
    private final Context context;
    private final BusProvider bus;
    private final ContactsManager contactsManager;
    /**
     * Used for message storage and lookups, while ormService is only passed on to PushUtil.
     */
    private final CommonOrmService commonOrmService;
    private final ProfileManager profileManager;
    private final SolrolorProfile profile;
    private final MetricsReporter metricsReporter;
    private final GAManager gaManager;
    private final NotificationGroupManager notificationGroupManager;
    private final XmppConnectionManager xmppConnectionManager;
    private final CommonOrmService ormService;
    /**
     * Changed only through setConnectionStatus, which ignores repeats of the current value.
     */
    private ConnectionStatus currentConnectionState = ConnectionStatus.DISCONNECTED;
    private AuthenticationStatus authenticationStatus = AuthenticationStatus.SIGNED_OUT;
    /**
     * At most one pending LoginTask: loginTimerTask and disconnect cancel this before a new one is
     * scheduled.
     */
    private Timer reloginTimer = null;
    private Timer goOfflineTimer = null;
    private Timer disconnectXMPPTimer = null;
    private ActiveChatSession activeChatSession = ActiveChatSession.nullActiveChatSession();
    private ChatStatus chatStatus = ChatStatus.UNAVAILABLE;
    /**
     * Last known presence per sender id, used to post a PresenceEvent only when a contact's status
     * actually changes; cleared whenever the connection leaves AUTHENTICATED or this user goes
     * UNAVAILABLE.
     */
    private final Map<String, ChatStatus> statusMap = new HashMap();
    /**
     * Created lazily by the first LoginTask and reused for every later login; null until then,
     * which the background tasks check for.
     */
    private XMPPTCPConnection connection;

    /**
     * Time of the last pending-message resend; 0 means it has never run, so the first
     * authentication always resends.
     */
    private long resentPendingMessagesTimeStamp;

    /**
     * Only stores collaborators; nothing connects until setAuthenticated or relogin is called.
     */
    public ChatClient(Context context, BusProvider bus, CommonOrmService ormService, ProfileManager profileManager,
                      SolrolorProfile profile, ContactsManager contactsManager, GAManager gaManager,
                      NotificationGroupManager notificationGroupManager,
                      XmppConnectionManager xmppConnectionManager, CommonOrmService commonOrmService,
                      MetricsReporter metricsReporter,
                      PubnubClient pubnubClient,
                      SchedulerProvider schedulerProvider
                      ) {
        this.context = context;
        this.bus = bus;
        this.profile = profile;
        this.gaManager = gaManager;
        this.ormService = ormService;

        this.profileManager = profileManager;
        this.contactsManager = contactsManager;
        this.notificationGroupManager = notificationGroupManager;
        this.xmppConnectionManager = xmppConnectionManager;
        this.commonOrmService = commonOrmService;
        this.metricsReporter = metricsReporter;
    }

    private AuthenticationStatus getAuthenticateStatus() {
        return authenticationStatus;
    }

    private ChatStatus getMyPresence() {
        return chatStatus;
    }

    /**
     * Going UNAVAILABLE empties statusMap so stale contact presence is not compared against after
     * the next login.
     */
    private void setMyAvailableStatus(ChatStatus status) {
        Timber.i("Change GUI status from %s to %s", this.chatStatus.toString(), status.toString());
        this.chatStatus = status;
        if (status == ChatStatus.UNAVAILABLE) {
            clearStatusMap();
        }
    }

    /**
     * Sends the current presence only while signed in, on a ChangeStatusTask so the network call
     * stays off the caller's thread.
     */
    private void notifyStatusToServer() {
        if (authenticationStatus == AuthenticationStatus.SIGNED_IN) {
            if (chatStatus == ChatStatus.AVAILABLE) {
                new ChangeStatusTask(ChatStatus.AVAILABLE).executeConcurrently();
            } else if (chatStatus == ChatStatus.UNAVAILABLE) {
                new ChangeStatusTask(ChatStatus.UNAVAILABLE).executeConcurrently();
            }
        }
    }

    /**
     * The flag is set before scheduling so LoginTask's SIGNED_OUT checks do not abort the run; a
     * delay of 0 makes the timer run the login at once.
     */
    public void setAuthenticated(final String user, final String password) {
        this.authenticationStatus = AuthenticationStatus.SIGNED_IN;
        Timber.i("Change GUI status from %s to %s", this.authenticationStatus.toString(), this.authenticationStatus.toString());
        loginTimerTask(user, password, 0);
    }

    /**
     * The flag flips first so that a LoginTask still in progress sees SIGNED_OUT and disconnects
     * instead of finishing the sign-in.
     */
    private void setLogout() {
        this.authenticationStatus = AuthenticationStatus.SIGNED_OUT;
        disconnect();
    }

    public ConnectionStatus getConnectionState() {
        return currentConnectionState;
    }

    public void setConnectionStatus(ConnectionStatus status) {
        // Repeated statuses are dropped, so no duplicate ConnectionStatusEvent is posted and no
        // extra re-login is scheduled.
        if (currentConnectionState == status) {
            return;
        }

        // Contact presence is only meaningful while authenticated, so any other state forgets it.
        if (status != ConnectionStatus.AUTHENTICATED) {
            statusMap.clear();
        }

        Timber.i("xmpp connection status change from %s to %s", currentConnectionState, status);
        currentConnectionState = status;

        // If the new state is DISCONNECTED while signed in and AVAILABLE, a login is scheduled in
        // 10 s. For example, connectionClosedOnError leads here and reconnects ten seconds later;
        // CONNECTING or AUTHENTICATED never triggers it.
        checkResignIn(10000L);
        post(new ConnectionStatusEvent(status));

        // Authentication is the point where queued outgoing messages can be sent again.
        if (status == ConnectionStatus.AUTHENTICATED) {
            sendPendingMessages();
        }
    }

    /**
     * Only AVAILABLE maps to an available presence; every other status sends unavailable. The
     * connection must be non-null, and interruption is logged and swallowed.
     */
    private void sendMyPresence(ChatStatus status) throws SmackException.NotConnectedException {
        Timber.i("Updating status to %s", status);
        Presence presence;
        if (status == ChatStatus.AVAILABLE) {
            presence = new Presence(Presence.Type.available);
        } else {
            presence = new Presence(Presence.Type.unavailable);
        }
        try {
            connection.sendStanza(presence);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void clearStatusMap() {
        statusMap.clear();
    }

    /**
     * Clears presence, cancels any pending login, and reports DISCONNECTED before closing the
     * socket. The re-login check inside setConnectionStatus finds SIGNED_OUT after a logout, or
     * UNAVAILABLE after goOffline, so no new login is scheduled.
     */
    private void disconnect() {
        clearStatusMap();
        Timber.i("Disconnecting xmpp");
        if (reloginTimer != null) {
            try {
                reloginTimer.cancel();
            } catch (Exception e) {
            }
        }

        setConnectionStatus(ConnectionStatus.DISCONNECTED);

        if (connection != null) {
            // Listeners are detached before disconnecting, so our connectionClosed callback does
            // not report the close a second time.
            connection.removeConnectionListener(xmppConnectionListener);
            connection.removeAsyncStanzaListener(solrolorPacketListener);
            connection.disconnect();
        }

    }

    /**
     * Reports CONNECTING first, which also keeps checkResignIn from scheduling another login while
     * this one is pending.
     */
    private void loginTimerTask(String user, String password, final long delay) {
        setConnectionStatus(ConnectionStatus.CONNECTING);
        if (delay > 0) {
            Timber.i("Will reconnect after %s", delay);
        }
        if (reloginTimer != null) {
            try {
                reloginTimer.cancel();
            } catch (Exception e) {
            }
        }
        // A cancelled Timer cannot take new tasks, so each scheduling gets a fresh Timer and
        // thread.
        reloginTimer = new Timer();
        reloginTimer.schedule(new LoginTask(user, password), delay);
    }

    private void onReceivePresence(String fromId, ChatStatus newStatus) {
        Timber.i("%s from %s", newStatus, fromId);
        post(new PresenceEvent(fromId, newStatus));
    }

    /**
     * Builds the local record with the stanza id and with the local receive time, not a sender
     * time. It stores the record and, only when the insert succeeds, posts the event, reports
     * metrics and refreshes the unread counter.
     */
    private void onReceiveMessage(Message message) {
        gaManager.sendMetric(5);
        String body = message.getBody();

        SolrolorMessage solrolorMessage = new SolrolorMessage();
        solrolorMessage.setId(message.getStanzaId());
        solrolorMessage.setReceiverId(XmppUtil.getIdFromAddress(message.getTo().toString()));
        solrolorMessage.setSenderId(XmppUtil.getIdFromAddress(message.getFrom().toString()));
        solrolorMessage.setStageMessage(StageMessage.INCOME_MESSAGE);
        solrolorMessage.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
        solrolorMessage.setCreatedDate(new Date());
        solrolorMessage.setBody(body);
        solrolorMessage.setTimestamp(System.currentTimeMillis());

        // Messages from the user whose chat is currently open are stored as already read and raise
        // no notification.
        if (activeChatSession.getUserId().equalsIgnoreCase(solrolorMessage.getSenderId())) {
            solrolorMessage.setRead(true);
        }

        if (!activeChatSession.getUserId().equalsIgnoreCase(solrolorMessage.getSenderId())) {
            // Sender id "1" gets a fixed "Bon Bon" label; every other sender id must parse as a
            // long to look up the contact.
            if ("1".equalsIgnoreCase(solrolorMessage.getSenderId())) {
                PushUtil.pushNotify(context, context.getResources().getString(R.string.new_message), "Bon Bon : " + solrolorMessage.getBody(),
                        TypeNotification.NEW_MESSAGE, solrolorMessage.getSenderId(), 0, contactsManager, profileManager, notificationGroupManager, bus, ormService);
            } else {
                SolrolorContact contact = contactsManager.getContactForUserId(Long.parseLong(solrolorMessage.getSenderId()));
                // Unknown senders get no notification, but the message is still stored below.
                if (contact != null) {
                    PushUtil
                            .pushNotify(context, context.getResources().getString(R.string.new_message),
                                    contact.getFirstName() + " : " + solrolorMessage.getBody(), TypeNotification.NEW_MESSAGE, solrolorMessage.getSenderId(), 0,
                                    contactsManager, profileManager, notificationGroupManager, bus, ormService);
                }
            }
        }

        boolean result = commonOrmService.insertMessage(solrolorMessage, profileManager.getSolrolorProfile().getUserId());
        if (result) {
            post(new ReceivedMessageEvent(solrolorMessage, "xmpp"));
            metricsReporter.reportMessageReceived(solrolorMessage.getSenderId(), solrolorMessage.getBody(), solrolorMessage.getId());
            BroadcastUtils.requestUpdateUnreadMessageCounter();
        }
    }

    /**
     * Expects headlines to carry the custom typing extension, and turns its typing value plus the
     * sender id into a ChatTypingEvent.
     */
    private void onReceiveHeadline(Message headline) {

        TypingExtension typing = (TypingExtension) headline.getExtension("com:bonbon:typing");
        ChatTypingEvent chatTypingEvent = new ChatTypingEvent(XmppUtil.getIdFromAddress(headline.getFrom().toString()), typing.getTyping());
        post(chatTypingEvent);
    }

    /**
     * Logs in again only when signed out; the return value is always true.
     */
    public boolean relogin() {
        if (getAuthenticateStatus() == AuthenticationStatus.SIGNED_OUT) {
            revertSolrolorXmppConnection();
        }
        return true;
    }

    private void revertSolrolorXmppConnection() {
        Timber.i("Login Solrolor xmpp automatically");
        setAuthenticated(profile.getXmppUser(), profile.getXmppPassword());
    }

    /**
     * Logout runs on a new thread because disconnect does network I/O and posts through the
     * main-thread handler.
     */
    public void logout() {
        if (getAuthenticateStatus() != AuthenticationStatus.SIGNED_OUT) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ChatClient.this.setLogout();
                    Timber.i("Signed-out");
                }
            }).start();
        }
    }

    /**
     * Acts only on the UNAVAILABLE to AVAILABLE transition. It cancels the pending two-minute
     * disconnect, sends available presence if signed in, and reconnects at once if the connection
     * has already dropped.
     */
    public void goOnline() {
        if (getMyPresence() == ChatStatus.UNAVAILABLE) {
            Timber.d("changing online status to AVAILABLE");
            stopDisconnectXMPPTimer();
            setMyAvailableStatus(ChatStatus.AVAILABLE);
            notifyStatusToServer();
            checkResignIn(0);
        }
    }

    /**
     * Sends unavailable presence right away but keeps the socket open for two minutes, so a
     * goOnline within that window reuses the live connection.
     */
    public void goOffline() {
        Timber.d("changing online status to UNAVAILABLE");
        setMyAvailableStatus(ChatStatus.UNAVAILABLE);
        notifyStatusToServer();
        startDisconnectXMPPTimer();
    }

    /**
     * Starts a 2000 ms grace period before going offline; a resume inside that window cancels it.
     * A second pause restarts the countdown.
     */
    public void pause() {
        if (null != goOfflineTimer) {
            goOfflineTimer.cancel();
        }
        goOfflineTimer = new Timer();
        goOfflineTimer.schedule(new GoOfflineTimerTask(), 2000);
    }

    public void resume() {
        if (null != goOfflineTimer) {
            goOfflineTimer.cancel();
            goOfflineTimer = null;
        }
    }

    /**
     * A login is scheduled only when all three hold: the connection is DISCONNECTED, the user has
     * not signed out, and this user wants to appear AVAILABLE.
     */
    private void checkResignIn(final long delay) {
        if (getConnectionState() == ConnectionStatus.DISCONNECTED && getAuthenticateStatus() != AuthenticationStatus.SIGNED_OUT
                && getMyPresence() == ChatStatus.AVAILABLE) {
            loginTimerTask(profile.getXmppUser(), profile.getXmppPassword(), delay);
        }
    }

    /**
     * Builds the peer address from the receiver id and the configured XMPP server, and always asks
     * for a delivery receipt.
     */
    private void sendMessage(Message message, String receiverId) {
        String address = XmppUtil.idToEmail(receiverId, profileManager.getSysConfig().xmppUrl);
        new SendMessageTask(message, address, true).executeConcurrently();
    }

    private void stopDisconnectXMPPTimer() {
        if (disconnectXMPPTimer != null) {
            disconnectXMPPTimer.cancel();
            disconnectXMPPTimer = null;
        }
    }

    private void startDisconnectXMPPTimer() {
        stopDisconnectXMPPTimer();
        disconnectXMPPTimer = new Timer();
        disconnectXMPPTimer.schedule(new DisconnectTimerTask(), 2 * 60 * 1000);
    }

    /**
     * Synchronized and throttled to one run per 60 s. After authenticating at time t, a
     * re-authentication at t+30 s skips the resend, while one at t+61 s resends. Only PENDING
     * messages from the last 24 hours, sent by this user to receiver ids without "@", are resent.
     */
    private synchronized void sendPendingMessages() {
        if (resentPendingMessagesTimeStamp == 0 || System.currentTimeMillis() - resentPendingMessagesTimeStamp > 60000L) {
            Date fromDate = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
            List<SolrolorMessage> messages = commonOrmService.getAllMessagesWithStage(StageMessage.PENDING, fromDate);
            if (messages != null && messages.size() > 0) {
                for (SolrolorMessage message : messages) {
                    if (message.getSenderId() != null && message.getSenderId().equals("" + profile.getUserId())) {
                        if (message.getReceiverId() == null || !message.getReceiverId().contains("@")) {
                            resendMessage(message);
                            Timber.i("send the pending message: %s (%s)", message.getBody(), message.getId());
                        }
                    }
                }
            }

            // Updated even when nothing was sent, so the throttle also covers empty runs.
            resentPendingMessagesTimeStamp = System.currentTimeMillis();
        }
    }

    /**
     * Reuses the stored message id as the stanza id, so the later delivery receipt's id matches
     * the database row in handleMessage.
     */
    private void resendMessage(SolrolorMessage solrolorMessage) {
        Message message = new Message(XmppUtil.getJid(solrolorMessage.getReceiverId()), Message.Type.chat);
        message.setBody(solrolorMessage.getBody());
        message.setStanzaId(solrolorMessage.getId());

        sendMessage(message, solrolorMessage.getReceiverId());
    }

    /**
     * Bus events are always delivered on the main thread. Callers on Timer, Smack or worker
     * threads are forwarded through a main-looper Handler, and main-thread callers post directly.
     */
    private void post(final Object event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler mainHandler = new Handler(Looper.getMainLooper());

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    bus.post(event);
                }
            });
        } else {
            bus.post(event);
        }
    }

    /**
     * Returns null for presence types other than available and unavailable, so callers must skip
     * null.
     */
    static ChatStatus fromPresence(Presence presence) {
        if (Presence.Type.available == presence.getType()) {
            return ChatStatus.AVAILABLE;
        } else if (Presence.Type.unavailable == presence.getType()) {
            return ChatStatus.UNAVAILABLE;
        }

        return null;
    }

    /**
     * Normal and chat messages without a receipts-namespace extension are ignored. A chat with a
     * body is an incoming message: it is acknowledged and stored once. Anything else that reaches
     * the cast is treated as a delivery receipt for one of our messages.
     */
    private void handleMessage(Message message) {
        ExtensionElement receipt;
        Timber.e("gei, xmpp handleMessagee");
        if (message.getType() == Message.Type.normal || message.getType() == Message.Type.chat) {
            receipt = message.getExtension("urn:xmpp:receipts");
            if (receipt == null) return;


            if (message.getType() == Message.Type.chat && !TextUtils.isEmpty(message.getBody())) {
                Stanza receiptPacket;
                // Send the ack
                if (message.getExtension("urn:xmpp:receipts") != null) {
                    // The acknowledgement carries the incoming stanza id in both the stanza and
                    // the receipt, with to and from swapped so it returns to the sender.
                    receiptPacket = new Message();
                    receiptPacket.setStanzaId(message.getStanzaId());
                    receiptPacket.addExtension(new DeliveryReceipt(message.getStanzaId()));
                    receiptPacket.setTo(message.getFrom());
                    receiptPacket.setFrom(message.getTo());
                    try {
                        connection.sendStanza(receiptPacket);
                    } catch (SmackException.NotConnectedException | InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                String fromId = XmppUtil.getIdFromAddress(message.getFrom().toString());
                // A redelivered message whose id is already stored is acknowledged again but not
                // stored or notified twice.
                if (commonOrmService.getMessagesWithId(message.getStanzaId()) == null) {
                    if ("1".equalsIgnoreCase(fromId)) {
                        // Normalizes the sender address for id "1" before it is stored.
                        message.setFrom(XmppUtil.getJid("1"));
                    }
                    onReceiveMessage(message);
                }
                return;
            }

            DeliveryReceipt dr = (DeliveryReceipt) receipt;
            StageMessage stage;
            // A receipt from the server's own address means the server accepted the message
            // (SENT_SUCCESS); a receipt from the peer means it reached the recipient (DELIVERED).
            if (message.getFrom().toString().equalsIgnoreCase(profileManager.getSysConfig().xmppUrl)) {
                stage = StageMessage.SENT_SUCCESS;
            } else {
                stage = StageMessage.DELIVERED;
            }
            // The stage is written to the database first and then broadcast, using the enum
            // ordinal as its numeric value.
            commonOrmService.updateStageForMessageWithId(dr.getId(), stage);
            BroadcastUtils.notifyUpdateStageMessage(dr.getId(), stage.ordinal());
        }

        // Headlines carry typing notifications; they are checked separately because they fail the
        // normal/chat test above.
        if (message.getType() == Message.Type.headline) {
            onReceiveHeadline(message);
        }

    }

    /**
     * Runs on the goOfflineTimer thread once the pause grace period ends.
     */
    private class GoOfflineTimerTask extends TimerTask {
        @Override
        public void run() {
            goOffline();
        }
    }

    /**
     * Closes the connection when the two-minute window after goOffline passes without a goOnline.
     */
    private class DisconnectTimerTask extends TimerTask {
        @Override
        public void run() {
            disconnect();
        }
    }

    private class SolrolorRosterListener implements RosterListener {
        @Override
        public void entriesAdded(Collection<Jid> collection) {

        }

        @Override
        public void entriesUpdated(Collection<Jid> collection) {

        }

        /**
         * Takes the part of each removed address before "@" as the XMPP user. For each known
         * contact it logs a debug line and reloads the contact list from the server, so several
         * removals cause several reloads.
         */
        @Override
        public void entriesDeleted(Collection<Jid> collection) {
            for (Jid jid : collection) {
                String userName = jid.toString().split("@")[0];
                SolrolorContact solrolorContact = contactsManager.getContactForXmppUser(userName);
                if (solrolorContact != null) {
                    metricsReporter.reportDebugLog("Debug", "ChatClient", "Contact Removed: " + solrolorContact.getUserId());

                    contactsManager.loadContactsFromServer();
                }
            }
        }

        /**
         * Presence from id "1" and presence types other than available or unavailable are ignored.
         */
        @Override
        public void presenceChanged(Presence presence) {
            String fromId = XmppUtil.getIdFromAddress(presence.getFrom().toString());
            if ("1".equalsIgnoreCase(fromId)) return;
            ChatStatus newStatus;

            newStatus = ChatClient.fromPresence(presence);
            if (newStatus == null) return;

            // put returns the previous status, so an event is posted only on change. The first
            // available presence from "42" returns null, which differs from AVAILABLE and posts an
            // event; a repeat returns AVAILABLE and posts nothing.
            final ChatStatus oldStatus = statusMap.put(fromId, newStatus);
            if (oldStatus != newStatus) {
                onReceivePresence(fromId, newStatus);
            }
        }
    }

    private class SolrolorPacketListener implements StanzaListener {
        @Override
        public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
            // On an incoming ping, this pings the own server through PingManager and also sends a
            // fresh Ping stanza; other messages go to handleMessage.
            if (Ping.class.isInstance(packet)) {
                PingManager.getInstanceFor(connection).pingMyServer();
                Ping ping = new Ping();
                connection.sendStanza(ping);
            } else if (Message.class.isInstance(packet)) {
                handleMessage((Message) packet);
            }
        }
    }

    /**
     * Only closing matters here: a normal or error close sets DISCONNECTED, and through
     * checkResignIn that may schedule a re-login after 10 s.
     */
    private class XmppConnectionListener implements ConnectionListener {

        @Override
        public void connected(XMPPConnection connection) {
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {
        }

        @Override
        public void connectionClosed() {
            Timber.i("connectionClosed");
            setConnectionStatus(ConnectionStatus.DISCONNECTED);
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            Timber.i("connectionClosedOnError, error " + e.toString());
            setConnectionStatus(ConnectionStatus.DISCONNECTED);
        }
    }


    /**
     * Connects if needed, signs in, sends presence, registers the roster and stanza listeners, and
     * reports AUTHENTICATED only if every step succeeded. Otherwise it reports DISCONNECTED, which
     * can trigger the timed re-login.
     */
    private class LoginTask extends TimerTask {
        private volatile boolean isRunning = false;
        private String username;
        private String password;

        LoginTask(String username, String password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public void run() {
            // Prevents this task instance from running its body twice at once.
            if (isRunning) {
                Timber.w("loginTask already running!");
                return;
            }
            isRunning = true;
            ConnectionStatus status = ConnectionStatus.DISCONNECTED;

            try {
                // The connection is created once and kept across logins; the ping interval is set
                // to 2 seconds for keep-alive checks.
                if (connection == null) {
                    Timber.i("initializing Xmpp Connection");
                    connection = xmppConnectionManager.getXmppConnection(profileManager.getSysConfig().xmppUrl, profileManager.getSysConfig().xmppPort);
                    PingManager.getInstanceFor(connection).setPingInterval(2);
                }
                Timber.i("Connecting Xmpp server");

                // Connection failures are only logged; the sign-in below then fails and leaves the
                // status DISCONNECTED.
                if (!connection.isConnected()) {
                    connection.connect();
                }
                Timber.i("Connected Xmpp server");

            } catch (Exception e) {
                Timber.i(e, "Could not connect Xmpp server");
            }
            // A logout during the connect step ends the attempt by closing the connection.
            if (authenticationStatus == AuthenticationStatus.SIGNED_OUT) {
                connection.disconnect();
            }

            try {
                Timber.i("Signing into %s", username);
                // Login is skipped on an already authenticated connection; the resource part is
                // the client version string.
                if (!connection.isAuthenticated()) {
                    connection.login(username, password, Resourcepart.from(XmppUtil.getClientVersion(context)));
                }
                // Announces this user's current GUI presence, available or unavailable, as soon as
                // sign-in succeeds.
                sendMyPresence(chatStatus);

                Roster roster = Roster.getInstanceFor(connection);
                if (roster != null) {
                    roster.addRosterListener(solrolorRosterListener);
                    // accept_all makes the roster approve every incoming subscription request
                    // automatically.
                    roster.setSubscriptionMode(Roster.SubscriptionMode.accept_all);
                }

                connection.addConnectionListener(xmppConnectionListener);
                connection.addAsyncStanzaListener(solrolorPacketListener, null);

                // Sends the current presence again through a ChangeStatusTask once the listeners
                // are in place.
                notifyStatusToServer();

                status = ConnectionStatus.AUTHENTICATED;
            } catch (Exception e) {
                Timber.i(e, "Could not sign-in %s", username);
            }
            // Checked again after sign-in, so a logout that happened during login still ends
            // disconnected.
            if (authenticationStatus == AuthenticationStatus.SIGNED_OUT) {
                connection.disconnect();
                status = ConnectionStatus.DISCONNECTED;
            }

            // Posts the result and may trigger pending resends or a scheduled re-login; isRunning
            // is cleared only afterwards.
            setConnectionStatus(status);
            isRunning = false;
        }
    }

    /**
     * Sends a presence change on a background worker; it is skipped when no connection exists yet
     * or it is not authenticated.
     */
    private class ChangeStatusTask extends ConcurrentAsyncTask<Void, Void, Void> {
        private ChatStatus status;

        ChangeStatusTask(ChatStatus status) {
            this.status = status;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (connection == null) {
                return null;
            }
            if (connection.isAuthenticated()) {
                try {
                    sendMyPresence(status);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
            // no connection or not authenticated, so we don't need to send out any status
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


    /**
     * Sends one message on a background worker. Without an authenticated connection it returns
     * silently, leaving the stored stage unchanged, so PENDING messages are picked up later by
     * sendPendingMessages.
     */
    private class SendMessageTask extends ConcurrentAsyncTask<Void, Integer, Void> {

        private Message message;
        private String toAddress;
        private Boolean needReceipts;

        public SendMessageTask(Message message, String toAddress, Boolean needReceipts) {
            this.message = message;
            this.toAddress = toAddress;
            this.needReceipts = needReceipts;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (connection == null) {
                return null;
            }
            if (!connection.isAuthenticated()) {
                return null;
            }

            try {
                // Headlines, such as typing notices, go straight out as stanzas to the address.
                // Other types go through a chat2 Chat, with a receipt request attached when
                // needReceipts is true.
                if (message.getType() == Message.Type.headline) {
                    message.setTo(toAddress);
                    connection.sendStanza(message);
                } else {
                    Chat curChat = ChatManager.getInstanceFor(connection).chatWith(XmppUtil.getEntityJid(toAddress));

                    if (needReceipts) {
                        DeliveryReceiptRequest.addTo(message);
                    }
                    curChat.send(message);
                }
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}
