/*
 * Attaches the camera setup screen's five lifecycle-aware collaborators to one Lifecycle. Each
 * then reacts to lifecycle events by itself, without the screen calling it.
 */
package com.solrolor.bonbon.camerasetup.common

import androidx.lifecycle.Lifecycle

import com.solrolor.bonbon.camerasetup.event.CheckNeededPermissions
import com.solrolor.bonbon.camerasetup.event.DismissSwipeToast
import com.solrolor.bonbon.camerasetup.event.PauseVideoChat
import com.solrolor.bonbon.camerasetup.event.ReloadPoints
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler

class CameraSetupEventHandler(
    private val checkNeededPermissions: CheckNeededPermissions,
    private val pauseVideoChat: PauseVideoChat,
    private val dismissSwipeToast: DismissSwipeToast,
    private val videoChatCaptureHandler: VideoChatCaptureHandler,
    private val reloadPoints: ReloadPoints
) {
    /**
     * Observers are added in the listed order. Lifecycle brings each new observer up to the
     * current state when it is added, so registering late still sends catch-up events at once.
     */
    fun register(lifecycle: Lifecycle) {
        lifecycle.addObserver(checkNeededPermissions)
        lifecycle.addObserver(pauseVideoChat)
        lifecycle.addObserver(dismissSwipeToast)
        lifecycle.addObserver(videoChatCaptureHandler)
        lifecycle.addObserver(reloadPoints)
    }
}
