/*
 * Handles a profile swipe like a back click: stops the video connection, then closes the screen,
 * and reports a swipe-away on subscription.
 */
package com.solrolor.bonbon.videochat.chat.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.Chat
import com.solrolor.bonbon.videochat.chat.action.CloseAction
import com.solrolor.bonbon.videochat.chat.common.ChatReporter
import io.reactivex.Completable

class ProfileSwipeInteractor constructor(
    private val chatReporter: ChatReporter,
    private val closeAction: CloseAction,
    private val videoChatManager: VideoChatManager) : SolrolorArchitecture.Interactor<Chat.Interaction.ProfileSwipe> {

    override fun execute(input: Chat.Interaction.ProfileSwipe): Completable {
        // The report fires on subscription before either action; closeScreen runs only after
        // stopConnection returns normally, because andThen skips it if the first step errors.
        return Completable.fromAction { videoChatManager.stopConnection() }
            .andThen(Completable.fromAction { closeAction.closeScreen() })
            .doOnSubscribe { chatReporter.reportSwipeAway() }
    }
}
