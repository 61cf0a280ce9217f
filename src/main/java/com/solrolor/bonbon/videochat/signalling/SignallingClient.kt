/*
 * Runs a small handshake state machine for a one-to-one WebRTC call over a Firestore message
 * channel. Incoming JSON from RTCFirestoreClient is mapped to VideoChat.Signalling, checked
 * against the current State and turned into SignallingClientListener callbacks. The public methods
 * send Init, Like, Skip, SDP and ICE messages to the current match. Both peers exchange Init: a
 * side moves from IDLE to INITIATED when it sends first, or to RECEIVED when the peer's Init
 * arrives first, and reaches STARTED when the other half arrives. setCurrentMatch must supply a
 * match before anything can be sent, since every outgoing message is addressed to state.match.id.
 */
package com.solrolor.bonbon.videochat.signalling

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.firestore.RTCFirestoreClient
import com.solrolor.bonbon.videochat.firestore.RTCFirestoreMessage
import com.solrolor.bonbon.videochat.model.VideoChat
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import timber.log.Timber

class SignallingClient(
    private val profileManager: ProfileManager,
    private val rtcFirestoreClient: RTCFirestoreClient,
    private val signallingMapper: SignallingMapper,
    private val schedulerProvider: SchedulerProvider,
) {

    /**
     * Callbacks raised before setSignallingListener is called are dropped, because every call goes
     * through the safe-call operator.
     */
    private var listener: SignallingClientListener? = null

    enum class Status { IDLE, INITIATED, RECEIVED, STARTED }

    /**
     * matchId can be set without match: a peer's Init records its fromUserId here, while match
     * stays null until setCurrentMatch supplies the full object.
     */
    data class State(
        val status: Status,
        val matchId: String? = null,
        val match: VideoChat.BackendItem.Match? = null,
    )

    private val disposables = CompositeDisposable()

    private var state: State = State(Status.IDLE)

    /**
     * When true, an Init received in IDLE is answered at once through init(), which in RECEIVED
     * sends our own Init and starts the connection.
     */
    var autoAcceptInit: Boolean = false

    /**
     * The subscription begins at construction, so messages can arrive before a listener or a match
     * is set.
     */
    init {
        observeInData()
    }

    fun setSignallingListener(listener: SignallingClientListener) {
        this.listener = listener
    }


    /**
     * handleSignalling is called in doOnNext ahead of observeOn, so it runs on the thread the
     * source emits on, not on the main scheduler.
     */
    private fun observeInData() {
        disposables.add(
            rtcFirestoreClient.inObservable()
                .doOnError { e -> Timber.e(e, "gei, signalling match ERROR 1") }
                .doOnNext { Timber.e("gei, signalling match json: %s", it) }
                .flatMap { json ->
                    try {
                        // A message the mapper rejects becomes an empty stream, so one bad payload
                        // is logged and skipped instead of ending the whole subscription.
                        Observable.just<VideoChat.Signalling>(signallingMapper.map(json))
                    } catch (e: Exception) {
                        Timber.e(e, "gei, signalling match unparsable message")
                        Observable.empty<VideoChat.Signalling>()
                    }
                }
                .doOnNext { Timber.e("gei, signalling match signalling: %s", it) }
                .doOnNext { handleSignalling(it) }
                .doOnError { e -> Timber.e(e, "gei, signalling match ERROR 2") }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    private fun handleSignalling(signalling: VideoChat.Signalling) {
        Timber.e("gei, videoChatLifecycle signalling.receive: %s", signalling.javaClass.canonicalName)
        Timber.e("gei, signalling handleMessage: %s", signalling)
        Timber.e("gei, videoChat handlleSignalling messag %s, status: %s", signalling, state)

        val sourceUser = signalling.sourceUser
        val targetUser = signalling.targetUser
        val me = profileManager.userId.toString()

        // A blank client (IDLE, no matchId, no match) accepts any message, which lets the first
        // Init from a not-yet-known peer through.
        val nullStartState = state.status == Status.IDLE && state.matchId == null && state.match == null
        val isFromOtherOne = sourceUser == state.match?.id || targetUser == state.match?.id
        val isForMe = sourceUser == me || targetUser == me
        // Otherwise the message must involve both the current match and this user: with match "42"
        // and me "7", a message from "42" to "7" passes, while one from "99" to "7" returns here.
        if (!nullStartState && (!isFromOtherOne || !isForMe)) return

        when (signalling) {
            is VideoChat.Signalling.Like -> state.match?.let { listener?.onLike(it) }
            is VideoChat.Signalling.Skip -> {
                // The peer skipped, so report it and reset to a blank state, letting the next
                // peer's Init pass the check above.
                state.match?.let { listener?.onSkip(it.id) }
                updateState(State(Status.IDLE))
            }
            is VideoChat.Signalling.Init -> {
                Timber.e("gei, videoChatLifecycle signalling.receive: INIT %s", signalling.id)
                // While a peer is pending, an Init from anyone other than the recorded matchId is
                // ignored.
                if (state.matchId != null && state.matchId != signalling.fromUserId) {
                    Timber.e("gei, videoChatLifecycle signalling.receive: INIT 1 %s", signalling.id)
                    return
                }

                if (state.match == null) {
                    Timber.e("gei, videoChatLifecycle signalling.receive: INIT 2 %s", signalling.id)
                    // The sender is recorded before the full match is known, so that
                    // setCurrentMatch can attach the match later without losing the status.
                    updateState(state.copy(matchId = signalling.fromUserId))
                }

                when (state.status) {
                    Status.IDLE -> {
                        Timber.e("gei, videoChatLifecycle signalling.receive: INIT 3 %s", signalling.id)
                        // The peer spoke first. onConnectionStarted fires here only if the match
                        // object is already known.
                        updateState(state.copy(status = Status.RECEIVED))
                        state.match?.let {
                            Timber.e("gei, videoChatLifecycle signalling.receive: INIT 4 %s", signalling.id)
                            listener?.onConnectionStarted(it)
                        }
                        if (autoAcceptInit) {
                            init()
                        }
                    }
                    // We already sent our Init, so the peer's Init completes the handshake.
                    Status.INITIATED -> startTheConnection()
                    else -> {}
                }
            }
            is VideoChat.Signalling.SDP -> {
                Timber.e("gei, videoChatLifecycle signalling.receive: SDP")
                val sdp = signalling.sessionDescription
                Timber.e("gei, videoChatLifecycle signalling.receive.mapped: SDP type: %s, desc: %s", sdp.type, sdp.description)
                when (sdp.type) {
                    SessionDescription.Type.OFFER -> listener?.onOfferReceived(sdp)
                    SessionDescription.Type.ANSWER -> listener?.onAnswerReceived(sdp)
                    // A provisional answer is handled the same way as a final answer.
                    SessionDescription.Type.PRANSWER -> listener?.onAnswerReceived(sdp)
                    else -> {}
                }
            }
            is VideoChat.Signalling.Ice -> {
                Timber.e("gei, videoChatLifecycle signalling.receive: ICE")
                val candidate = signalling.iceCandidate
                listener?.onIceCandidateReceived(candidate)
            }
        }
    }


    fun setCurrentMatch(match: VideoChat.BackendItem.Match) {
        // If an Init already arrived from this id, the status (for example RECEIVED) is kept.
        // Otherwise the client resets to IDLE for the new match.
        if (state.match == null && state.matchId == match.id) {
            updateState(state.copy(match = match))
        } else {
            updateState(State(Status.IDLE, match.id, match))
        }
    }

    fun skip() {
        Timber.e("gei, videoChat manager signallingclient skip")
        state.match?.let {
            Timber.e("gei, videoChat manager signallingclient skip 1, match")
            val dto = signallingMapper.mapSkip(it)
            sendMessageToUser(it.id, dto)
            listener?.onSkip(it.id)
        }
        // The reset runs even when there is no match, which also clears any pending matchId.
        updateState(State(Status.IDLE))
    }

    fun init() {
        Timber.e("gei, videoChat init -> state: %s", state)
        // In IDLE without a match nothing is sent and the status stays IDLE.
        when (state.status) {
            Status.IDLE -> {
                state.match?.let {
                    Timber.e("gei, videoChat init1 -> state: %s", state)
                    updateState(state.copy(status = Status.INITIATED))
                    val dto = signallingMapper.mapInit(it)
                    sendMessageToUser(it.id, dto)
                    state.match?.let {
                        Timber.e("gei, videoChat init2 -> state: %s", state)
                        listener?.onConnectionStarted(it)
                    }
                }
            }
            // This only resends the Init. The status stays INITIATED until the peer's Init
            // arrives.
            Status.INITIATED -> {
                state.match?.let {
                    val dto = signallingMapper.mapInit(it)
                    sendMessageToUser(it.id, dto)
                }
            }
            // The peer's Init has already arrived, so our reply completes the handshake on this
            // side.
            Status.RECEIVED -> {
                state.match?.let {
                    val dto = signallingMapper.mapInit(it)
                    sendMessageToUser(it.id, dto)
                    startTheConnection()
                }
            }
            else -> {}
        }
    }

    fun like() {
        Timber.e("gei, videoChatLifecycle signalling.send like")
        state.match?.let {
            val dto = signallingMapper.mapLike(it)
            sendMessageToUser(it.id, dto)
        }
    }

    /**
     * A null description, or a call made before a match is set, is dropped without sending.
     */
    fun sendSessionDescription(sessionDescription: SessionDescription?) {
        Timber.e("gei, videoChatLifecycle signalling.send SDP")
        state.match?.let {
            if (sessionDescription != null) {
                Timber.e("gei, videoChatLifecycle2 signalling.send SDP")
                val dto = signallingMapper.mapSDP(it, sessionDescription)
                sendMessageToUser(it.id, dto)
            }
        }
    }

    fun sendIceCandidate(iceCandidate: IceCandidate?) {
        Timber.e("gei, videoChatLifecycle2 signalling.send ICE")
        Timber.e("gei, videoChat signalling.send ICE: %s, state: %s", iceCandidate, state)
        state.match?.let { match ->
            Timber.e("gei, videoChat signalling.send ICE: %s, state: %s", iceCandidate, state)
            iceCandidate?.let {
                Timber.e("gei, videoChatLifecycle2 signalling.send ICE")
                val dto = signallingMapper.mapIce(match, it)
                sendMessageToUser(match.id, dto)
            }
        }
    }

    private fun sendMessageToUser(userId: String, message: RTCFirestoreMessage) {
        rtcFirestoreClient.sendMessage(userId, message)
    }

    private fun updateState(it: State) {
        state = it
    }

    private fun startTheConnection() {
        Timber.e("gei, videoChatLifecycle signalling.startConnection, me: %s, ottheer: %s", profileManager.userId, state.match?.id)
        state.match?.let {
            // This is a basic tie breaking rule
            val startedTheCall = (it.id.toLong() > profileManager.userId)
            updateState(state.copy(status = Status.STARTED))
            listener?.onConnectionEstablished(it, startedTheCall)
        }
    }
}
