/*
 * Switches audio to the speakerphone in communication mode while a video chat session is active
 * and no wired headset is plugged in, and back to normal mode otherwise. Two flags are written
 * from two sources: the status subscription sets isChatActive and the headset broadcast receiver
 * sets areHeadphonesEnabled. Both paths end in the same speaker decision, so whichever event comes
 * last recomputes it from both flags. ON_START seeds the headset flag and registers the receiver,
 * ON_STOP unregisters it, ON_RESUME subscribes to status, and ON_DESTROY clears the subscriptions.
 */
package com.solrolor.bonbon.videochat.chat.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AudioChatEventHandler(
    private val context: Context,
    private val audioManager: AudioManager,
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider
) : LifecycleObserver {

    /**
     * Holds the status subscription made on ON_RESUME until ON_DESTROY clears it.
     */
    private val disposables = CompositeDisposable()
    private var isChatActive = false
    private var areHeadphonesEnabled = false

    /**
     * Handles ACTION_HEADSET_PLUG broadcasts, where the state extra equal to HEADPHONE_ENABLED
     * means a headset is plugged in.
     */
    private val headphonesPluggedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A missing intent counts as headphones unplugged
            val state = intent?.getIntExtra(HEADPHONE_STATE, HEADPHONE_DISABLED) ?: HEADPHONE_DISABLED
            areHeadphonesEnabled = state == HEADPHONE_ENABLED
            checkIfNeedsToEnableSpeakeres(isChatActive, areHeadphonesEnabled)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun registerHeadphonesReceiver() {
        // Seeding from AudioManager before any broadcast arrives means an active status decides
        // the speaker with the real headset state.
        areHeadphonesEnabled = areHeadphonesOn()
        context.registerReceiver(headphonesPluggedReceiver, IntentFilter(AudioManager.ACTION_HEADSET_PLUG))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unregisterHeadphonesReceiver() {
        context.unregisterReceiver(headphonesPluggedReceiver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingStatus() {
        observeVideoChatStatus()
            .subscribe {
                if (VideoChatStatus.isSessionActive(it)) {
                    isChatActive = true
                    checkIfNeedsToEnableSpeakeres(isChatActive, areHeadphonesEnabled)
                } else {
                    // Any non-active status turns the speaker off whatever the headset state.
                    isChatActive = false
                    // Leaving a chat turns the speaker off and puts the mode back to
                    // normal mode.
                    setAudioSpeakerEnabled(false)
                }
            }
            .addTo(disposables)
    }

    private fun observeVideoChatStatus(): Observable<VideoChatStatus> {
        return videoChatManager.videoChatStatus()
            .subscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * For example, an active chat with the headset unplugged gives true and the speaker goes on,
     * while plugging a headset in during the chat gives false.
     */
    private fun checkIfNeedsToEnableSpeakeres(isChatActive: Boolean, headphonesEnabled: Boolean) {
        setAudioSpeakerEnabled(isChatActive && !headphonesEnabled)
    }

    @Suppress("DEPRECATION")
    private fun setAudioSpeakerEnabled(enabled: Boolean) {
        audioManager.isSpeakerphoneOn = enabled
        // Speaker on is paired with MODE_IN_COMMUNICATION and speaker off with MODE_NORMAL, so
        // both settings change together.
        audioManager.mode = if (enabled) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
    }

    @Suppress("DEPRECATION")
    private fun areHeadphonesOn(): Boolean {
        return audioManager.isWiredHeadsetOn
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        disposables.clear()
    }

    /**
     * HEADPHONE_STATE is the intent extra key, and the private setters leave the values changeable
     * only inside this class.
     */
    companion object {
        var HEADPHONE_STATE = "state"
            private set
        var HEADPHONE_ENABLED = 1
            private set
        val HEADPHONE_DISABLED = 0
    }
}
