/*
 * Declines an incoming chat request and refreshes the affected local data as a side effect inside
 * the returned stream. Unlike the accept path, the data set for the request's kind is reloaded
 * before the contacts. A declined flirt also reports a metric keyed by the contact's user id.
 * Nothing runs until the stream is subscribed and the helper emits a response.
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
import com.solrolor.report.MetricsReporter

/**
 * Declines the incoming chat request and retrieves updated contacts and request data
 */
class DeclineIncomingChatRequestUseCase(
    private val chatRequestHelper: ChatRequestHelper,
    private val contactsManager: ContactsManager,
    private val directRequestManager: DirectRequestManager,
    private val giftsManager: GiftsManager,
    private val flirtsManager: FlirtsManager,
    private val metricsReporter: MetricsReporter
) {

    fun execute(params: Params) = chatRequestHelper.declineChatRequest(params.contact.contact)
            .map { requestResponse ->
                with(requestResponse.contact) {
                    processDeclinedChatRequest(this)
                }
                // The declined flag comes from the response, while the contact is the one passed
                // in params.
                Result(requestResponse.declined, params.contact)
            }

    /**
     * The checks are tried in order and only the first match runs. Contacts are reloaded
     * afterwards in every case, including when no check matches.
     */
    private fun processDeclinedChatRequest(contact: SolrolorContact) {
        when {
            ChatRequestHelper.isDirectMessage(contact) -> processDeclinedDirectMessage(contact)
            ChatRequestHelper.isGiftRequest(contact) -> processDeclinedGift(contact)
            ChatRequestHelper.isFlirtRequest(contact) -> processDeclinedFlirt(contact)
        }
        contactsManager.loadContactsFromServer()
    }

    private fun processDeclinedDirectMessage(contact: SolrolorContact) {
        directRequestManager.loadRequestsFromServer()
    }

    private fun processDeclinedGift(contact: SolrolorContact) {
        // Gift contacts that are not a GiftTransaction are not removed locally. Here the removal
        // flag is true, the opposite of the accept path.
        if (contact is GiftTransaction) {
            contactsManager.removeGiftTransaction(contact, true)
        }
        // Only received gifts are reloaded, while the accept path reloads both sent and received
        // gifts.
        giftsManager.loadReceivedGiftsFromServer()
    }

    private fun processDeclinedFlirt(contact: SolrolorContact) {
        flirtsManager.loadAllFlirtsFromServer()
        // Reported after the flirts reload call, using the declined contact's userId.
        metricsReporter.reportDeleteWink(contact.userId)
    }

    data class Result(val declined: Boolean, val contact: Contact)

    data class Params(val contact: Contact)
}
