/*
 * Handles a back click by returning the close Completable from CloseVideoChatUseCase, with Timber
 * logging around it; the closing work itself happens in the use case.
 */
package com.solrolor.bonbon.videochat.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase

import io.reactivex.Completable

import timber.log.Timber

class BackClickInteractor(private val closeVideoChatUseCase: CloseVideoChatUseCase)
    : Interactor<VideoChat.Interaction.BackClick> {
    override fun execute(input: VideoChat.Interaction.BackClick): Completable {
        // Logged when execute is called, even if the returned Completable is never subscribed.
        Timber.e("gei, videoChat back interactor")
        // Both doOnSubscribe hooks fire in order on each subscription; errors are logged and still
        // passed on to the subscriber.
        return closeVideoChatUseCase.close()
                .doOnSubscribe { Timber.e("gei, videoChat back onSubscribe BackClickInteractor") }
                .doOnSubscribe { Timber.e("gei, videoChat back interactor onSubscribe") }
                .doOnComplete { Timber.e("gei, videoChat back interactor onComplete") }
                .doOnError { Timber.e(it, "gei, videoChat back interactor onError") }
    }
}
