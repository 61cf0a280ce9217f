/*
 * Attaches the video chat's event components to one Android Lifecycle so that each one gets
 * lifecycle callbacks. The constructor takes the components already built, and register must be
 * called with the screen's lifecycle before any of them react. Each registered type must be a
 * LifecycleObserver for addObserver to compile. LifecycleRegistry moves a late-added observer up
 * to the current state, and it ignores the same observer if it is added a second time.
 */
package com.solrolor.bonbon.videochat.vc.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler
import com.solrolor.bonbon.videochat.vc.event.AddFriendToHistory
import com.solrolor.bonbon.videochat.vc.event.HeadphoneAndSpeakerAudioHandler
import com.solrolor.bonbon.videochat.vc.event.LikeAnimation
import com.solrolor.bonbon.videochat.vc.event.NoFaceAndNSFWShutdown
import com.solrolor.bonbon.videochat.vc.event.PingVideoChat
import com.solrolor.bonbon.videochat.vc.event.PurchaseInternalProduct
import com.solrolor.bonbon.videochat.vc.event.ShowConnecting
import com.solrolor.bonbon.videochat.vc.event.ShowSwipeTutorial
import com.solrolor.bonbon.videochat.vc.event.VideoChatSessionClose

class VideoChatEventHandler(
    private val videoChatCaptureHandler: VideoChatCaptureHandler,
    private val videoChatSessionClose: VideoChatSessionClose,
    private val likeAnimation: LikeAnimation,
    private val pingVideoChat: PingVideoChat,
    private val addFriendToHistory: AddFriendToHistory,
    private val headphoneAndSpeakerAudioHandler: HeadphoneAndSpeakerAudioHandler,
    private val noFaceAndNSFWShutdown: NoFaceAndNSFWShutdown,
    showSwipeTutorial: ShowSwipeTutorial,
    private val showConnecting: ShowConnecting,
    private val purchaseInternalProduct: PurchaseInternalProduct
) {

    /**
     * Observers are added in the order written here, and LifecycleRegistry sends forward events
     * such as ON_START to them in that order.
     */
    fun register(lifecycle: Lifecycle) {
        lifecycle.addObserver(videoChatCaptureHandler)
        lifecycle.addObserver(videoChatSessionClose)
        lifecycle.addObserver(likeAnimation)
        lifecycle.addObserver(pingVideoChat)
        lifecycle.addObserver(addFriendToHistory)
        lifecycle.addObserver(headphoneAndSpeakerAudioHandler)
        lifecycle.addObserver(noFaceAndNSFWShutdown)
        lifecycle.addObserver(showConnecting)
        lifecycle.addObserver(purchaseInternalProduct)
    }
}
