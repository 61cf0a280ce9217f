/*
 * Handles a back click by skipping the current match and then going to camera setup.
 */
package com.solrolor.bonbon.videochat.searchmatch.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch

import io.reactivex.Completable

class BackClickInteractor(
    private val mainNavigator: MainNavigator,
    private val videoChatManager: VideoChatManager
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.BackClick> {

    /**
     * andThen keeps the order, so navigation starts only after skip returns. If skip throws, the
     * Completable errors and no navigation happens.
     */
    override fun execute(input: SearchMatch.Interaction.BackClick): Completable = Completable.fromAction {
        videoChatManager.skip()
    }.andThen(Completable.fromAction {
        mainNavigator.navigateToCameraSetup()
    })
}
