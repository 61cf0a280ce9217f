/*
 * Handles a back click by stopping the video connection and then closing the screen, reporting a
 * swipe-away when the returned Completable is subscribed.
 */
package com.solrolor.bonbon.videochat.chat.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.Chat
import com.solrolor.bonbon.videochat.chat.action.CloseAction
import com.solrolor.bonbon.videochat.chat.common.ChatReporter
import io.reactivex.Completable

class BackClickInteractor constructor(
    private val chatReporter: ChatReporter,
    private val closeAction: CloseAction,
    private val videoChatManager: VideoChatManager) : SolrolorArchitecture.Interactor<Chat.Interaction.BackClick> {

    override fun execute(input: Chat.Interaction.BackClick): Completable {
        // Nothing runs until subscription; the report fires first, and closeScreen runs only if
        // stopConnection completes without throwing, since andThen skips it on error.
        return Completable.fromAction { videoChatManager.stopConnection() }
            .andThen(Completable.fromAction { closeAction.closeScreen() })
            .doOnSubscribe { chatReporter.reportSwipeAway() }
    }
}
