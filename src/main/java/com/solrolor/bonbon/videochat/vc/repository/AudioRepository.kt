/*
 * Keeps a replayable on/off flag for local audio and mirrors it onto the first audio track of the
 * video chat manager's media stream. turnAudioOn and turnAudioOff first publish the new flag, then
 * enable or disable the track if one exists. Observers of isAudioEnabled get the latest flag on
 * subscribe, then only changes. The flag starts as true.
 */
package com.solrolor.bonbon.videochat.vc.repository

import com.solrolor.bonbon.videochat.VideoChatManager2

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

import org.webrtc.AudioTrack

import timber.log.Timber

class AudioRepository(private val videoChatManager: VideoChatManager2) {

    private val audioEnabledProcessor = BehaviorProcessor.create<Boolean>()

    init {
        pushValue(true)
    }

    private fun audioTrack(): AudioTrack? {
        // Null when there is no media stream or the stream has no audio tracks.
        return videoChatManager.mediaStream?.audioTracks?.firstOrNull()
    }

    val isAudioEnabled: Observable<Boolean>
        get() = audioEnabledProcessor.toObservable().distinctUntilChanged()

    private fun pushValue(enable: Boolean) {
        audioEnabledProcessor.onNext(enable)
    }

    fun turnAudioOn() {
        Timber.e("gei, vc audio repository turn ON onSubscribe")
        pushValue(true)
        enableAudio(true)
    }

    fun turnAudioOff() {
        Timber.e("gei, vc audio repository turn OFF onSubscribe")
        pushValue(false)
        enableAudio(false)
    }

    private fun enableAudio(enable: Boolean) {
        Timber.e("gei, vc audio repository turn $enable onSubscribe")
        // With no track yet, only the flag changes, and the track is left as it is.
        audioTrack()?.let { stream ->
            if (stream.enabled() != enable) {
                stream.setEnabled(enable)
            }
        }
    }
}
