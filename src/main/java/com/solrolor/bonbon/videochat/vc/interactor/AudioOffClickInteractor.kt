/*
 * Handles an audio-off click by calling turnAudioOn on the repository, deferred until
 * subscription, with error-level Timber logs around subscription, completion and failure.
 */
package com.solrolor.bonbon.videochat.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.repository.AudioRepository

import io.reactivex.Completable

import timber.log.Timber

class AudioOffClickInteractor(
    private val audioRepository: AudioRepository

) : Interactor<VideoChat.Interaction.AudioOffClick> {
    /**
     * fromAction runs nothing until subscribed, and an exception from turnAudioOn reaches
     * doOnError and then the subscriber as an error.
     */
    override fun execute(input: VideoChat.Interaction.AudioOffClick): Completable =
        Completable.fromAction { audioRepository.turnAudioOn() }
            .doOnSubscribe { Timber.e("gei, vc audio click OFF onSubscribe") }
            .doOnComplete { Timber.e("gei, vc audio click OFF onCompleete") }
            .doOnError { Timber.e(it, "gei, vc audio click OFF onError: %s", it) }
}
