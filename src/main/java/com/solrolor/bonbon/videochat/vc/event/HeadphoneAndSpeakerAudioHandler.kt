/*
 * Turns the speakerphone on only while a video chat session is active and no wired headset is
 * plugged in. Two inputs feed two flags: HEADSET_PLUG broadcasts, received between ON_START and
 * ON_STOP, update the headset flag, and video chat status updates, subscribed from ON_RESUME until
 * ON_DESTROY, update the chat flag. Either change recomputes the speaker and audio mode from both
 * flags together. The status handling is moved to the main thread.
 */
package com.solrolor.bonbon.videochat.vc.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.disposables.CompositeDisposable

/**
 * Controlling speakers: requesting headphone state and enable speakers when:
 * * headphones aren't plugged
 * * video chat is active
 */
class HeadphoneAndSpeakerAudioHandler(private val context: Context,
                                      private val audioManager: AudioManager,
                                      private val videoChatManager2: VideoChatManager2,
                                      private val schedulerProvider: SchedulerProvider) : LifecycleObserver {
    /**
     * Extra key and values of the headset plug broadcast: state 1 means plugged in, 0 means
     * unplugged.
     */
    companion object {
        val HEADPHONE_DISABLED = 0
        var HEADPHONE_STATE = "state"
            private set
        var HEADPHONE_ENABLED = 1
            private set
    }

    private val disposables = CompositeDisposable()
    /**
     * Last known values of both inputs; each update overwrites one and reuses the other.
     */
    private var areHeadphonesEnabled = false
    private var isChatActive = false
    /**
     * Stores the new headset state first, so the recomputation sees it together with the current
     * chat flag.
     */
    private val headphonesPluggedReceiver = HeadphonesPluggedReceiver { enabled ->
        areHeadphonesEnabled = enabled
        checkIfNeedsToEnableSpeakeres(isChatActive, areHeadphonesEnabled)
    }

    private class HeadphonesPluggedReceiver(private var headphonesPluggedIn: (enabled: Boolean) -> Unit) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra is treated as unplugged.
            val headphoneState = intent?.getIntExtra(HEADPHONE_STATE, HEADPHONE_DISABLED) ?: HEADPHONE_DISABLED
            headphonesPluggedIn(headphoneState == HEADPHONE_ENABLED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun registerHeadphonesReceiver() {
        // Seeds the flag from the AudioManager so it is correct before any broadcast arrives; it
        // does not change the speaker by itself.
        areHeadphonesEnabled = areHeadphonesOn()
        context.registerReceiver(headphonesPluggedReceiver, IntentFilter("android.intent.action.HEADSET_PLUG"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unregisterHeadphonesReceiver() {
        context.unregisterReceiver(headphonesPluggedReceiver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingStatus() {
        disposables.add(observeVideoChatStatus().subscribe())
    }

    /**
     * doOnNext sits after observeOn, so AudioManager changes run on the main thread.
     */
    private fun observeVideoChatStatus() = videoChatManager2.videoChatStatusObservable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnNext { vcStatus -> handleVideoChatStatus(vcStatus) }

    private fun handleVideoChatStatus(videoChatStatus: VideoChatStatus) {
        isChatActive = VideoChatStatus.isSessionActive(videoChatStatus)
        checkIfNeedsToEnableSpeakeres(isChatActive, areHeadphonesEnabled)
    }

    private fun checkIfNeedsToEnableSpeakeres(isChatActive: Boolean, headphonesEnabled: Boolean) {
        // Example: active chat and no headset turns the speaker on; an active chat with a headset,
        // or no active chat, turns it off.
        setAudioSpeakerEnabled(isChatActive && !headphonesEnabled)
    }

    /**
     * The speaker-on state pairs with the communication mode, and the speaker-off state restores
     * the normal mode.
     */
    private fun setAudioSpeakerEnabled(enabled: Boolean) {
        audioManager.isSpeakerphoneOn = enabled
        val audioMode = when (enabled) {
            true -> AudioManager.MODE_IN_COMMUNICATION
            false -> AudioManager.MODE_NORMAL
        }
        audioManager.mode = audioMode
    }

    private fun areHeadphonesOn() = audioManager.isWiredHeadsetOn

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        // clear rather than dispose, so the container could still accept new subscriptions.
        disposables.clear()
    }
}
