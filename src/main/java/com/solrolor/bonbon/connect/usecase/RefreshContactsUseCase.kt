/*
 * Creates a Completable that, on each subscription, calls the contacts, direct request, gifts and
 * flirts managers' server loads one after another and then completes. The loads' return values are
 * not read. Completable.create passes an exception from any call to onError, and the remaining
 * calls are skipped.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.GiftsManager

import io.reactivex.Completable

class RefreshContactsUseCase(
    private val contactsManager: ContactsManager,
        private val directRequestManager: DirectRequestManager,
    private val giftsManager: GiftsManager,
    private val flirtsManager: FlirtsManager
) {

    fun execute(): Completable {
        return Completable.create { emitter ->
            contactsManager.loadContactsFromServer()
            directRequestManager.loadRequestsFromServer()
            contactsManager.loadContactsFromServer()
            directRequestManager.loadRequestsFromServer()
            giftsManager.loadAllSentReceivedGiftsFromServer()
            flirtsManager.loadAllFlirtsFromServer()
            // This is reached only if every load call above returns without throwing.
            emitter.onComplete()
        }
    }
}
