/*
 * Holds the single current video chat state, sets it through methods that each push the new state
 * into a replaying stream, and records when an active call begins. Callers move the state from
 * disconnected to no match, then match available, then signalling, connecting and active sessions.
 * Signalling needs a current match, and setReady only acts on the disconnected state. Subscribers
 * get the latest state at once, then only changes.
 */
package com.solrolor.bonbon.videochat.status

import com.solrolor.bonbon.videochat.model.VideoChat
import com.solrolor.bonbon.videochat.status.VideoChatStatus.Connection
import com.solrolor.bonbon.videochat.status.VideoChatStatus.Disconnected
import com.solrolor.bonbon.videochat.status.VideoChatStatus.MatchAvailable
import com.solrolor.bonbon.videochat.status.VideoChatStatus.NoMatch
import com.solrolor.bonbon.videochat.status.VideoChatStatus.Session
import com.solrolor.bonbon.videochat.status.VideoChatStatus.SessionClosed
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

class VideoChatStatusManager {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Replays its latest value, so a new subscriber gets the current state immediately.
     */
    private val statusProcessor: BehaviorProcessor<VideoChatStatus> = BehaviorProcessor.create()
    private var currentStatus: VideoChatStatus = Disconnected
    var lastCall: LastCall? = null
        private set

    init {
        currentStatus = Disconnected
        // Emits the first state so that the processor already holds a value for the first
        // subscriber.
        setStatus(currentStatus)
    }

    private fun setStatus(videoChatStatus: VideoChatStatus) {
        Timber.e("gei, videoChat setStatus: %s", videoChatStatus)

        currentStatus = videoChatStatus
        statusProcessor.onNext(videoChatStatus)
    }

    /**
     * Data-class states compare by value, so setting a session again with the same match and phase
     * emits nothing.
     */
    fun statusObservable(): Observable<VideoChatStatus> = statusProcessor.toObservable().distinctUntilChanged()

    fun status() = currentStatus

    fun currentMatch(): VideoChat.BackendItem.Match? {
        return when (val status = currentStatus) {
            is Session -> status.match
            is MatchAvailable -> status.match
            else -> null
        }
    }

    fun setDisconnected() = setStatus(Disconnected)

    fun setReady() {
        when (currentStatus) {
            Disconnected -> setNoMatch()
            else -> {}
        }
    }

    fun setNoMatch() = setStatus(NoMatch)

    fun setMatchAvailable(match: VideoChat.BackendItem.Match) = setStatus(MatchAvailable(match))

    fun signallingWithCurrentMatch() {
        // Does nothing when there is neither a session nor an available match.
        currentMatch()?.let { signalling(it) }
    }

    private fun signalling(match: VideoChat.BackendItem.Match) = setStatus(Session(match, Connection.SIGNALLING))

    fun connecting(match: VideoChat.BackendItem.Match) = setStatus(Session(match, Connection.CONNECTING))

    fun active(match: VideoChat.BackendItem.Match) {
        // Runs before the status is emitted, so observers of the active state already see the new
        // lastCall.
        startCall(match)
        setStatus(Session(match, Connection.ACTIVE))
    }

    fun close() = setStatus(SessionClosed)

    fun isSessionActive() = currentStatus is Session

    // Internal
    private fun startCall(match: VideoChat.BackendItem.Match) {
        lastCall = LastCall(match, System.currentTimeMillis())
    }
}
