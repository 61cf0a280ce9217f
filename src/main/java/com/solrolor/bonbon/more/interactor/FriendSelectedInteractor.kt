/*
 * Saves whether friend request notifications are enabled, using the selected flag of the
 * FriendSelected interaction. The repository write happens only when the returned Completable is
 * subscribed, and it runs on the subscriber's thread.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.more.More.Interaction.FriendSelected
import com.solrolor.bonbon.more.repository.FriendRequestNotificationRepository

import io.reactivex.Completable

class FriendSelectedInteractor(
    private val friendRequestNotificationRepository: FriendRequestNotificationRepository
) : Interactor<FriendSelected> {
    override fun execute(input: FriendSelected): Completable =
        Completable.fromAction { friendRequestNotificationRepository.setEnabled(input.selected) }
}
