/*
 * Accepts the pending friend request from the chat's other user. The user id in the chat params is
 * looked up as a contact and passed to the friend-request repository. The resulting completable
 * runs on the io scheduler and is observed on main. Unlike the decline path, it does not navigate
 * anywhere.
 */
package com.solrolor.bonbon.chat.vc.interaction

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Completable

class FriendRequestAcceptClickInteractor(
    private val params: Chat.Params,
    private val contactsManager: ContactsManager,
    private val friendRequestRepository: FriendRequestRepository,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<Chat.Interaction.FriendRequestAcceptClick> {
    private fun contact(): SolrolorContact =
        contactsManager.getContactForUserId(params.profileId)

    override fun execute(input: Chat.Interaction.FriendRequestAcceptClick): Completable {
        // contact() runs as soon as execute is called, not when the result is subscribed, so the
        // contact lookup happens on the caller's thread.
        return friendRequestRepository.acceptFriendRequest(contact())
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
