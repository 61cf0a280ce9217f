/*
 * Turns a MoreClick interaction into navigation to the more screen. It is deferred inside a
 * Completable, so it runs only when subscribed, on the subscribing thread.
 */
package com.solrolor.bonbon.chats.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.chats.common.ChatsNavigator

import io.reactivex.Completable

class MoreClickInteractor(
    private val chatsNavigator: ChatsNavigator
) : SolrolorArchitecture.Interactor<Chats.Interaction.MoreClick> {

    override fun execute(input: Chats.Interaction.MoreClick): Completable =
        Completable.fromAction {
            chatsNavigator.navigateToMore()
        }
}
