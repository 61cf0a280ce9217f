/*
 * Accepts a gift by asking the server to match with the gift sender, then reloading contacts from
 * the server so the new match appears. The server's response value is dropped, and callers get
 * ACCEPTED once both steps finish.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.chat.ChatRequestResult
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.GiftTransaction

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class AcceptGiftRequestUseCase(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val contactsManager: ContactsManager,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    private fun reloadContacts(): Completable {
        return Completable.fromAction {
            contactsManager.loadContactsFromServer()
        }
    }

    fun execute(giftTransaction: GiftTransaction): Single<ChatRequestResult> {
        return thriftConnector.matchWithGiftSenderRx(
            profileManager.token,
            giftTransaction.userId.toInt(),
            null
        )
            .toCompletable()
            .andThen(reloadContacts())
            .toSingle { ChatRequestResult.ACCEPTED }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
    }

}
