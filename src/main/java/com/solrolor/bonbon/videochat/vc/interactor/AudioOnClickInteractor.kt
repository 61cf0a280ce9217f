/*
 * Handles an audio-on click by calling turnAudioOff on the repository when subscribed, logging
 * subscription, completion and any error at error level through Timber.
 */
package com.solrolor.bonbon.videochat.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.repository.AudioRepository

import io.reactivex.Completable

import timber.log.Timber

class AudioOnClickInteractor(
        private val audioRepository: AudioRepository

) : Interactor<VideoChat.Interaction.AudioOnClick> {
    /**
     * Each subscription runs turnAudioOff again; an exception from it becomes the Completable's
     * error and is logged before being passed on.
     */
    override fun execute(input: VideoChat.Interaction.AudioOnClick): Completable =
            Completable.fromAction { audioRepository.turnAudioOff() }
                    .doOnSubscribe { Timber.e("gei, vc audio click ON onSubscribe") }
                    .doOnComplete { Timber.e("gei, vc audio click ON onCompleete") }
                    .doOnError { Timber.e(it, "gei, vc audio click ON onError: %s", it) }
}
