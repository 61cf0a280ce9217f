/*
 * On each resume, reads the video chat manager's current connection status and pauses the chat
 * only when that status is Ready or any Join status. All other statuses leave the chat running.
 */
package com.solrolor.bonbon.camerasetup.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.connection.VideoChatConnectionStatus

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class PauseVideoChat(private val videoChatManager2: VideoChatManager2, disposable: CompositeDisposable) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun pauseVideoChatIfReady() {
        val currentConnectionStatus = videoChatManager2.connectionStatus()
        Timber.e("gei, pause: currentConnectionStatus: %s", currentConnectionStatus)

        when {
            // Ready is matched by equality as a single value, while Join uses an is check, so
            // every Join instance triggers the pause whatever it carries.
            currentConnectionStatus == VideoChatConnectionStatus.Ready || currentConnectionStatus is VideoChatConnectionStatus.Join -> {
                // The pause result is ignored; it is subscribed once per qualifying resume.
                videoChatManager2.pause()
                    .subscribe()
            }
        }
    }
}
