/*
 * Sends the text typed in a chat, choosing the path from the chat type in the params. A normal
 * chat sends an ordinary message through the chat service to the contact for the params' user id.
 * A direct-message chat sends the text as a direct request through the friend-request repository.
 * After either completable finishes, the input text is cleared and the keyboard is hidden.
 */
package com.solrolor.bonbon.chat.vc.interaction

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.repository.FriendRequestRepository
import com.solrolor.bonbon.chat.vc.repository.InputTextRepository
import com.solrolor.bonbon.chat.vc.ui.KeyboardHelper
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Completable

import timber.log.Timber

class SendClickInteractor(
    private val params: Chat.Params,
    private val inputTextRepository: InputTextRepository,
    private val friendRequestRepository: FriendRequestRepository,
    private val contactsManager: ContactsManager,
    private val chatService: ChatService,
    private val keyboardHelper: KeyboardHelper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<Chat.Interaction.SendClick> {
    private fun contact(contactId: String): SolrolorContact {
        return contactsManager.getContactForUserId(contactId)
    }

    private fun sendMessage(text: String): Completable {
        Timber.e("dbg, chatLifecycle XMPP, sendInteracctor, message")
        Timber.e("dbg, bonbon debug, sendMessage: %s", text)
        // The contact lookup and the timestamp both happen when execute builds the chain, not at
        // subscription. The timestamp is the device clock in epoch milliseconds.
        return chatService.sendMessage(contact(params.profileId), text, System.currentTimeMillis())
    }

    private fun sendDirectRequest(text: String): Completable {
        Timber.e("dbg, send dr")
        Timber.e("dbg, bonbon debug, sendDR: %s", text)
        Timber.e("dbg, chatLifecycle XMPP, sendInteracctor, DR")
        // The repository receives only the text. The work runs on the io scheduler, and the
        // operators after observeOn, including the clear-and-hide step added in execute, run on
        // main.
        return friendRequestRepository.sendDirectRequest(text)
            .doOnSubscribe { Timber.e("dbg, bonbon debug, sendDR onSubscribe") }
            .doOnComplete { Timber.e("dbg, bonbon debug, sendDR onComplete") }
            .doOnError { Timber.e("dbg, bonbon debug, sendDR onError: %s", it) }
            .doOnError { Timber.e(it, "dbg, bonbon debug, sendDR onError") }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    private fun completable(input: Chat.Interaction.SendClick): Completable {
        // There is no else branch, so this when must cover every chat type. A new type will not
        // compile until it gets its own branch here.
        return when (params.chatType) {
            Chat.ChatType.NORMAL -> sendMessage(input.text)
            Chat.ChatType.SEND_DIRECT_MESSAGE -> sendDirectRequest(input.text)
        }
    }

    override fun execute(input: Chat.Interaction.SendClick): Completable {
        Timber.e("dbg, chatLifecycle XMPP, sendInteracctor, params: %s", params)
        // Clearing and hiding happen only on success. If sending fails, the typed text stays in
        // the input and the error goes to the subscriber.
        return completable(input).doOnComplete {
            inputTextRepository.clear()
            keyboardHelper.hideKeyboard()
        }
    }
}
