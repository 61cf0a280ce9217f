/*
 * Derives the matches from each contacts emission. It drops entries that are not ContactItem, and
 * drops contacts whose matched value is zero. Each remaining ContactItem is wrapped in a
 * MatchItem, keeping the input order.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.connect.model.item.ContactItem
import com.solrolor.bonbon.connect.model.item.MatchItem

import io.reactivex.Observable

class GetMatchesUseCase(private val getContactsUseCase: GetContactsUseCase) {
    fun execute(): Observable<Result> = getContactsUseCase.execute()
        .map { it.contacts }
        .map { mapMatches(it) }
        .map { Result(it) }

    /**
     * Builds a fresh list for every emission, so an empty contacts list yields an empty matches
     * list.
     */
    private fun mapMatches(contacts: List<Contact>): List<MatchItem> {
        return mutableListOf<MatchItem>().also { list ->
            contacts.forEach { contact ->
                if (contact is ContactItem && isMatch(contact)) {
                    list.add(mapMatchItem(contact))
                }
            }
        }
    }

    private fun isMatch(contactItem: ContactItem): Boolean {
        // Any nonzero matched value, including a negative one, counts as a match.
        return contactItem.contact.matched != 0L
    }

    private fun mapMatchItem(contactItem: ContactItem): MatchItem {
        return MatchItem(contactItem)
    }

    data class Result(val matches: List<MatchItem>)
}
