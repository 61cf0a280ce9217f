/*
 * Removes a contact for the current user. Its local messages are deleted first, and then the
 * contact is either declined as a friend request or blocked. Received gifts, direct requests and
 * contacts are reloaded from the server only when both steps complete, so an error in either step
 * skips the reload. A second entry point looks the contact up by user id and runs the same flow.
 */
package com.solrolor.bonbon.common.usecase

import com.solrolor.bonbon.common.ContactHelper
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService

import io.reactivex.Completable

class DeleteContactUseCase(
    private val contactHelper: ContactHelper,
    private val profileManager: ProfileManager,
    private val contactsManager: ContactsManager,
    private val giftsManager: GiftsManager,
    private val directRequestManager: DirectRequestManager,
    private val friendRequestRepository: FriendRequestRepository,
    private val commonOrmService: CommonOrmService
) {

    private fun deleteAllMessages(contact: SolrolorContact): Completable {
        return Completable.fromAction {
            // Messages are matched by the contact's id as a string together with the current
            // user's id.
            commonOrmService.deleteAllMessagesForContactId(
                contact.userId.toString(),
                profileManager.userId
            )
        }
    }

    private fun declineFriendRequest(contact: SolrolorContact): Completable {
        return friendRequestRepository.declineFriendRequest(contact)
    }

    private fun blockContact(contact: SolrolorContact): Completable {
        return contactsManager.block(contact)

    }

    fun delete(contact: SolrolorContact): Completable {
        return deleteAllMessages(contact)
            .andThen(
                if (contactHelper.isFriendRequest(contact)) {
                    declineFriendRequest(contact)
                } else {
                    blockContact(contact)
                }
            ).doOnComplete {
                giftsManager.loadReceivedGiftsFromServer()
                directRequestManager.loadRequestsFromServer()
                contactsManager.loadContactsFromServer()
            }
    }

    fun delete(userId: String): Completable {
        val contact = contactsManager.getContactForUserId(userId)
        return delete(contact)
    }
}
