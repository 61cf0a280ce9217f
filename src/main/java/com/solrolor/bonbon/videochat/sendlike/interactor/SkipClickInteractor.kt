/*
 * Turns the skip tap into a Completable that closes the video chat only when subscribed.
 */
package com.solrolor.bonbon.videochat.sendlike.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import com.solrolor.bonbon.videochat.sendlike.SendLike

import io.reactivex.Completable

class SkipClickInteractor(
    private val mainNavigator: MainNavigator
) : SolrolorArchitecture.Interactor<SendLike.Interaction.SkipClick> {

    /**
     * Skipping sends nothing and closes the video chat.
     */
    override fun execute(input: SendLike.Interaction.SkipClick): Completable =
        Completable.fromAction { mainNavigator.close() }
}
