package com.solrolor.bonbon.videochat

import com.solrolor.bonbon.videochat.message.VideoChatMessage
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import io.reactivex.Completable
import io.reactivex.Observable
import org.webrtc.MediaStream
import org.webrtc.SurfaceViewRenderer

/**
 * As shown, every member throws NullPointerException when called, including the ones that return
 * Observable or Completable.
 */
class VideoChatManager {
    fun initRenderView(surfaceViewRenderer: SurfaceViewRenderer) {
        throw NullPointerException()
    }

    fun currentVideoChatStatus(): VideoChatStatus {
        throw NullPointerException()
    }

    fun videoChatStatus(): Observable<VideoChatStatus> {
        throw NullPointerException()
    }

    fun videoChatMessage(): Observable<VideoChatMessage> {
        throw NullPointerException()
    }

    fun ready(): Completable {
        throw NullPointerException()
    }

    fun start() {
        throw NullPointerException()
    }

    fun setOnAddStream(callback: (MediaStream) -> Unit) {
        throw NullPointerException()
    }

    fun getMediaStream(): MediaStream {
        throw NullPointerException()
    }

    fun stopConnection() {
        throw NullPointerException()
    }

    fun skip() {
        throw NullPointerException()
    }

    fun pause(): Completable {
        throw NullPointerException()
    }

    fun like() {
        throw NullPointerException()
    }

    fun getLastChat(): LastChat? {
        throw NullPointerException()
    }

    /**
     * The chat last held; didILike is null while it is unknown whether this user liked.
     */
    class LastChat(val didILike: Boolean?)
}
