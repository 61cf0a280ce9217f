/*
 * Turns a disable-audio click into a deferred Completable that mutes audio through the repository
 * and logs the outcome.
 */
package com.solrolor.bonbon.videochat.chat.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.chat.Chat
import com.solrolor.bonbon.videochat.chat.repository.AudioRepository
import io.reactivex.Completable
import timber.log.Timber

class DisableAudioClickInteractor constructor(
    private val audioRepository: AudioRepository
) : SolrolorArchitecture.Interactor<Chat.Interaction.DisableAudioClick> {

    override fun execute(input: Chat.Interaction.DisableAudioClick): Completable {
        // The repository call waits for subscription; an exception it throws becomes onError, is
        // logged, and still reaches the subscriber.
        return Completable.fromAction { audioRepository.disableAudio() }
            .doOnComplete {
                Timber.e("gei, audioDisable complete")
            }
            .doOnError { t ->
                Timber.e(t, "gei, audioDisable error: %s", t)
            }
    }
}
