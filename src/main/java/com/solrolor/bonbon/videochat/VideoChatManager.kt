package com.solrolor.bonbon.videochat

import com.solrolor.bonbon.videochat.message.VideoChatMessage
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import com.solrolor.bonbon.videochat.webrtc.RTCClient
import io.reactivex.Completable
import io.reactivex.Observable
import org.webrtc.MediaStream
import org.webrtc.SurfaceViewRenderer

/**
 * The older video chat's view of the user graph's VideoChatManager2: each member hands on to it,
 * and the render view is set up by the same RTCClient.
 */
class VideoChatManager(
    private val videoChatManager2: VideoChatManager2,
    private val rtcClient: RTCClient
) {
    /** Set when a search is started (no like yet) and when this user sends a like. */
    private var lastChat: LastChat? = null

    fun initRenderView(surfaceViewRenderer: SurfaceViewRenderer) {
        rtcClient.initSurfaceView(surfaceViewRenderer)
    }

    fun currentVideoChatStatus(): VideoChatStatus = videoChatManager2.status()

    fun videoChatStatus(): Observable<VideoChatStatus> = videoChatManager2.videoChatStatusObservable()

    fun videoChatMessage(): Observable<VideoChatMessage> = videoChatManager2.videoChatMessageObservable()

    /** Joins first (done once), as the shell's JoinVideoChat does for the newer video chat. */
    fun ready(): Completable = videoChatManager2.join().andThen(videoChatManager2.ready())

    fun start() {
        videoChatManager2.start()
        lastChat = LastChat(false)
    }

    fun setOnAddStream(callback: (MediaStream) -> Unit) = videoChatManager2.setOnAddStream(callback)

    fun getMediaStream(): MediaStream = videoChatManager2.mediaStream!!

    fun stopConnection() = videoChatManager2.stopConnection()

    fun skip() = videoChatManager2.skip()

    fun pause(): Completable = videoChatManager2.pause()

    fun like() {
        videoChatManager2.like()
        lastChat = LastChat(true)
    }

    fun getLastChat(): LastChat? = lastChat

    /**
     * The chat last held; didILike is null while it is unknown whether this user liked.
     */
    class LastChat(val didILike: Boolean?)
}
