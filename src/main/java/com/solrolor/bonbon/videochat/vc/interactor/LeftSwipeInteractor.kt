/*
 * Handles a left swipe the same way as a back click, by returning CloseVideoChatUseCase.close(),
 * logging only on subscription so completion and errors reach the caller unlogged here.
 */
package com.solrolor.bonbon.videochat.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase

import io.reactivex.Completable

import timber.log.Timber

class LeftSwipeInteractor(private val closeVideoChatUseCase: CloseVideoChatUseCase) :
        Interactor<VideoChat.Interaction.LeftSwipe> {
    override fun execute(input: VideoChat.Interaction.LeftSwipe): Completable = closeVideoChatUseCase.close()
            .doOnSubscribe {
                // Runs once per subscription, before the close work starts.
                Timber.e("gei, videoChat back onSubscribe LeftSwipeInteractor")
            }
}
