/*
 * Marks every message from a contact as read, first through ContactsManager and then in the local
 * database via CommonOrmService. execute chains the two Completables with andThen, so the local
 * update starts only after the manager call finishes without error. Work runs on io and results
 * arrive on main. The local update picks a query by the contact's runtime type: DirectRequest,
 * FlirtRequest or any other SolrolorContact. Each query is keyed by the contact's userId as a
 * string and the signed-in profile's userId.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.DirectRequest
import com.solrolor.bonbon.data.managers.model.FlirtRequest
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService

import io.reactivex.Completable

class SetReadAllMessagesFromContactUseCase(
        private val commonOrmService: CommonOrmService,
        private val contactsManager: ContactsManager,
        private val profileManager: ProfileManager,
        private val schedulerProvider: SchedulerProvider
) {

    private fun setReadAllMessagesFromContact(
            solrolorContact: SolrolorContact
    ): Completable {
        // fromAction defers the manager call until subscription, and any exception it throws
        // becomes an onError.
        return Completable.fromAction {
            contactsManager.setReadAllMessagesFromContact(solrolorContact)
        }
    }

    private fun saveDirectRequest(directRequest: DirectRequest): Boolean {
        return commonOrmService.updateReadForMessagesWithDirectRequestId(
                directRequest.userId.toString(),
                true,
                profileManager.getSolrolorProfile().userId
        )
    }

    private fun saveFlirtRequest(flirtRequest: FlirtRequest): Boolean {
        return commonOrmService.updateReadForMessagesWithFlirtRequestId(
                flirtRequest.userId.toString(),
                true,
                profileManager.getSolrolorProfile().userId
        )
    }

    private fun saveContact(solrolorContact: SolrolorContact): Boolean {
        return commonOrmService.updateReadForMessagesWithContactId(
                solrolorContact.userId.toString(),
                true,
                profileManager.getSolrolorProfile().userId
        )
    }

    private fun saveLocal(solrolorContact: SolrolorContact): Completable {
        return Completable.fromAction {
            // DirectRequest and FlirtRequest are checked before the else branch. The Boolean each
            // update returns is discarded, so a false result still completes.
            when (solrolorContact) {
                is DirectRequest -> saveDirectRequest(solrolorContact)
                is FlirtRequest -> saveFlirtRequest(solrolorContact)
                else -> saveContact(solrolorContact)
            }
        }
    }

    fun execute(solrolorContact: SolrolorContact): Completable {
        return setReadAllMessagesFromContact(solrolorContact)
                .andThen(saveLocal(solrolorContact))
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
    }
}
