/*
 * Handles a report click: it stops the connection, navigates back and, when a current match with
 * an id exists, opens the report screen for that id, then completes.
 */
package com.solrolor.bonbon.videochat.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.common.VideoChatNavigator

import io.reactivex.Completable

class ReportClickInteractor(
        private val videoChatManager2: VideoChatManager2,
        private val videoChatNavigator: VideoChatNavigator
) : Interactor<VideoChat.Interaction.ReportClick> {
    override fun execute(input: VideoChat.Interaction.ReportClick): Completable =
            Completable.create { emitter ->
                videoChatManager2.currentMatch()?.id.let {
                    videoChatManager2.stopConnection()
                    videoChatNavigator.goBack()
                    if (it != null) {
                        videoChatNavigator.navigateToReportUser(it)
                    }
                    // Reached only if the calls above return normally; a throw inside create
                    // becomes an error instead.
                    emitter.onComplete()
                }
            }
}
