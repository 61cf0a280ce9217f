/*
 * Coordinates a one-to-one WebRTC video call by wiring a signalling client to an RTC client and
 * feeding call progress into the status and message managers. Three manager streams drive it. A
 * Join connection status loads preferences and initialises both Firestore clients. A backend Match
 * creates the peer connection and marks the match available, while a Block tears the call down.
 * The signalling listener then starts the call, relays SDP and ICE data, and handles remote skips
 * and likes. Peer-connection state changes either close the call or promote the session to active.
 * The public join/ready/pause/leave methods return Completables whose side effects begin only when
 * a caller subscribes.
 */
package com.solrolor.bonbon.videochat

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.stars.firestore.StarsFirestoreClient
import com.solrolor.bonbon.videochat.backend.VideoChatBackendItemManager
import com.solrolor.bonbon.videochat.connection.VideoChatConnectionManager
import com.solrolor.bonbon.videochat.connection.VideoChatConnectionStatus
import com.solrolor.bonbon.videochat.firestore.RTCFirestoreClient
import com.solrolor.bonbon.videochat.message.VideoChatMessage
import com.solrolor.bonbon.videochat.message.VideoChatMessageManager
import com.solrolor.bonbon.videochat.model.VideoChat
import com.solrolor.bonbon.videochat.observer.AppSdpObserver
import com.solrolor.bonbon.videochat.observer.PeerConnectionObserver
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import com.solrolor.bonbon.videochat.signalling.SignallingClient
import com.solrolor.bonbon.videochat.signalling.SignallingClientListener
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import com.solrolor.bonbon.videochat.status.VideoChatStatusManager
import com.solrolor.bonbon.videochat.webrtc.RTCClient
import com.solrolor.talent.TalentManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

import timber.log.Timber

class VideoChatManager2(
    private val profileManager: ProfileManager,
    private val connectionManager: VideoChatConnectionManager,
    private val statusManager: VideoChatStatusManager,
    private val preferenceManager: VideoChatPreferenceManager,
    private val backendManager: VideoChatBackendItemManager,
    private val messageManager: VideoChatMessageManager,
    private val signallingClient: SignallingClient,
    private val rtcFirestoreClient: RTCFirestoreClient,
    private val rtcClient: RTCClient,
    private val talentManager: TalentManager,
    private val starsFirestoreClient: StarsFirestoreClient,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Holds the last remote stream delivered by the peer connection; it is cleared to null when
     * the connection closes, disconnects or fails.
     */
    var mediaStream: MediaStream? = null

    /**
     * Collects the three init subscriptions plus those made by loadPreferences and by the ready()
     * that a remote skip triggers.
     */
    private val disposable = CompositeDisposable()

    /**
     * Defaults to a no-op so onAddStream can invoke it before setOnAddStream is called; each
     * setOnAddStream call replaces it.
     */
    private var addStreamCallback: (MediaStream) -> Unit = {}

    /**
     * Maps remote signalling events onto the RTC client, status manager and message manager.
     */
    private val signallingClientListener = object : SignallingClientListener {
        override fun onConnectionEstablished(match: VideoChat.BackendItem.Match, startedTheCall: Boolean) {
            // startedTheCall decides which side creates the SDP offer, as startConnection shows.
            startConnection(match, startedTheCall)
        }

        override fun onOfferReceived(description: SessionDescription) {
            // The remote offer is applied before answer() so the answer is built against it; the
            // answer then reaches the peer through sdpObserver.onCreateSuccess.
            rtcClient.apply {
                onRemoteSessionReceived(description)
                answer(sdpObserver)
            }
        }

        override fun onAnswerReceived(description: SessionDescription) {
            rtcClient.onRemoteSessionReceived(description)
        }

        override fun onIceCandidateReceived(iceCandidate: IceCandidate) {
            rtcClient.addIceCandidate(iceCandidate)
        }

        override fun onSkip(matchId: String) {
            // A remote skip passes sendReady = true, so after local teardown this client announces
            // readiness again through ready(); matchId itself is not read.
            onSkip(true)
        }

        override fun onLike(match: VideoChat.BackendItem.Match) {
            Timber.e("gei, videoChat manager like ->onLike: %s", match)
            messageManager.likeReceived()
        }

        override fun onConnectionStarted(match: VideoChat.BackendItem.Match) {
        }
    }

    /**
     * Shared by call() and answer(), so every local offer or answer that is created is forwarded
     * to the peer over signalling.
     */
    private val sdpObserver: AppSdpObserver = object : AppSdpObserver() {
        override fun onCreateSuccess(description: SessionDescription) {
            super.onCreateSuccess(description)
            signallingClient.sendSessionDescription(description)
        }
    }

    private val peerConnectionObserver = object : PeerConnectionObserver() {
        override fun onIceCandidate(candidate: IceCandidate) {
            super.onIceCandidate(candidate)
            // Each local ICE candidate is both sent to the peer and added to the local RTC client.
            signallingClient.sendIceCandidate(candidate)
            rtcClient.addIceCandidate(candidate)
        }

        override fun onAddStream(stream: MediaStream) {
            super.onAddStream(stream)
            mediaStream = stream
            addStreamCallback.invoke(stream)
        }

        // Turns peer-connection states into call teardown or activation; a null state does
        // nothing.
        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
            super.onConnectionChange(newState)

            Timber.e("gei, videoChat connection: %s", newState?.name)
            newState?.let {
                // The status is read once on entry, so the CONNECTED branch tests the status as it
                // was before this callback acted.
                val status = statusManager.status()
                when (it) {
                    PeerConnection.PeerConnectionState.CLOSED,
                    PeerConnection.PeerConnectionState.DISCONNECTED,
                    PeerConnection.PeerConnectionState.FAILED -> {

                        mediaStream = null

                        // FAILED and DISCONNECTED also notify the peer with a skip, while CLOSED
                        // only ends the call locally.
                        if (it == PeerConnection.PeerConnectionState.FAILED ||
                            it == PeerConnection.PeerConnectionState.DISCONNECTED
                        ) {
                            signallingClient.skip()
                        }

                        onCloseCall()
                    }
                    PeerConnection.PeerConnectionState.CONNECTED -> {
                        // Only a Session status with a current match is promoted to active;
                        // CONNECTED in any other status is ignored.
                        if (status is VideoChatStatus.Session) {
                            statusManager.currentMatch()?.let { match ->
                                statusManager.active(match)
                            }
                        }
                    }
                    else -> {

                    }
                }

            }
        }
    }

    /**
     * Registers the listener and observer before subscribing to the three manager streams, whose
     * handlers receive items on the main scheduler.
     */
    init {
        signallingClient.setSignallingListener(signallingClientListener)
        rtcClient.setObserver(peerConnectionObserver)

        videoChatConnectionStatus()
            .doOnNext { handleConnection(it) }
            .subscribe()
            .also { disposable.add(it) }

        videoChatStatus()
            .doOnNext { handleStatus(it) }
            .subscribe()
            .also { disposable.add(it) }

        videoChatBackendItem()
            .doOnNext { handleBackendItem(it) }
            .subscribe()
            .also { disposable.add(it) }
    }

    /**
     * Each of these streams is subscribed on io and observed on main, so every handle* method runs
     * on the main scheduler.
     */
    private fun videoChatConnectionStatus(): Observable<VideoChatConnectionStatus> {
        return connectionManager.statusObservable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    private fun videoChatStatus(): Observable<VideoChatStatus> {
        return statusManager.statusObservable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    private fun videoChatBackendItem(): Observable<VideoChat.BackendItem> {
        return backendManager.backendItemObservable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }


    private fun handleStatus(videoChatStatus: VideoChatStatus) {
    }

    /**
     * Only Join acts: preferences load and both Firestore clients are initialised with the
     * settings carried by that Join status.
     */
    private fun handleConnection(videoChatConnectionStatus: VideoChatConnectionStatus) {
        when (videoChatConnectionStatus) {
            is VideoChatConnectionStatus.Join -> {
                loadPreferences()
                rtcFirestoreClient.init(videoChatConnectionStatus.settings)
                starsFirestoreClient.init(videoChatConnectionStatus.settings)
            }
            else -> {}
        }
    }

    /**
     * Block ends the call through stopConnection. A Match is ignored while a session is active;
     * otherwise the signalling client, the peer connection and the status manager are pointed at
     * it in that order.
     */
    private fun handleBackendItem(backendItem: VideoChat.BackendItem) {
        Timber.e("gei, videoChat manager handleBackendItem: %s", backendItem)

        when (backendItem) {
            is VideoChat.BackendItem.Block -> {
                stopConnection()
            }
            is VideoChat.BackendItem.Match -> {
                    // Keeps a new match from replacing the peer connection of a call that is still
                    // running.
                    if(statusManager.isSessionActive()) {
                        return
                    }
                        signallingClient.setCurrentMatch(backendItem)
                        rtcClient.createPeerConnection(backendItem)
                        statusManager.setMatchAvailable(backendItem)
            }
            else -> {}
        }


    }

    /**
     * The loaded result is not read here; only the subscription is kept.
     */
    private fun loadPreferences() {
        preferenceManager.loadPreferences()
            .subscribe()
            .also { disposable.add(it) }
    }

    fun join(): Completable {
        return connectionManager.join()
            .doOnComplete { Timber.e("gei, videoChat manager2 join onComplete") }
            .doOnError { e -> Timber.e(e, "gei, videoChat manager2 join onError: %s", e) }
    }

    fun leave(): Completable {
        return connectionManager.leave()
            .doOnComplete { Timber.e("gei, videoChat manager2 leave onComplete") }
            .doOnError { e -> Timber.e(e, "gei, videoChat manager2 leave onError: %s", e) }
    }

    /**
     * statusManager.setReady() runs as soon as the chain is subscribed, not after the reset
     * finishes, and connectionManager.ready() starts only once the Firestore reset completes; a
     * reset error skips it.
     */
    fun ready(): Completable {
        return rtcFirestoreClient.reset()
            .doOnSubscribe { Timber.e("gei, firestore reset 1") }
            .andThen(connectionManager.ready())
            .doOnSubscribe { statusManager.setReady() }
            .doOnComplete { Timber.e("gei, videoChat manager2 ready onComplete") }
            .doOnError { e -> Timber.e(e, "gei, videoChat manager2 ready onError: %s", e) }
    }

    /**
     * statusManager.setDisconnected() runs at subscription, and connectionManager.pause() runs
     * only after the Firestore reset completes successfully.
     */
    fun pause(): Completable {
        return rtcFirestoreClient.reset()
            .doOnSubscribe { Timber.e("gei, firestore reset 2") }
            .doOnSubscribe { statusManager.setDisconnected() }
            .andThen(connectionManager.pause())
            .doOnComplete { Timber.e("gei, videoChat manager2 pause onComplete") }
            .doOnError { e -> Timber.e(e, "gei, videoChat manager2 pause onError: %s", e) }
    }

    fun ping(): Completable {
        return connectionManager.ping()
            .doOnComplete { Timber.e("gei, videoChat manager2 ping onComplete") }
            .doOnError { e -> Timber.e(e, "gei, videoChat manager2 ping onError: %s", e) }
    }

    fun connectionStatus(): VideoChatConnectionStatus {
        return connectionManager.status()
    }

    fun videoChatConnectionStatusObservable(): Observable<VideoChatConnectionStatus> {
        return connectionManager.statusObservable()
    }

    fun videoChatStatusObservable(): Observable<VideoChatStatus> {
        return statusManager.statusObservable()
    }

    fun videoChatMessageObservable(): Observable<VideoChatMessage> {
        return messageManager.messagesObservable()
    }

    fun status(): VideoChatStatus {
        return statusManager.status()
    }

    fun currentMatch(): VideoChat.BackendItem.Match? {
        return statusManager.currentMatch()
    }

    fun book(talentId: String): Single<Boolean> {
        return connectionManager.bookTalent(talentId)
    }

    fun cancelBook(talentId: String): Completable {
        return connectionManager.cancelBook(talentId)
    }

    /**
     * Only one callback is kept, and a stream that arrived earlier is not replayed; callers can
     * read mediaStream for it.
     */
    fun setOnAddStream(callback: (MediaStream) -> Unit) {
        addStreamCallback = callback
    }

    /**
     * Only the side told startTheCall creates the offer, and the other side waits for
     * onOfferReceived; both sides then mark the match as connecting and notify the message
     * manager.
     */
    private fun startConnection(match: VideoChat.BackendItem.Match, startTheCall: Boolean) {
        if (startTheCall) {
            rtcClient.call(sdpObserver)
        }

        statusManager.connecting(match)
        messageManager.startCall(match)
    }

    /**
     * Local teardown with a skip sent to the peer; onSkip runs with its default, so ready() is not
     * re-sent.
     */
    fun stopConnection() {
        signallingClient.skip()
        onSkip()
    }

    /**
     * Initialises signalling, then moves the status manager into signalling with its current
     * match.
     */
    fun start() {
        signallingClient.init()

        statusManager.signallingWithCurrentMatch()
    }

    /**
     * The skip is sent to the peer before local teardown, and no ready() follows, unlike a skip
     * received from the peer.
     */
    fun skip() {
        Timber.e("gei, videoChat back skip 1")

        signallingClient.skip()

        Timber.e("gei, videoChat back skip 2")

        onSkip()
    }

    /**
     * Sends the like over signalling and records it as sent; a like from the peer arrives through
     * onLike instead.
     */
    fun like() {
        Timber.e("gei, videoChat manager like")
        signallingClient.like()
        messageManager.likeSent()
    }

    /**
     * Teardown order: an active session is closed first so the call is saved while its status
     * still reads active, then the peer connection is released, the match is cleared in status and
     * Firestore, and the message manager stops the call.
     */
    private fun onSkip(sendReady: Boolean = false) {
        Timber.e("gei, videoChat manager onSkip: sendReady: %s", sendReady)


           if(statusManager.isSessionActive()) {
            onCloseCall()
        }

        rtcClient.releasePeerConnection()

        statusManager.setNoMatch()
        rtcFirestoreClient.resetMatch()

        messageManager.stopCall()

        if (sendReady) {
            ready()
                .subscribe()
                .also { disposable.add(it) }
        }
    }

    /**
     * Only an active session is closed. For a talent profile with a lastCall, the elapsed time is
     * saved in whole seconds before closing. For example, a start of 10_000 ms and a current time
     * of 75_500 ms give 65_500 ms, which toSeconds truncates to 65.
     */
    private fun onCloseCall() {
        if(statusManager.isSessionActive()) {
            val solrolorProfile: SolrolorProfile = profileManager.solrolorProfile
            if (talentManager.isTalent(solrolorProfile)) {
                statusManager.lastCall?.let { lastCall ->
                    val currentTime = System.currentTimeMillis()
                    val duration = currentTime - lastCall.start

                    val callDuration = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()
                    talentManager.saveCall(callDuration, currentTime)
                        .observeOn(schedulerProvider.main())
                        .subscribeOn(schedulerProvider.io())
                        .subscribe()
                }
            }
            statusManager.close()
        } else {
            Timber.e("gei, talent onCloseCall 1else")
        }
    }

    /**
     * Sets the signalling client's autoAcceptInit flag; setTalentBookCanceled clears it again.
     */
    fun setTalentBooked() {
        signallingClient.autoAcceptInit = true
    }

    fun setTalentBookCanceled() {
        signallingClient.autoAcceptInit = false
    }

}
