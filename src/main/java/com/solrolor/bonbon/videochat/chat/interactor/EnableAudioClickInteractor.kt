/*
 * Turns an enable-audio click into a deferred Completable that switches audio on through the
 * repository and logs the outcome.
 */
package com.solrolor.bonbon.videochat.chat.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.chat.Chat
import com.solrolor.bonbon.videochat.chat.repository.AudioRepository
import io.reactivex.Completable
import timber.log.Timber

class EnableAudioClickInteractor constructor(
    private val audioRepository: AudioRepository
) : SolrolorArchitecture.Interactor<Chat.Interaction.EnableAudioClick> {

    override fun execute(input: Chat.Interaction.EnableAudioClick): Completable {
        // The repository call waits for subscription; a thrown exception becomes onError, which is
        // logged and then passed on to the subscriber.
        return Completable.fromAction { audioRepository.enableAudio() }
            .doOnComplete {
                Timber.e("gei, audioEnable complete")
            }
            .doOnError { t ->
                Timber.e(t, "gei, audioDisable error: %s", t)
            }
    }
}
