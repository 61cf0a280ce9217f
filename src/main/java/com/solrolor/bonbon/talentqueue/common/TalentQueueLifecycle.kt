/*
 * Registers the capture handler and the two chat events as observers of one lifecycle, so each
 * receives that lifecycle's state changes once bindToLifecycle has been called.
 */
package com.solrolor.bonbon.talentqueue.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler
import com.solrolor.bonbon.talentqueue.event.SetReadyForChat
import com.solrolor.bonbon.talentqueue.event.StartChat

class TalentQueueLifecycle(
    private val videoChatCaptureHandler: VideoChatCaptureHandler,
    private val setReadyForChat: SetReadyForChat,
    private val startChat: StartChat
) {

    fun bindToLifecycle(lifecycle: Lifecycle) {
        // Observers of one lifecycle are notified in the order they were added, so the capture
        // handler hears each event before the two chat events.
        lifecycle.addObserver(videoChatCaptureHandler)
        lifecycle.addObserver(setReadyForChat)
        lifecycle.addObserver(startChat)
    }
}
