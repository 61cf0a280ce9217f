/*
 * Turns a chat click into navigation to that chat. The navigation is deferred inside a
 * Completable, so it happens only on subscription and runs on the subscribing thread.
 */
package com.solrolor.bonbon.chats.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.chats.common.ChatsNavigator

import io.reactivex.Completable

class ChatClickInteractor(
    private val chatsNavigator: ChatsNavigator
) : SolrolorArchitecture.Interactor<Chats.Interaction.ChatClick> {

    override fun execute(input: Chats.Interaction.ChatClick): Completable =
        Completable.fromAction {
            chatsNavigator.navigateToChat(input.chat)
        }
}
