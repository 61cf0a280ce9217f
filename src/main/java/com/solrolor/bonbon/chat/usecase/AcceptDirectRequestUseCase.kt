/*
 * Accepts a direct request by setting its status to accepted on the server, then making the
 * contact a local chat contact. execute builds one chain in this order: the server call, an event
 * post and match report on success, a database insert, removal from the in-memory list, and a
 * reload of contacts from the database. Each step waits for the one before, and an error at any
 * step skips the rest and reaches the subscriber.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.chat.ChatMetricsReporter
import com.solrolor.bonbon.chat.ChatRequestResult
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.DirectRequest
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bus.BusProvider
import com.solrolor.sdk.v2.DirectRequestStatus

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class AcceptDirectRequestUseCase(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val commonOrmService: CommonOrmService,
    private val contactsManager: ContactsManager,
    private val chatMetricsReporter: ChatMetricsReporter,
    private val busProvider: BusProvider,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    companion object {
        private const val ACCEPT_DIRECT_REQUEST = "accept_direct_request"
    }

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

    /**
     * Nothing runs until subscription, but the token and request id are read when execute is
     * called. subscribeOn then moves the server call and every fromAction step onto ioScheduler,
     * and observeOn delivers ACCEPTED or the error on mainScheduler.
     */
    fun execute(directRequest: DirectRequest): Single<ChatRequestResult> {
        return thriftConnector.changeDirectRequestStatusRx(
            profileManager.token,
            directRequest.directRequestId.toLong(),
            DirectRequestStatus.ACCEPTED,
            ACCEPT_DIRECT_REQUEST
        )
            .doOnSuccess {
                // Runs on the io thread, so bus subscribers receive the server response there, not
                // on the main thread.
                busProvider.post(it)
                chatMetricsReporter.reportMatch(directRequest)
            }
            .toCompletable()
            .andThen(insertContactToDb(directRequest))
            .andThen(removeContactFromContactsList(directRequest))
            .andThen(loadContactsFromDb())
            .toSingle { ChatRequestResult.ACCEPTED }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
    }

}
