/*
 * Turns the send-a-like tap into a Completable that asks the video chat manager to like; an error
 * is logged and still passed on to the subscriber.
 */
package com.solrolor.bonbon.videochat.sendlike.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.sendlike.SendLike

import io.reactivex.Completable

import timber.log.Timber

class SendALikeClickInteractor(
    private val videoChatManager: VideoChatManager
) : SolrolorArchitecture.Interactor<SendLike.Interaction.SendALikeClick> {

    /**
     * Sends the like to the last match on subscribe; the screen closes three seconds after the
     * manager reports the like as sent (ShowLikeSentScreenForThreeSecondsEventHandler).
     */
    override fun execute(input: SendLike.Interaction.SendALikeClick): Completable =
        Completable.fromAction { videoChatManager.like() }
            .doOnError { t -> Timber.e(t, "gei, sendLike like onError") }
}
