package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.connect.mapper.ContactMapper
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Fetches the current user's contacts, maps them and wraps them in
 * {@link GetContactsUseCase.Result#contacts}, returned in a {@link Observable<GetContactsUseCase.Result>}.
 */
class GetContactsUseCase(private val contactsManager: ContactsManager,
        private val contactMapper: ContactMapper,
        private val subscriptionManager: SubscriptionManager) {

    fun execute(): Observable<Result> {
        return getAllContactForPremium()
                .map { contactMapper.map(it) }
                .map { Result(it) }
    }

    // Re-emits the contacts whenever the premium subscription state changes
    private fun getAllContactForPremium(): Observable<List<SolrolorContact>> {
        // combineLatest emits nothing until both sources have emitted at least once; the premium
        // flag is discarded and only triggers re-emission.
        return Observable.combineLatest(
                subscriptionManager.hasValidPremiumSubscriptionRx(),
                contactsManager.contactsRx,
                BiFunction { _: Boolean, contacts: List<SolrolorContact> -> contacts })
    }

    /**
     * Contacts here are already mapped for display, not raw server contacts.
     */
    data class Result(val contacts: List<Contact>)
}
