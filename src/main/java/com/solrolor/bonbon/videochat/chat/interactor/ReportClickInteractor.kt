/*
 * Handles a report click on the chat screen by requesting a match screenshot, logging the result,
 * then pausing the video chat through the manager. The returned Completable completes when the
 * pause does, and an error from either the screenshot request or the pause is logged and passed on
 * to the subscriber.
 */
package com.solrolor.bonbon.videochat.chat.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.Chat
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import com.solrolor.bonbon.videochat.main.repository.MatchScreenshotRepository
import com.solrolor.bonbon.videochat.ui.VideoChatDialogLauncher

import io.reactivex.Completable

import timber.log.Timber

class ReportClickInteractor(
    private val chatFragment: ChatFragment,
    private val videoChatManager: VideoChatManager,
    private val mainNavigator: MainNavigator,
    private val videoChatDialogLauncher: VideoChatDialogLauncher,
    private val matchScreenshotRepository: MatchScreenshotRepository
) : SolrolorArchitecture.Interactor<Chat.Interaction.ReportClick> {

    override fun execute(input: Chat.Interaction.ReportClick): Completable {
        // The pause is chained after the screenshot succeeds, so a failed screenshot request skips
        // the pause.
        return matchScreenshotRepository.requestScreenshot()
            .doOnSuccess {
                val match = videoChatManager.getLastChat()
                // TODO it seems match is not used? remove?
            }
            .doOnSuccess { Timber.e("gei, report ReportClickInteractor onSuccess: %s", it) }
            .flatMapCompletable { _ -> videoChatManager.pause() }
            .doOnError { e -> Timber.e(e, "gei, report ReportClickInteractor onError: %s", e) }
    }
}
