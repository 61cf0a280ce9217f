/*
 * Builds the recent-messages list from every emission of the contacts use case. First it drops
 * matches that have no conversation, which are exactly the matches GetNewLikesAndMatchesUseCase
 * keeps. Then it keeps only incoming chat requests and contacts that are neither direct nor flirt
 * requests.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.connect.helper.ContactHelper
import com.solrolor.bonbon.connect.model.item.Contact

import io.reactivex.Observable

class GetRecentMessagesUseCase(
    private val contactHelper: ContactHelper,
    private val getContactsUseCase: GetContactsUseCase
) {

    fun execute(): Observable<Result> {
        return getAllContactsWithoutMatchesWithNoConversation()
            .map {
                filterOutcomingFlirtsAndDirectRequests(it)
            }
            .map {
                Result(it)
            }
    }

    private fun getAllContactsWithoutMatchesWithNoConversation(): Observable<MutableList<Contact>> {
        return getAllContacts()
            .map {
                filterMatches(it.contacts)
            }
    }

    private fun getAllContacts(): Observable<GetContactsUseCase.Result> = getContactsUseCase.execute()

    private fun filterMatches(contacts: List<Contact>): MutableList<Contact> {
        val list: MutableList<Contact> = java.util.ArrayList()
        for (contact: Contact in contacts) {
            // The check is inverted compared with GetNewLikesAndMatchesUseCase, so a match with no
            // conversation appears in that list and never in this one.
            if (!contactHelper.isMatchWithNoConversation(contact.contact)) {
                list.add(contact)
            }
        }
        return list
    }

    private fun filterOutcomingFlirtsAndDirectRequests(contacts: List<Contact>): List<Contact> {
        val list = mutableListOf<Contact>()
        for (contact in contacts) {
            // A null entry or one with a null inner contact is dropped. An incoming chat request
            // is kept even if it is also a direct or flirt request. Any other direct or flirt
            // request is dropped, so an outgoing flirt is removed.
            if (contact != null && contact!!.contact != null &&
                (contactHelper.isIncomingChatRequest(contact!!.contact) ||
                    (!contactHelper.isDirectRequest(contact!!.contact) &&
                    !contactHelper.isFlirtRequest(contact!!.contact))
                    )
            ) {
                list.add(contact!!)
            }
        }
        return list
    }

    data class Result(
        val contacts: List<Contact>
    )
}
