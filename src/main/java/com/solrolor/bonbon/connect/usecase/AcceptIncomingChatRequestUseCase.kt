/*
 * Accepts an incoming chat request and refreshes the affected local data inside the returned
 * stream. execute passes the wrapped contact to the helper. For each response it reloads contacts
 * from the server, then reloads one data set chosen by the kind of request: direct requests, gifts
 * or flirts. This work runs in the map before the Result is emitted, so it happens only once the
 * stream is subscribed and the helper emits.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.connect.helper.ChatRequestHelper
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.model.GiftTransaction
import com.solrolor.bonbon.data.managers.model.SolrolorContact

/**
 * Accepts the incoming chat request and retrieves updated contacts and request data
 */
class AcceptIncomingChatRequestUseCase(
    private val chatRequestHelper: ChatRequestHelper,
    private val contactsManager: ContactsManager,
    private val directRequestManager: DirectRequestManager,
    private val giftsManager: GiftsManager,
    private val flirtsManager: FlirtsManager
) {

    /**
     * The Result takes the accepted flag from the response but the contact from params, not the
     * contact returned in the response.
     */
    fun execute(params: Params) = chatRequestHelper.acceptChatRequest(params.contact.contact)
            .map { requestResponse ->
                with(requestResponse.contact) {
                    processAcceptedChatRequest(this)
                }
                Result(requestResponse.accepted, params.contact)
            }

    /**
     * Contacts are always reloaded first. The checks are tried in order and only the first match
     * runs, so a contact that matches none gets only the contacts reload.
     */
    private fun processAcceptedChatRequest(contact: SolrolorContact) {
        contactsManager.loadContactsFromServer()

        when {
            ChatRequestHelper.isDirectMessage(contact) -> processAcceptedDirectMessage()
            ChatRequestHelper.isGiftRequest(contact) -> processAcceptedGift(contact)
            ChatRequestHelper.isFlirtRequest(contact) -> processAcceptedFlirt()
        }
    }

    private fun processAcceptedDirectMessage() {
        directRequestManager.loadRequestsFromServer()
    }

    private fun processAcceptedGift(contact: SolrolorContact) {
        // Only a GiftTransaction is removed locally. Here the flag is false, while the decline
        // path passes true.
        if (contact is GiftTransaction) {
            contactsManager.removeGiftTransaction(contact, false)
        }
        giftsManager.loadAllSentReceivedGiftsFromServer()
    }

    private fun processAcceptedFlirt() {
        flirtsManager.loadAllFlirtsFromServer()
    }

    data class Result(val accepted: Boolean, val contact: Contact)

    data class Params(val contact: Contact)
}
