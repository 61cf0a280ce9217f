/*
 * Accepts a flirt request for a premium subscriber and turns the sender into a local chat contact.
 * Without a valid premium subscription execute returns NEED_SUBSCRIPTION and calls nothing else.
 * Otherwise one chain runs in order: the server accept, a wink report, a database insert, removal
 * from the in-memory contacts list, a contacts reload from the database, a match report, and a
 * reload of all flirts from the server.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.chat.ChatMetricsReporter
import com.solrolor.bonbon.chat.ChatRequestResult
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.FlirtRequest
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class AcceptFlirtRequestUseCase(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val subscriptionManager: SubscriptionManager,
    private val commonOrmService: CommonOrmService,
    private val contactsManager: ContactsManager,
    private val flirtsManager: FlirtsManager,
    private val chatMetricsReporter: ChatMetricsReporter,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    private fun insertContactToDb(solrolorContact: SolrolorContact): Completable {
        return Completable.fromAction {
            commonOrmService.insertContact(solrolorContact.toDaoObject())
        }
    }

    private fun removeContactFromContactsList(solrolorContact: SolrolorContact): Completable {
        return Completable.fromAction {
            contactsManager.removeFromList(solrolorContact)
        }
    }

    private fun loadContactsFromDb(): Completable {
        return Completable.fromAction {
            contactsManager.loadContactsFromDB()
        }
    }

    private fun loadAllFlirts(): Completable {
        return Completable.fromAction {
            flirtsManager.loadAllFlirtsFromServer()
        }
    }

    fun execute(flirtRequest: FlirtRequest): Single<ChatRequestResult> {
        // This check runs when execute is called, not when the Single is subscribed, so a
        // subscription that lapses between the two does not stop the accept.
        if (!subscriptionManager.hasValidPremiumSubscription()) {
            return Single.just(ChatRequestResult.NEED_SUBSCRIPTION)
        }
        return thriftConnector.acceptFlirtRx(profileManager.token, flirtRequest.userId.toInt())
            .doOnSuccess {
                chatMetricsReporter.reportAcceptWink(flirtRequest)
            }
            .toCompletable()
            .andThen(insertContactToDb(flirtRequest))
            .andThen(removeContactFromContactsList(flirtRequest))
            .andThen(loadContactsFromDb())
            .doOnComplete {
                // Runs only after the insert, list removal and reload have all completed, so a
                // failure in any of them means no match is reported even though the server
                // accepted.
                chatMetricsReporter.reportMatch(flirtRequest)
            }
            .andThen(loadAllFlirts())
            .toSingle { ChatRequestResult.ACCEPTED }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
    }

}
