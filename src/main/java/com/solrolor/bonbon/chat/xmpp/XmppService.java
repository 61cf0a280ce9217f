/*
 * Runs one chat session over XMPP with Smack: it logs in on a timer thread, tracks its own and its
 * contacts' presence, sends and receives chat messages and typing headlines, and stores messages
 * through commonOrmService. goOnline and relogin lead to loginTimerTask, whose LoginTask connects,
 * logs in, registers the listeners and finally reports AUTHENTICATED, which starts the resend of
 * pending messages. Incoming stanzas go from SolrolorPacketListener to handleMessage, which either
 * stores a new message, answers with a delivery receipt, updates the stage of a sent message, or
 * posts a typing event. pause schedules goOffline after 2 s, and goOffline schedules a full
 * disconnect after 120 s unless goOnline cancels it. The connection and the status fields are read
 * and written from the caller's thread, timer threads, background tasks and Smack listener
 * threads, and every bus event is handed to the main thread through post.
 */
package com.solrolor.bonbon.chat.xmpp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.ActiveChatSession;
import com.solrolor.bonbon.chat.AuthenticationStatus;
import com.solrolor.bonbon.chat.ChatStatus;
import com.solrolor.bonbon.chat.ConnectionStatus;
import com.solrolor.bonbon.chat.MessageService;
import com.solrolor.bonbon.chat.events.ChatSessionEndedEvent;
import com.solrolor.bonbon.chat.events.ChatSessionStartedEvent;
import com.solrolor.bonbon.chat.events.ChatTypingEvent;
import com.solrolor.bonbon.chat.events.ConnectionStatusEvent;
import com.solrolor.bonbon.chat.events.PresenceEvent;
import com.solrolor.bonbon.chat.events.ReceivedMessageEvent;
import com.solrolor.bonbon.chat.events.SentMessageEvent;
import com.solrolor.bonbon.chat.xmpp.custom.CustomTypeDataExtension;
import com.solrolor.bonbon.chat.xmpp.custom.CustomTypeExtension;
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
import com.solrolor.objects.chat.ChatItemObject;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import io.reactivex.Completable;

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
 * One instance owns at most one XMPPTCPConnection and reuses it across logins; the three status
 * fields below decide together whether a login is scheduled.
 */
public class XmppService implements MessageService {

    private final Context context;
    private final SolrolorProfile profile;
    private final CommonOrmService commonOrmService;
    private final ProfileManager profileManager;
    private final ContactsManager contactsManager;
    private final MetricsReporter metricsReporter;
    private final BusProvider busProvider;
    private final GAManager gaManager;
    private final NotificationGroupManager notificationGroupManager;
    /**
     * Our own wanted presence; it starts UNAVAILABLE, so the first goOnline takes effect, and
     * checkResignIn only schedules a login while it is AVAILABLE.
     */
    private ChatStatus chatStatus = ChatStatus.UNAVAILABLE;
    private final XmppConnectionManager xmppConnectionManager;

    // Timer
    private Timer reloginTimer = null;
    /**
     * Set by pause and cleared by resume; holds at most one pending GoOfflineTimerTask.
     */
    private Timer goOfflineTimer = null;
    /**
     * Set by goOffline to drop the connection 120 s later; goOnline cancels it first.
     */
    private Timer disconnectXMPPTimer = null;

    // Presence data to keep current status of userIds
    private final Map<String, ChatStatus> statusMap = new HashMap<>();
    /**
     * Zero until the first resend pass; sendPendingMessages then allows at most one pass per 60 s.
     */
    private long resentPendingMessagesTimeStamp;

    /**
     * Stays null until the first LoginTask run creates it, and is kept afterwards, so later logins
     * reconnect the same object.
     */
    private XMPPTCPConnection connection;

    /**
     * A single listener instance, so the instance removed in disconnect is the one LoginTask
     * added.
     */
    private final SolrolorPacketListener solrolorPacketListener = new SolrolorPacketListener();

    private final SolrolorRosterListener solrolorRosterListener = new SolrolorRosterListener();

    private final XmppConnectionListener xmppConnectionListener = new XmppConnectionListener();

    /**
     * Starts DISCONNECTED, the only state in which checkResignIn will schedule a login.
     */
    private ConnectionStatus currentConnectionState = ConnectionStatus.DISCONNECTED;

    private AuthenticationStatus authenticationStatus = AuthenticationStatus.SIGNED_OUT;

    /**
     * The null session has an empty user id; onReceiveMessage compares senders against it to mark
     * messages read and to skip notifications.
     */
    private ActiveChatSession activeChatSession = ActiveChatSession.nullActiveChatSession();

    /**
     * Only stores the collaborators; nothing connects until relogin or goOnline leads to
     * loginTimerTask.
     */
    public XmppService(
            Context context,
            SolrolorProfile profile,
            CommonOrmService commonOrmService,
            ProfileManager profileManager,
            ContactsManager contactsManager,
            MetricsReporter metricsReporter,
            BusProvider busProvider,
            GAManager gaManager, NotificationGroupManager notificationGroupManager,
            XmppConnectionManager xmppConnectionManager,
            ThriftConnector thriftConnector) {

        this.context = context;
        this.profile = profile;
        this.commonOrmService = commonOrmService;
        this.profileManager = profileManager;
        this.contactsManager = contactsManager;
        this.metricsReporter = metricsReporter;
        this.busProvider = busProvider;
        this.gaManager = gaManager;
        this.notificationGroupManager = notificationGroupManager;
        this.xmppConnectionManager = xmppConnectionManager;
    }

    private void startChatSession(String userId) {
        Timber.e("gei, chatLifecycle XMPP startChatSession");

        // Starting the session that is already active posts no second ChatSessionStartedEvent.
        if (activeChatSession.getUserId().equalsIgnoreCase(userId)) {
            return;
        }

        // Replaces any previous session without posting an ended event for it.
        activeChatSession = new ActiveChatSession(userId);

        ChatSessionStartedEvent chatSessionStartedEvent = new ChatSessionStartedEvent(userId);
        busProvider.post(chatSessionStartedEvent);
    }

    @Override
    public void startChatSession(long userId) {
        startChatSession(String.valueOf(userId));
    }

    @Override
    public void endChatSession() {
        Timber.e("gei, chatLifecycle XMPP endChatSession");

        // An empty user id means the null session is active, so there is nothing to end and no
        // event is posted.
        if (activeChatSession.getUserId().isEmpty()) {
            return;
        }

        ChatSessionEndedEvent chatSessionEndedEvent = new ChatSessionEndedEvent(activeChatSession.getUserId());
        busProvider.post(chatSessionEndedEvent);

        // Resetting to the null session makes incoming messages from that user trigger
        // notifications again.
        activeChatSession = ActiveChatSession.nullActiveChatSession();
    }

    private AuthenticationStatus getAuthenticateStatus() {
        return authenticationStatus;
    }

    /*
     ** Public Interface of XMPP to other classes
     */
    @Override
    public ChatStatus getPresence(String userId) {
        // The map only holds ids whose presence arrived since the last clear, so an unknown or
        // cleared id reads as UNAVAILABLE.
        ChatStatus chatStatus = statusMap.get(userId);

        if (chatStatus == null) {
            return ChatStatus.UNAVAILABLE;
        }
        return chatStatus;
    }

    private ChatStatus getMyPresence() {
        return chatStatus;
    }

    private void setMyAvailableStatus(ChatStatus chatStatus) {
        Timber.i("Change GUI status from %s to %s", this.chatStatus.toString(), chatStatus.toString());
        this.chatStatus = chatStatus;
        // Going UNAVAILABLE drops every cached contact presence, so getPresence reports
        // UNAVAILABLE for all ids until new presence stanzas arrive.
        if (this.chatStatus == ChatStatus.UNAVAILABLE) {
            // Should clear cache of status
            clearStatusMap();
        }
    }

    private void notifyStatusToServer() {
        // Nothing is sent unless signed in; the presence stanza goes out from a ChangeStatusTask,
        // which also checks that the connection is authenticated.
        if (authenticationStatus == AuthenticationStatus.SIGNED_IN) {
            if (chatStatus == ChatStatus.AVAILABLE) {
                new ChangeStatusTask(ChatStatus.AVAILABLE).executeConcurrently(new Void[0]);
            } else if (chatStatus == ChatStatus.UNAVAILABLE) {
                new ChangeStatusTask(ChatStatus.UNAVAILABLE).executeConcurrently(new Void[0]);
            }
        }
    }

    private void setAuthenticated(String xmppUser, String xmppPassword) {
        // The assignment inside the log argument is what sets authenticationStatus to SIGNED_IN,
        // so it takes effect as the argument is evaluated.
        Timber.e("gei, chatLifecycle XMPP setAuthenticated, authenticationStatus: %s", authenticationStatus = AuthenticationStatus.SIGNED_IN);
        Timber.i("Change GUI status from %s to %s", authenticationStatus.toString(), authenticationStatus.toString());
        // Interval 0 asks the relogin timer to run the login at once.
        loginTimerTask(xmppUser, xmppPassword, 0);
    }

    private void setLogout() {
        Timber.e("gei, chatLifecycle XMPP setLogout");

        // Set before disconnect so that setConnectionStatus(DISCONNECTED) makes checkResignIn skip
        // the relogin, and a LoginTask still running disconnects at its SIGNED_OUT checks.
        authenticationStatus = AuthenticationStatus.SIGNED_OUT;
        disconnect();
    }

    /**
     * Return a status of the connection.
     *
     * @return a connection status
     */
    @Override
    public ConnectionStatus getConnectionState() {
        return currentConnectionState;
    }

    private void setConnectionStatus(ConnectionStatus connectionStatus) {
        Timber.e("gei, chatLifecycle XMPP setConnectionStatus: %s", connectionStatus.name());

        // Repeating the current state returns early: no event, no relogin check and no resend of
        // pending messages.
        if (this.currentConnectionState == connectionStatus) {
            return;
        }

        // Clear status map if the connection is not good
        if (connectionStatus != ConnectionStatus.AUTHENTICATED) {
            // Any state other than AUTHENTICATED means contact presence can no longer be trusted.
            statusMap.clear();
        }

        Timber.i("xmpp connection status change from %s to %s", currentConnectionState, connectionStatus);
        // The new state is stored before checkResignIn reads it; when it is DISCONNECTED while
        // signed in and AVAILABLE, a login is scheduled 10 s later.
        this.currentConnectionState = connectionStatus;

        // If connection breaks, try to connect again
        checkResignIn(10000);

        post(new ConnectionStatusEvent(connectionStatus));

        // Each switch into AUTHENTICATED tries to resend stored PENDING messages, subject to the
        // 60 s throttle.
        if (connectionStatus == ConnectionStatus.AUTHENTICATED) {
            sendPendingMessages();
        }
    }

    private void sendMyPresence(ChatStatus status) throws SmackException.NotConnectedException {
        Timber.i("Updating status to %s", status);

        // Any status other than AVAILABLE is sent as an unavailable presence.
        Presence presencePacket = status == ChatStatus.AVAILABLE ? new Presence(Presence.Type.available)
                : new Presence(Presence.Type.unavailable);
        try {
            // Callers make sure connection is non-null; an interrupt is only printed and the
            // presence is not sent again.
            connection.sendStanza(presencePacket);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void clearStatusMap() {
        statusMap.clear();
    }

    /**
     * Disconnect listener from xmpp server
     */
    private void disconnect() {
        Timber.e("gei, chatLifecycle XMPP disconnecct");

        // Clear status map
        clearStatusMap();

        Timber.i("Disconnecting xmpp");
        // Cancelling the timer keeps a scheduled login from running; a login already running on
        // that timer thread is not stopped by cancel.
        if (reloginTimer != null) {
            // stop timer if be performing
            try {
                reloginTimer.cancel();
            } catch (Exception ignore) {
            }
        }
        // This also runs checkResignIn, so a disconnect while signed in and AVAILABLE is followed
        // by a login 10 s later; goOffline and setLogout avoid that by first setting UNAVAILABLE
        // or SIGNED_OUT.
        setConnectionStatus(ConnectionStatus.DISCONNECTED);

        if (connection != null) {
            // The listeners are removed before the disconnect, so the close does not come back
            // through XmppConnectionListener.
            connection.removeConnectionListener(xmppConnectionListener);
            connection.removeAsyncStanzaListener(solrolorPacketListener);
            connection.disconnect();
        }
    }

    private void loginTimerTask(String username, String password, long interval) {
        // CONNECTING is set before scheduling so that checkResignIn, which only acts on
        // DISCONNECTED, cannot start a second login meanwhile.
        setConnectionStatus(ConnectionStatus.CONNECTING);
        if (interval > 0) {
            Timber.i("Will reconnect after %s", interval);
        }

        // A cancelled java.util.Timer cannot schedule again, which is why a new Timer is created
        // below on every call.
        if (reloginTimer != null) {
            // stop timer if be performing
            try {
                reloginTimer.cancel();
            } catch (Exception exception) {

            }
        }

        reloginTimer = new Timer();
        // Each call creates a fresh LoginTask; interval is in milliseconds, e.g. 10000 from
        // setConnectionStatus or 0 from goOnline.
        reloginTimer.schedule(new LoginTask(username, password), interval);
    }

    private void onReceivePresence(String userId, ChatStatus status) {
        Timber.i("%s from %s", status, userId);

        // post hands the event to the main thread when called from a Smack thread.
        PresenceEvent presenceEvent = new PresenceEvent(userId, status);
        post(presenceEvent);
    }

    private void onReceiveMessage(Message message) {
        gaManager.sendMetric(5);

        String body = message.getBody();
        String packetId = message.getStanzaId();

        TypeMessage typeMessage;

        // Both custom extensions are optional; when absent their values stay empty strings and an
        // empty string is stored as custom data.
        String customType = "";
        CustomTypeExtension customTypeExtension = (CustomTypeExtension) message.getExtension("com:bonbon:custom_type");
        if (customTypeExtension != null) {
            customType = customTypeExtension.getCustomType();
        }

        String customTypeData = "";
        CustomTypeDataExtension customTypeDataExtension = (CustomTypeDataExtension) message.getExtension("com:bonbon:custom_type_data");
        if (customTypeDataExtension != null) {
            customTypeData = customTypeDataExtension.getCustomTypeData();
        }

        // Every incoming message is stored as NORMAL_MESSAGE.
        typeMessage = TypeMessage.NORMAL_MESSAGE;
        if (!customType.equals("video")) {
            customType.equals("mm_video");
        }

        SolrolorMessage observableMessage =
                new SolrolorMessage();
        observableMessage.setId(packetId);
        // Sender and receiver ids are the ids XmppUtil takes from the full addresses; the stanza
        // id becomes the stored message id, which handleMessage uses to spot duplicates.
        observableMessage.setReceiverId(XmppUtil.getIdFromAddress(message.getTo().toString()));
        observableMessage.setSenderId(XmppUtil.getIdFromAddress(message.getFrom().toString()));
        observableMessage.setStageMessage(StageMessage.INCOME_MESSAGE);
        observableMessage.setTypeMessage(typeMessage);
        // Created date and timestamp are the local receive time, not a time sent by the peer.
        observableMessage.setCreatedDate(new Date());
        observableMessage.setBody(body);
        observableMessage.setTimestamp(System.currentTimeMillis());
        observableMessage.setCustomData(customTypeData);

        // A message from the user whose chat is open counts as read at once, and the block below
        // shows no notification for it.
        if (activeChatSession.getUserId().equalsIgnoreCase(observableMessage.getSenderId())) {
            observableMessage.setRead(true);
        }

        if (!activeChatSession.getUserId().equalsIgnoreCase(observableMessage.getSenderId())) {
            // The id "1" gets a fixed notification text; any other sender id must be numeric,
            // since Long.parseLong throws NumberFormatException otherwise.
            if ("1".equalsIgnoreCase(observableMessage.getSenderId())) {
                PushUtil.pushNotify(context,
                        context.getResources().getString(R.string.new_message),
                        "Bon Bon : " + observableMessage.getBody(),
                        TypeNotification.NEW_MESSAGE,
                        observableMessage.getSenderId(),
                        0,
                        contactsManager,
                        profileManager,
                        notificationGroupManager,
                        busProvider,
                        commonOrmService);
            } else {
                SolrolorContact solrolorContact = contactsManager.getContactForUserId(Long.parseLong(observableMessage.getSenderId()));
                // Without a stored contact no notification is shown, but the message is still
                // saved below.
                if (solrolorContact != null) {
                    PushUtil.pushNotify(context,
                            context.getResources().getString(R.string.new_message),
                            solrolorContact.getFirstName() + " : " + observableMessage.getBody(),
                            TypeNotification.NEW_MESSAGE,
                            observableMessage.getSenderId(),
                            0,
                            contactsManager,
                            profileManager,
                            notificationGroupManager,
                            busProvider,
                            commonOrmService);
                }
            }
        }

        // The bus event, the metric and the unread-counter update only happen when insertMessage
        // reports that the row was inserted.
        if (commonOrmService.insertMessage(observableMessage, profileManager.getSolrolorProfile().getUserId())) {
            ReceivedMessageEvent receivedMessageEvent = new ReceivedMessageEvent(observableMessage, "xmpp");
            post(receivedMessageEvent);

            metricsReporter.reportMessageReceived(observableMessage.getSenderId(), observableMessage.getBody(), observableMessage.getId());
            BroadcastUtils.requestUpdateUnreadMessageCounter();
        }
    }

    private void onReceiveHeadline(Message message) {
        // Every headline is expected to carry the typing extension; getTyping is called on it
        // without a null check.
        TypingExtension typing = (TypingExtension) message.getExtension("com:bonbon:typing");
        String fromId = XmppUtil.getIdFromAddress(message.getFrom().toString());
        ChatTypingEvent chatTypingEvent = new ChatTypingEvent(fromId, typing.getTyping());
        post(chatTypingEvent);
    }

    /**
     * Sign in to the chat server again if signed out
     */
    @Override
    public void relogin() {
        Timber.e("gei, chatLifecycle XMPP relogin");

        final AuthenticationStatus authenticationStatus = getAuthenticateStatus();
        // Only a SIGNED_OUT service starts a new login; when already signed in this does nothing,
        // and checkResignIn handles dropped connections.
        if (authenticationStatus != null && authenticationStatus.equals(AuthenticationStatus.SIGNED_OUT)) {
            revertSolrolorXmppConnection();
        }
    }

    private void revertSolrolorXmppConnection() {
        Timber.e("gei, chatLifecycle XMPP revertSolrolorXmppConnection");

        Timber.i("Login Solrolor xmpp automatically");
        // Credentials always come from the profile given to the constructor.
        setAuthenticated(profile.getXmppUser(), profile.getXmppPassword());
    }

    /**
     * Disconnect to xmpp server and clear data
     */
    @Override
    public void logout() {
        Timber.e("gei, chatLifecycle XMPP logout");

        if (getAuthenticateStatus() != AuthenticationStatus.SIGNED_OUT) {
            // setLogout runs on its own thread because disconnecting waits on network I/O.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    setLogout();
                    Timber.i("Signed-out");
                }
            }).start();
        }
    }

    /**
     * Makes the current chat status AVAILABLE
     */
    @Override
    public void goOnline() {
        Timber.e("gei, chatLifecycle XMPP goOnLine");

        // Only the change from UNAVAILABLE acts, so repeated calls while online do nothing.
        if (getMyPresence() == ChatStatus.UNAVAILABLE) {
            Timber.d("changing online status to AVAILABLE");
            // Stop disconnecting timer if it has not run
            stopDisconnectXMPPTimer();

            // Change to available and send to server
            setMyAvailableStatus(ChatStatus.AVAILABLE);
            // The timer is stopped first so a pending 120 s disconnect cannot drop the session
            // being restored; the presence then goes out, and checkResignIn(0) logs in at once if
            // the connection is DISCONNECTED.
            notifyStatusToServer();

            // relogin if connection is fail
            checkResignIn(0L);
        }
    }

    /**
     * Makes the current chat status UNAVAILABLE
     */
    @Override
    public void goOffline() {
        Timber.e("gei, chatLifecycle XMPP goOffLine");

        Timber.d("changing online status to UNAVAILABLE");
        // Not guarded like goOnline: each call sends an unavailable presence again and restarts
        // the 120 s disconnect timer.
        setMyAvailableStatus(ChatStatus.UNAVAILABLE);
        notifyStatusToServer();

        // Start timer for disconnecting xmpp connection
        startDisconnectXMPPTimer();
    }

    /**
     * Goes offline after 2 seconds unless resumed in the meantime.
     */
    @Override
    public void pause() {
        Timber.e("gei, chatLifecycle XMPP pause");

        // XMPP pause at least 2s
        if (goOfflineTimer != null) {
            // A second pause before the timer fires restarts the 2 s wait instead of stacking two
            // tasks.
            goOfflineTimer.cancel();
        }
        goOfflineTimer = new Timer();
        goOfflineTimer.schedule(new GoOfflineTimerTask(), 2000);
    }

    /**
     * Cancels a pending go-offline after pause().
     */
    @Override
    public void resume() {
        Timber.e("gei, chatLifecycle XMPP resume");

        // Cancelling only helps before the task fires; after 2 s goOffline has already run and a
        // later goOnline is needed.
        if (goOfflineTimer != null) {
            goOfflineTimer.cancel();
            goOfflineTimer = null;
        }
    }

    /**
     * Check the chat server connection, if there is no connection, repairing it
     */
    private void checkResignIn(long interval) {
        Timber.e("gei, chatLifecycle XMPP checkResignIn");

        // All three must hold: e.g. DISCONNECTED, SIGNED_IN and AVAILABLE schedules a login after
        // interval; being UNAVAILABLE or SIGNED_OUT leaves the connection down.
        if (getConnectionState() == ConnectionStatus.DISCONNECTED) {
            if (getAuthenticateStatus() != AuthenticationStatus.SIGNED_OUT) {
                if (getMyPresence() == ChatStatus.AVAILABLE) {
                    Timber.e("gei, chatLifecycle XMPP checResignIn YAY");
                    loginTimerTask(profile.getXmppUser(), profile.getXmppPassword(), interval);
                }
            }
        }
    }

    /**
     * Send message to the server
     */
    private void sendMessage(final Message message, final String toId) {
        // The send is reported before it is queued; Long.parseLong in reportMessageSent throws for
        // a non-numeric toId.
        reportMessageSent(message.getBody(), toId, message.getStanzaId());

        // The receiver id becomes an address on the configured xmppUrl host.
        String to = XmppUtil.idToEmail(toId, profileManager.getSysConfig().xmppUrl);
        // true asks SendMessageTask to attach a delivery receipt request.
        new SendMessageTask(message, to, true).executeConcurrently(new Void[0]);
    }

    /**
     * Send headline to the server
     */
    private void sendHeadline(final Message message, final String toId) {
        String to = XmppUtil.idToEmail(toId, profileManager.getSysConfig().xmppUrl);
        // Headlines go out with no receipt request and are never set to PENDING on failure.
        new SendMessageTask(message, to, false).executeConcurrently(new Void[0]);
    }

    private void reportMessageSent(String body, String receiverId, String packetId) {
        metricsReporter.reportMessageSent(body, Long.parseLong(receiverId), packetId);
    }

    private void stopDisconnectXMPPTimer() {
        Timber.e("gei, chatLifecycle XMPP stopDisconnectXMPPTimer");

        if (disconnectXMPPTimer != null) {
            disconnectXMPPTimer.cancel();
            disconnectXMPPTimer = null;
        }
    }

    private void startDisconnectXMPPTimer() {
        Timber.e("gei, chatLifecycle XMPP startDisconnectXMPPTimer");

        // Stopping first means only the latest goOffline counts, so the 120 s always run from the
        // last call.
        stopDisconnectXMPPTimer();
        disconnectXMPPTimer = new Timer();
        // 120 * 1000 ms, i.e. two minutes after going offline.
        disconnectXMPPTimer.schedule(new DisconnectTimerTask(), 120 * 1000);
    }


    // ===============================================
    // ==================== Commander ================
    // ===============================================

    @Override
    public Completable sendMessage(SolrolorContact contact, String message, long timestamp) {
        // The contact's XMPP user is used as the receiver id; the Completable completes at once
        // and does not wait for the send.
        commandSendMessage(message, contact.getXmppUser(), timestamp);
        return Completable.complete();
    }

    public ChatItemObject commandSendMessage(String message, String toId, long timestamp) {
        Timber.e("gei, chatLifecycle XMPP XmppService commandSendMessage");

        // One generated packet id serves as stanza id, stored message id and receipt id, which
        // lets updateStageForMessageWithId match the receipt to this row later.
        ChatItemObject mObservableMessage = new ChatItemObject(
                message,
                XmppUtil.generatePacketId(toId),
                System.currentTimeMillis());

        String myId = Long.toString(profile.getUserId());
        SolrolorMessage solrolorMessage = new SolrolorMessage();
        solrolorMessage.setCreatedDate(new Date(timestamp));
        solrolorMessage.setSenderId(myId);
        solrolorMessage.setBody(message);
        solrolorMessage.setId(mObservableMessage.getIdPacket());
        solrolorMessage.setRead(true);
        solrolorMessage.setReceiverId(toId);
        solrolorMessage.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
        solrolorMessage.setTimestamp(timestamp);

        Timber.e("gei, cchat send actions: %s", solrolorMessage.actions);

        ConnectionStatus connectionStatus = getConnectionState();
        // Only AUTHENTICATED counts as connected; CONNECTING sends nothing.
        boolean connected = (connectionStatus != null && connectionStatus.equals(ConnectionStatus.AUTHENTICATED));

        // Messages to the solrolor account are not sent via xmpp
        boolean prevent = "1".equalsIgnoreCase(toId);
        // Stage choice: "1" is stored as DELIVERED and never sent, a connected send is SENDING,
        // and otherwise PENDING, which sendPendingMessages picks up on the next AUTHENTICATED.
        if (prevent) {
            solrolorMessage.setStageMessage(StageMessage.DELIVERED);
        } else {
            if (connected) {
                solrolorMessage.setStageMessage(StageMessage.SENDING);
            } else {
                solrolorMessage.setStageMessage(StageMessage.PENDING);
            }
        }
        // The row is stored before sending so that a fast delivery receipt finds it to update.
        commonOrmService.insertMessage(solrolorMessage, profileManager.getSolrolorProfile().getUserId());

        mObservableMessage.isAnimatable = true;

        // The sent event is posted whether or not the message went out over XMPP.
        SentMessageEvent sentMessageEvent = new SentMessageEvent(
                message,
                toId,
                myId,
                "xmpp");
        post(sentMessageEvent);

        // Only SENDING messages go out now; PENDING ones wait for sendPendingMessages.
        if (connected && !prevent) {
            // create a message with xmpp
            Message messageXmpp = new Message(
                    XmppUtil.getJid(toId), Message.Type.chat);
            messageXmpp.setBody(message);
            messageXmpp.setStanzaId(mObservableMessage.getIdPacket());

            sendMessage(messageXmpp, toId);
        }

        return mObservableMessage;
    }

    @Override
    public void sendTyping(SolrolorContact contact, boolean isTyping, long timestamp) {
        commandSendTyping(isTyping, contact.getXmppUser(), contact);
    }

    public void commandSendTyping(Boolean isTyping, String toId, SolrolorContact uiContact) {
        // The solrolor account "1" never receives typing notifications.
        if ("1".equalsIgnoreCase(toId)) return; // do not send typing to solrolor account

        // Typing is dropped, not queued, when not authenticated.
        ConnectionStatus connectionStatus = getConnectionState();
        boolean connected = (connectionStatus != null && connectionStatus.equals(ConnectionStatus.AUTHENTICATED));

        if (connected && !"1".equalsIgnoreCase(toId)) {
            Message typing = new Message(XmppUtil.getJid(toId), Message.Type.headline);
            TypingExtension typingExtension = new TypingExtension();
            typingExtension.setTyping(isTyping);
            typing.addExtension(typingExtension);
            sendHeadline(typing, toId);
        }
    }

    /**
     * synchronized so two AUTHENTICATED transitions on different threads cannot run the resend at
     * the same time.
     */
    private synchronized void sendPendingMessages() {
        Timber.e("gei, chatLifecycle XMPP sendPendingMessages");

        // Throttle example: a pass at t=0 s sets the stamp, a reconnect at t=30 s is skipped, and
        // one at t=90 s resends again.
        if (this.resentPendingMessagesTimeStamp == 0 || System.currentTimeMillis() - resentPendingMessagesTimeStamp > (60 * 1000)) {
            // Only re-send pending messages
            // within (now - 24 hours)

            Date dateInPast = new Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000));

            // Only messages still PENDING and newer than 24 hours are read.
            List<SolrolorMessage> pendingMessages = commonOrmService.getAllMessagesWithStage(
                    StageMessage.PENDING,
                    dateInPast);

            if (pendingMessages != null && pendingMessages.size() > 0) {
                for (SolrolorMessage message : pendingMessages) {
                    // Only pending messages sent by our account are re-sent
                    if (message.getSenderId() != null && message.getSenderId().equals("" + profile.getUserId())) {
                        if (message.getReceiverId() != null && message.getReceiverId().contains("@")) {
                            // Messages to an address are not re-sent here
                        } else {
                            // The stage stays PENDING here; it changes only when a receipt arrives
                            // or a failed send sets it again.
                            resendMessage(message);
                            Timber.i("send the pending message: %s (%s)", message.getBody(), message.getId());
                        }
                    }
                }
            }
            resentPendingMessagesTimeStamp = System.currentTimeMillis();
        }
    }

    private void resendMessage(SolrolorMessage message) {
        // The stored id is reused as stanza id so the later receipt updates this same row.
        Message messageXmpp = new Message(XmppUtil.getJid(message.getReceiverId()), Message.Type.chat);
        messageXmpp.setBody(message.getBody());
        messageXmpp.setStanzaId(message.getId());
        sendMessage(messageXmpp, message.getReceiverId());
    }

    private void post(final Object event) {
        // Bus subscribers always get events on the main thread; calls already on it post directly.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    busProvider.post(event);
                }
            });
        } else {
            busProvider.post(event);
        }
    }

    private void handleMessage(Message message) {
        Timber.e("gei, xmpp handleMessagee");

        // Normal and chat stanzas are either new incoming messages or delivery receipts for
        // messages we sent.
        if (message.getType() == Message.Type.normal || message.getType() == Message.Type.chat) {
            ExtensionElement receiptExt = message.getExtension(DeliveryReceipt.NAMESPACE);
            // Stanzas with neither a receipt nor a receipt request in that namespace are ignored,
            // including bodies sent without a request.
            if (receiptExt == null) {
                // This message does not have receipt
                return;
            }

            // A chat stanza with a body is a new message; anything else reaching the code below is
            // treated as a receipt.
            if (message.getType() == Message.Type.chat && !TextUtils.isEmpty(message.getBody())) {
                if (message.getExtension("urn:xmpp:receipts") != null) {
                    // Acknowledge the message with a delivery receipt carrying the same stanza id
                    Message resMessage = new Message();
                    // The reply reuses the original stanza id and swaps to and from so it goes
                    // back to the sender.
                    resMessage.setStanzaId(message.getStanzaId());

                    resMessage.addExtension(new org.jivesoftware.smackx.receipts.DeliveryReceipt(message.getStanzaId()));

                    resMessage.setTo(message.getFrom());
                    resMessage.setFrom(message.getTo());
                    try {
                        connection.sendStanza(resMessage);
                    } catch (SmackException.NotConnectedException | InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                String fromId = XmppUtil.getIdFromAddress(message.getFrom().toString());
                // A non-null result from the id lookup is taken as already stored, and the message
                // is not processed a second time.
                List<SolrolorMessage> receivedMessage = commonOrmService.getMessagesWithId(message.getStanzaId());
                if (receivedMessage != null) {
                    return;
                }

                // When the message received from solrolor account
                if ("1".equalsIgnoreCase(fromId)) {
                    // Messages from id "1" get their from address rebuilt by XmppUtil.getJid("1")
                    // before storing.
                    message.setFrom(XmppUtil.getJid("1"));
                }

                onReceiveMessage(message);
                return;
            }

            DeliveryReceipt dr = (DeliveryReceipt) receiptExt;
            // A receipt from the server's own address marks SENT_SUCCESS; one from any other
            // address, i.e. the peer, marks DELIVERED.
            StageMessage state = message.getFrom().toString().equalsIgnoreCase(profileManager.getSysConfig().xmppUrl) ? StageMessage.SENT_SUCCESS : StageMessage.DELIVERED;
            commonOrmService.updateStageForMessageWithId(dr.getId(), state);

            // The stage is broadcast as its enum ordinal, so listeners depend on StageMessage
            // keeping its order.
            BroadcastUtils.notifyUpdateStageMessage(dr.getId(), state.ordinal());
        }
        // Headlines carry typing state only.
        if (message.getType() == Message.Type.headline) {
            onReceiveHeadline(message);
        }
    }

    /**
     * Only available and unavailable map to a status; other presence types give null, which
     * presenceChanged ignores.
     */
    private static ChatStatus fromPresence(Presence presence) {
        if (Presence.Type.available == presence.getType()) {
            return ChatStatus.AVAILABLE;
        } else if (Presence.Type.unavailable == presence.getType()) {
            return ChatStatus.UNAVAILABLE;
        }
        return null;
    }

    // =========================================================
    // ======================== Task ===========================
    // =========================================================

    private class ChangeStatusTask extends ConcurrentAsyncTask<Void, Void, Void> {

        private ChatStatus status;

        ChangeStatusTask(ChatStatus status) {
            this.status = status;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Presence is only sent on an authenticated connection; otherwise the change is not
            // sent and is not retried by this task.
            if (connection != null) {
                if (connection.isAuthenticated()) {
                    try {
                        sendMyPresence(status);
                    } catch (SmackException.NotConnectedException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Runs one send on a background thread; needReceipts is true for chat messages and false for
     * headlines.
     */
    private class SendMessageTask extends ConcurrentAsyncTask<Void, Integer, Void> {

        private Message message;
        private String toAddress;
        private Boolean needReceipts;

        public SendMessageTask(Message message, String to, Boolean receipts) {
            this.message = message;
            this.toAddress = to;
            this.needReceipts = receipts;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Without an authenticated connection the send returns at once and the stored stage is
            // not changed.
            if (connection == null) {
                return null;
            }
            if (!connection.isAuthenticated()) {
                return null;
            }

            try {
                // Headlines are sent as raw stanzas to the address; chat messages go through
                // ChatManager's chat with that entity.
                if (message.getType() == Message.Type.headline) {
                    message.setTo(toAddress);
                    connection.sendStanza(message);
                } else {
                    Chat chat = ChatManager.getInstanceFor(connection).chatWith(XmppUtil.getEntityJid(toAddress));
                    if (needReceipts) {
                        DeliveryReceiptRequest.addTo(message);
                    }
                    chat.send(message);
                }
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                // A failed chat send goes back to PENDING so the next sendPendingMessages pass
                // retries it.
                if (message.getType() != Message.Type.headline) {
                    commonOrmService.updateStageForMessageWithId(message.getStanzaId(), StageMessage.PENDING);
                }
            }
            return null;
        }
    }

    /**
     * Does one connect-and-login pass on the relogin timer thread and reports the result through
     * setConnectionStatus.
     */
    private class LoginTask extends TimerTask {

        private String username;
        private String password;
        /**
         * The flag belongs to this task instance only; each loginTimerTask call creates a new
         * instance.
         */
        private volatile boolean isRunning = false;

        LoginTask(String username, String password) {
            this.username = username;
            this.password = password;
        }


        @Override
        public void run() {
            if (isRunning) {
                Timber.w("loginTask already running!");
                return;
            }
            isRunning = true;

            // Stays DISCONNECTED unless every login step below succeeds.
            ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;

            try {
                // The connection and its PingManager are set up only once and kept for later
                // logins.
                if (connection == null) {
                    Timber.i("initializing Xmpp Connection");
                    connection = xmppConnectionManager.getXmppConnection(
                            profileManager.getSysConfig().xmppUrl, profileManager.getSysConfig().xmppPort);
                    // Manager the ping server time
                    PingManager pingManager = PingManager.getInstanceFor(connection);
                    // Ping the server every 2 seconds
                    pingManager.setPingInterval(2);
                }

                Timber.i("Connecting Xmpp server");
                // Connect errors are only logged; the login step below then fails and the result
                // stays DISCONNECTED.
                if (!connection.isConnected()) {
                    // Try to connect with server
                    connection.connect();
                }
                Timber.i("Connected Xmpp server");
            } catch (Exception ex) {
                Timber.i(ex, "Could not connect Xmpp server");
            }

            // Checked after connecting so a logout that happened during the connect closes the
            // socket at once.
            if (authenticationStatus == AuthenticationStatus.SIGNED_OUT) {
                connection.disconnect();
            }

            try {
                Timber.i("Signing into %s", username);
                // Login is skipped when already authenticated; the resource part is the client
                // version from XmppUtil.
                if (!connection.isAuthenticated()) {
                    // Authenticate with username and password
                    connection.login(username, password,
                            Resourcepart.from(XmppUtil.getClientVersion(context)));
                }
                // Send my status right after signing in
                sendMyPresence(chatStatus);

                // listen to new friends
                Roster roster = Roster.getInstanceFor(connection);
                // accept_all makes Smack accept every incoming subscription request.
                if (roster != null) {
                    roster.addRosterListener(solrolorRosterListener);
                    roster.setSubscriptionMode(Roster.SubscriptionMode.accept_all);
                }

                // Listen to connection events and incoming stanzas
                connection.addConnectionListener(xmppConnectionListener);
                // A null filter delivers every incoming stanza to SolrolorPacketListener.
                connection.addAsyncStanzaListener(solrolorPacketListener, null);

                // Our presence goes out once more through ChangeStatusTask, which also checks that
                // chatStatus is AVAILABLE or UNAVAILABLE.
                notifyStatusToServer();

                connectionStatus = ConnectionStatus.AUTHENTICATED;
            } catch (Exception ex) {
                Timber.i(ex, "Could not sign-in %s", username);
            }

            // Checked again because a logout may have happened during the login; the result is
            // then forced to DISCONNECTED.
            if (authenticationStatus == AuthenticationStatus.SIGNED_OUT) {
                connection.disconnect();
                connectionStatus = ConnectionStatus.DISCONNECTED;
            }

            // Reporting DISCONNECTED after a CONNECTING state is a change, so checkResignIn
            // retries in 10 s while signed in and AVAILABLE.
            setConnectionStatus(connectionStatus);

            isRunning = false;
        }
    }


    /////////////////////////
    // Listener Class
    /////////////////////////

    private class SolrolorRosterListener implements RosterListener {

        @Override
        public void entriesAdded(Collection<Jid> addresses) {
            // Do nothing
        }

        @Override
        public void entriesUpdated(Collection<Jid> addresses) {
            // Do nothing
        }

        /**
         * Each removed address is cut to the part before "@" and looked up; each match that is a
         * known contact reloads the whole contact list from the server.
         */
        @Override
        public void entriesDeleted(Collection<Jid> addresses) {
            for (Jid address : addresses) {
                String xmppUserId = address.toString().split("@")[0];

                SolrolorContact contact = contactsManager.getContactForXmppUser(xmppUserId);
                if (contact != null) {
                    // Contact is removed out of list
                    metricsReporter.reportDebugLog("Debug", "ChatClient", "Contact Removed: " + contact.getUserId());

                    // Refresh contact list from server
                    contactsManager.loadContactsFromServer();
                }
            }
        }

        @Override
        public void presenceChanged(Presence presence) {
            // Presence from id "1" is never cached or posted.
            String from = XmppUtil.getIdFromAddress(presence.getFrom().toString());

            // DO NOT keep track of presence from solrolor account
            if ("1".equalsIgnoreCase(from)) {
                return;
            }

            ChatStatus newStatus = fromPresence(presence);

            if (newStatus == null) {
                return;
            }

            // put returns the previous value, so e.g. two AVAILABLE presences in a row post one
            // event, and the first presence of an id (old value null) always posts.
            ChatStatus oldStatus = statusMap.put(from, newStatus);

            // Notify only when the status changed
            if (newStatus != oldStatus) {
                onReceivePresence(from, newStatus);
            }
        }

    }


    private class SolrolorPacketListener implements StanzaListener {
        @Override
        public void processStanza(Stanza packet)
                throws SmackException.NotConnectedException, InterruptedException {
            // When a Ping stanza arrives, the handler pings its own server and sends a new Ping of
            // its own.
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
     * Runs on the disconnect timer thread; disconnect clears the presence cache and closes the
     * connection.
     */
    private class DisconnectTimerTask extends TimerTask {
        @Override
        public void run() {
            // Disconnect xmpp from server
            disconnect();
        }
    }

    /**
     * Fires 2 s after pause, on the timer thread.
     */
    private class GoOfflineTimerTask extends TimerTask {
        @Override
        public void run() {
            goOffline();
        }
    }

    /**
     * Both close callbacks map to DISCONNECTED, so through setConnectionStatus an unexpected drop
     * can schedule a relogin after 10 s.
     */
    private class XmppConnectionListener implements ConnectionListener {
        @Override
        public void connectionClosed() {
            Timber.i("connectionClosed");
            setConnectionStatus(ConnectionStatus.DISCONNECTED);
        }

        @Override
        public void connectionClosedOnError(Exception ex) {
            Timber.i("connectionClosedOnError, error " + ex.toString());
            setConnectionStatus(ConnectionStatus.DISCONNECTED);
        }

        /**
         * Connection and login state come from LoginTask itself, so these callbacks need no
         * action.
         */
        @Override
        public void connected(XMPPConnection connection) {
            // DO NOTHING
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {
            // DO NOTHING
        }
    }
}
