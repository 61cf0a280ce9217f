/*
 * Turns a like click into a deferred Completable that sends a like through the repository and logs
 * completion or failure.
 */
package com.solrolor.bonbon.videochat.chat.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.chat.Chat
import com.solrolor.bonbon.videochat.chat.repository.LikeRepository
import io.reactivex.Completable
import timber.log.Timber

class LikeClickInteractor constructor(
    private val likeRepository: LikeRepository)
    : SolrolorArchitecture.Interactor<Chat.Interaction.LikeClick> {

    override fun execute(input: Chat.Interaction.LikeClick): Completable {
        // The like is sent only when the Completable is subscribed; a thrown exception is logged
        // and then still delivered as onError.
        return Completable.fromAction { likeRepository.sendLike() }
            .doOnComplete {
                Timber.e("gei, like inteeraction compellte")
            }
            .doOnError { t ->
                Timber.e(t,"gei, like inteeraction onError: %s", t)
            }
    }
}
