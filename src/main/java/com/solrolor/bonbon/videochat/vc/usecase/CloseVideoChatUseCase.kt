/*
 * On each close() this either ends the running session and navigates back, ignores a repeat, or
 * just navigates back. The flag the branches share lives in the companion, so every instance of
 * the use case sees the same value. A main-looper Handler clears that flag one queued task later.
 */
package com.solrolor.bonbon.videochat.vc.usecase

import android.os.Handler
import android.os.Looper

import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import com.solrolor.bonbon.videochat.vc.common.VideoChatNavigator

import io.reactivex.Completable

import timber.log.Timber

/**
 * Leaves the video chat screen: a session still running is ended first (the peer is told through
 * the skip signal), then the screen is closed through the navigator. Shared by the back click, the
 * left swipe, the session-close handler and the failed talent purchase.
 */
class CloseVideoChatUseCase(
    private val videoChatManager2: VideoChatManager2,
    private val videoChatNavigator: VideoChatNavigator
) {

    /**
     * Runs on subscription, on the main thread (navigation commits fragment transactions).
     *
     * Ending a session emits SessionClosed, which VideoChatSessionClose answers by calling close()
     * again from a task it posts to the main thread at that moment. That echo finds no session and
     * must not navigate a second time, or the screen under the video chat would be popped too; so
     * the flag is raised while the session is ended and cleared by a task posted after the echo.
     */
    fun close(): Completable = Completable.fromAction {
        if (videoChatManager2.status() is VideoChatStatus.Session) {
            Timber.e("gei, videoChat close: ending the session")
            closingSession = true
            videoChatManager2.stopConnection()
            videoChatNavigator.goBack()
            mainHandler.post { closingSession = false }
        } else if (closingSession) {
            Timber.e("gei, videoChat close: already closed with its session")
        } else {
            Timber.e("gei, videoChat close: no session, going back")
            videoChatNavigator.goBack()
        }
    }

    /**
     * Companion members are shared across instances, so an echo that arrives through another
     * CloseVideoChatUseCase is also ignored.
     */
    private companion object {
        /** Read and written on the main thread only. */
        var closingSession = false

        /**
         * Created lazily on the main looper, so the task that clears the flag runs on the same
         * thread that reads it.
         */
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
