/*
 * Builds a completable that sends the chat's back-click interaction to the chat navigator, so the
 * screen goes back.
 */
package com.solrolor.bonbon.chat.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.ChatNavigator

import io.reactivex.Completable

class BackClickInteractor(
    private val chatNavigator: ChatNavigator
) : SolrolorArchitecture.Interactor<Chat.Interaction.BackClick> {
    override fun execute(input: Chat.Interaction.BackClick): Completable {
        // fromAction waits until subscription to call the navigator, and it calls it again on each
        // subscription.
        return Completable.fromAction { chatNavigator.navigateBack() }
    }
}
