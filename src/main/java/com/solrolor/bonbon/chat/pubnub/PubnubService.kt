/*
 * Implements MessageService on top of PubNub. It tracks the open chat session, the connection
 * status and the sign-in flag, and it runs each Rx job on the io scheduler with results observed
 * on main. A login hands three listener callbacks to PubnubConnectionManager: one for status, one
 * for messages and one for presence. A completed login moves the service to AUTHENTICATED, which
 * marks presence available, resends pending messages and starts the history restore. A login that
 * ends short of AUTHENTICATED schedules another attempt, so attempts repeat until one succeeds.
 * pause schedules going offline after a short delay, and resume cancels it if it has not yet
 * fired.
 */
package com.solrolor.bonbon.chat.pubnub

import android.content.Context
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.chat.ActiveChatSession
import com.solrolor.bonbon.chat.AuthenticationStatus
import com.solrolor.bonbon.chat.ChatStatus
import com.solrolor.bonbon.chat.ConnectionStatus
import com.solrolor.bonbon.chat.MessageService
import com.solrolor.bonbon.chat.events.ChatSessionEndedEvent
import com.solrolor.bonbon.chat.events.ChatSessionStartedEvent
import com.solrolor.bonbon.chat.events.ConnectionStatusEvent
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bus.BusProvider
import com.pubnub.api.PubNub
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PubnubService(
    context: Context,
    private val busProvider: BusProvider,
    private val pubnubConnectionManager: PubnubConnectionManager,
    private val pubnubChatMessageSender: PubnubChatMessageSender,
    private val pubnubCustomMessageSender: PubnubCustomMessageSender,
    private val pubnubMessageHandler: PubnubMessageHandler,
    private val pubnubPresenceHandler: PubnubPresenceHandler,
    private val pubnubChatRestorer: PubnubChatRestorer,
    private val schedulerProvider: SchedulerProvider
) : MessageService {

    /**
     * The open chat partner. endChatSession treats an empty userId as no open session, and every
     * change is copied into pubnubMessageHandler, which keeps its own reference.
     */
    private var activeChatSession: ActiveChatSession = ActiveChatSession.nullActiveChatSession()
    /**
     * Written only by setConnectionStatus. relogin, goOnline and the retry in doFinally read it to
     * decide whether to start a login.
     */
    private var currentConnectionState: ConnectionStatus = ConnectionStatus.DISCONNECTED
    /**
     * Becomes SIGNED_IN only when a login completes. relogin starts a login only while this is
     * SIGNED_OUT.
     */
    private var authenticationStatus: AuthenticationStatus = AuthenticationStatus.SIGNED_OUT

    /**
     * The pending pause countdown. Null or disposed means no countdown is pending.
     */
    private var disconnectDisposable: Disposable? = null

    /**
     * Receives every status passed to setConnectionStatus, repeats included. A BehaviorProcessor
     * replays the latest status to each new subscriber.
     */
    private val connectionStateProcecssor: BehaviorProcessor<ConnectionStatus> = BehaviorProcessor.create()

    /**
     * The user id is stored as a string. Asking again for the user already open does nothing and
     * posts no event. Example: with session "42" open, startChatSession(42) returns at once, while
     * startChatSession(7) replaces the session and posts ChatSessionStartedEvent("7").
     */
    override fun startChatSession(userId: Long) {
        Timber.e("gei, chatLifecycle PUBNUB startChatSession: %s", userId)
        if (activeChatSession.userId == userId.toString()) {
            return
        }
        activeChatSession = ActiveChatSession(userId.toString())
        pubnubMessageHandler.activeChatSession = activeChatSession
        PubnubUtils.postEvent(busProvider, ChatSessionStartedEvent(userId.toString()))
    }

    /**
     * With no session open this does nothing.
     */
    override fun endChatSession() {
        Timber.e("gei, chatLifecycle PUBNUB endChatSession")

        if (activeChatSession.userId.isEmpty()) {
            return
        }

        // The event is posted before the reset, so it still carries the id of the user whose
        // session is ending.
        PubnubUtils.postEvent(busProvider, ChatSessionEndedEvent(activeChatSession.userId))
        activeChatSession = ActiveChatSession.nullActiveChatSession()
        pubnubMessageHandler.activeChatSession = activeChatSession
    }

    override fun getPresence(userId: String): ChatStatus = pubnubPresenceHandler.presence(userId)

    override fun getConnectionState(): ConnectionStatus = currentConnectionState

    override fun relogin() {

    }

    /**
     * Starts a login only while signed out and not CONNECTING, so a call that arrives while a
     * login is in flight is ignored. goOnLine decides whether the connection manager is told to go
     * online after success.
     */
    private fun relogin(goOnLine: Boolean) {
        Timber.e("gei, chatLifecycle PUNUB relogin, authenticactionStatus: %s", authenticationStatus.name)
        if (authenticationStatus == AuthenticationStatus.SIGNED_OUT && currentConnectionState != ConnectionStatus.CONNECTING) {
            // The status and message lambdas read pubnub with !! each time an event arrives.
            pubnubConnectionManager.login({
                handleStatus(pubnubConnectionManager.pubnub!!, it)
            }, {
                handleMessage(pubnubConnectionManager.pubnub!!, it)
            }, {
                handlePresence(it)
            })
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnError(ReloginCrashConsumer)
                .doOnSubscribe {
                    // This runs synchronously inside subscribe(), because it sits after
                    // subscribeOn. A second relogin call therefore sees CONNECTING at once.
                    setConnectionStatus(ConnectionStatus.CONNECTING)
                }.doOnComplete {
                    Timber.e("gei, chatLifecycle PUNUB relogin onComplete")
                    authenticationStatus = AuthenticationStatus.SIGNED_IN
                    // Reaching AUTHENTICATED makes setConnectionStatus mark presence available and
                    // resend pending messages.
                    setConnectionStatus(ConnectionStatus.AUTHENTICATED)
                    if (goOnLine) {
                        pubnubConnectionManager.goOnLine()
                    }

                    // The history restore runs as its own subscription, started only after a
                    // completed login. A failure there is reported and logged but leaves the
                    // connection status as it is.
                    pubnubChatRestorer.restore(pubnubConnectionManager.pubnub!!, pubnubConnectionManager.settings!!)
                        .observeOn(schedulerProvider.main())
                        .subscribeOn(schedulerProvider.io())
                        .doOnError(HistoryRestoreCrashConsumer)
                        .doOnComplete(HistoryRestoreCompleteAction)
                        .doOnError(HistoryRestoreErrorLogger)
                        .subscribe()
                    Timber.e("gei, chatLifecycle PUNUB relogin onCompleteEND")
                }.doOnError {
                    Timber.e("gei, chatLifecycle PUNUB relogin onErrror: %s", it)
                    // Both flags are reset, so the delayed retry in doFinally passes relogin's
                    // SIGNED_OUT and not-CONNECTING check.
                    setConnectionStatus(ConnectionStatus.DISCONNECTED)
                    authenticationStatus = AuthenticationStatus.SIGNED_OUT
                }
                .doFinally {
                    Timber.e("gei, chatLifecycle PUNUB relogin doFinally")
                    // Any finish short of AUTHENTICATED starts a new login after 10 seconds, the
                    // delay the XMPP service waits before it reconnects a broken connection.
                    if (currentConnectionState != ConnectionStatus.AUTHENTICATED) {
                        // The retry passes true, so a login recovered this way always goes online
                        // afterwards.
                        Completable.complete()
                            .delay(10, TimeUnit.SECONDS)
                            .observeOn(schedulerProvider.main())
                            .subscribeOn(schedulerProvider.io())
                            .doOnComplete { relogin(true) }
                            .subscribe()
                    }
                }
                .subscribe()
        }
    }

    /**
     * DISCONNECTED is set before the manager logs out, so listeners get the event and presence is
     * marked unavailable first. If the status is already DISCONNECTED, setConnectionStatus returns
     * early and does neither.
     */
    override fun logout() {
        Timber.e("gei, chatLifecycle PUNUB logout")
        authenticationStatus = AuthenticationStatus.SIGNED_OUT
        setConnectionStatus(ConnectionStatus.DISCONNECTED)
        pubnubConnectionManager.logout()
    }

    /**
     * Schedules goOffline two seconds ahead. A second pause while one is pending keeps the first
     * deadline. Example: pause at 0 s then resume at 1 s means goOffline never runs; pause at 0 s
     * and again at 1 s means goOffline runs at 2 s.
     */
    override fun pause() {
        Timber.e("gei, chatLifecycle PUNUB pause")
        if (disconnectDisposable == null || disconnectDisposable!!.isDisposed) {
            disconnectDisposable = Completable.complete()
                .delay(2, TimeUnit.SECONDS)
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnSubscribe(PauseSubscribeLogger)
                .doOnDispose(PauseDisposeLogger)
                .doOnComplete(PauseCompleteLogger)
                .doOnComplete { goOffline() }
                .subscribe()
        }
    }

    /**
     * This only cancels a pending pause and does not bring the service online. It does nothing
     * once goOffline has already run.
     */
    override fun resume() {
        Timber.e("gei, chatLifecycle PUNUB resume")
        if (disconnectDisposable != null && !disconnectDisposable!!.isDisposed) {
            disconnectDisposable!!.dispose()
        }
    }

    /**
     * Starts a login only from DISCONNECTED, and relogin also requires SIGNED_OUT. While
     * connecting or connected, this call does nothing.
     */
    override fun goOnline() {
        Timber.e("gei, chatLifecycle PUNUB goOnLine TODO")
        if (currentConnectionState == ConnectionStatus.DISCONNECTED) {
            relogin(true)
        }
    }

    /**
     * Marks this user unavailable and takes the manager offline, leaving currentConnectionState
     * and authenticationStatus as they are.
     */
    override fun goOffline() {
        Timber.e("gei, chatLifecycle PUNUB goOffLine TODO")
        pubnubPresenceHandler.setAvailable(false)
        pubnubConnectionManager.goOffLine()
    }

    /**
     * The send runs as its own subscription, and the method returns an already completed
     * Completable, so the caller never sees the outcome. Failures reach only the logger and
     * CrashReporter. pubnub and settings are read with !!, so a login must have built them first.
     */
    override fun sendMessage(solrolorContact: SolrolorContact, message: String, timestamp: Long): Completable {
        Timber.e("gei, pubnub sendMessage")
        pubnubChatMessageSender.sendMessage(
            pubnubConnectionManager.pubnub!!,
            pubnubConnectionManager.settings!!,
            solrolorContact,
            message,
            timestamp
        )
            .doOnComplete(SendMessageCompleteAction)
            .doOnError(SendMessageErrorLogger)
            .doOnError(SendMessageCrashConsumer)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe()

        return Completable.complete()
    }

    /**
     * Works like sendMessage but returns nothing, and it reads only pubnub, not settings.
     */
    override fun sendTyping(solrolorContact: SolrolorContact, typing: Boolean, timestamp: Long) {
        Timber.e("gei, pubnub sendTyping, 1")
        pubnubCustomMessageSender.sendTyping(pubnubConnectionManager.pubnub!!, solrolorContact, typing, timestamp)
            .doOnComplete(SendTypingCompleteAction)
            .doOnError(SendTypingErrorLogger)
            .doOnError(SendTypingCrashConsumer)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe()
    }

    private fun setConnectionStatus(connectionStatus: ConnectionStatus) {
        // The processor gets each call before the duplicate check. Example: CONNECTING followed by
        // CONNECTING emits twice but posts only one ConnectionStatusEvent, and changes presence
        // only once.
        connectionStateProcecssor.onNext(connectionStatus)
        val prevStatus = currentConnectionState
        if (prevStatus == connectionStatus) {
            return
        }
        Timber.e("gei, chatLifecycle PUNUB setConnectionStatus: prev: %s, new: %s", prevStatus, connectionStatus)
        currentConnectionState = connectionStatus
        PubnubUtils.postEvent(busProvider, ConnectionStatusEvent(connectionStatus))

        if (connectionStatus == ConnectionStatus.AUTHENTICATED) {
            // Presence follows the status: available only at AUTHENTICATED, unavailable for every
            // other new status.
            pubnubPresenceHandler.setAvailable(true)

            // The resend runs as its own subscription. Its failure goes to CrashReporter and
            // leaves the status as it is.
            pubnubChatMessageSender.resendPendingMessages(
                pubnubConnectionManager.pubnub!!,
                pubnubConnectionManager.settings!!
            )
                .doOnError(SetConnectionStatusCrashConsumer)
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe()
        } else {
            pubnubPresenceHandler.setAvailable(false)
        }
    }

    // Listener callback
    private fun handleStatus(pubnub: PubNub, pnStatus: PNStatus?) {
        // A null status is ignored. Unexpected disconnects, timeouts and any status code other
        // than 200 count as failures, while a connected status loads presence.
        pnStatus?.let {
            // relogin acts only while signed out. After a completed login, these failure statuses
            // start nothing until logout or a failed login resets the flag.
            if (it.category == PNStatusCategory.PNUnexpectedDisconnectCategory || it.category == PNStatusCategory.PNTimeoutCategory || it.statusCode != 200) {
                relogin(true)
            } else if (it.category == PNStatusCategory.PNConnectedCategory) {
                pubnubPresenceHandler.loadPresence(pubnub)
            }
        }
    }

    // Listener callback
    private fun handleMessage(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        // Each incoming message is handled in its own subscription. An error is reported and
        // logged without touching the connection status.
        pubnubMessageHandler.handleMessage(pubnub, pnMessageResult)
            .doOnError(HandleMessageCrashConsumer)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnComplete(HandleMessageCompleteAction)
            .doOnError(HandleMessageErrorLogger)
            .subscribe()
    }

    /**
     * Each presence event is handled in its own subscription, and errors go only to CrashReporter,
     * with no log line.
     */
    private fun handlePresence(pnPresenceEventResult: PNPresenceEventResult) {
        pubnubPresenceHandler.handlePresence(pnPresenceEventResult)
            .doOnError(HandlePresenceCrashConsumer)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe()
    }
}
