/*
 * Declines the friend request from the chat's other user and then leaves the chat. The user id in
 * the params is looked up as a contact. The repository's decline completable runs on the io
 * scheduler, and the navigator goes back only after it completes.
 */
package com.solrolor.bonbon.chat.vc.interaction

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.ChatNavigator
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Completable

class FriendRequestDeclineClickInteractor(
    private val params: Chat.Params,
    private val contactsManager: ContactsManager,
    private val friendRequestRepository: FriendRequestRepository,
    private val chatNavigator: ChatNavigator,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<Chat.Interaction.FriendRequestDeclineClick> {
    private fun contact(): SolrolorContact =
        contactsManager.getContactForUserId(params.profileId)

    override fun execute(input: Chat.Interaction.FriendRequestDeclineClick): Completable {
        return friendRequestRepository.declineFriendRequest(contact())
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnComplete {
                // This runs on the main scheduler because it comes after observeOn. If the decline
                // fails, there is no navigation and the error goes to the subscriber.
                chatNavigator.navigateBack()
            }
    }
}
