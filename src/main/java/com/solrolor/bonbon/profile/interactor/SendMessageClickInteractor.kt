/*
 * Handles a send-message click by reading the current profile once and then, on the main
 * scheduler, passing its id and the fragment's activity to StartFriendRequest. Two callbacks go
 * with that call: one opens the chat and the other opens the send-a-message screen. The returned
 * Completable finishes when that call returns. Whether or when either callback runs is left to
 * StartFriendRequest.
 */
package com.solrolor.bonbon.profile.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.profile.Profile
import com.solrolor.bonbon.profile.common.ProfileNavigator
import com.solrolor.bonbon.profile.repository.ProfileRepository
import com.solrolor.bonbon.profile.ui.ProfileFragment
import io.reactivex.Completable

class SendMessageClickInteractor (
    private val profileFragment: ProfileFragment,
    private val profileNavigator: ProfileNavigator,
    private val startFriendRequest: StartFriendRequest,
    private val profileRepository: ProfileRepository,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<Profile.Interaction.SendMessageClick> {

    /**
     * Only the first profile emission is used, and an empty stream makes execute fail.
     */
    private fun profile() = profileRepository.profile().firstOrError()

    override fun execute(input: Profile.Interaction.SendMessageClick): Completable {
        return profile()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                // requireActivity throws if the fragment is detached, and doOnSuccess turns that
                // throw into an error of the returned Completable.
                startFriendRequest.startFriendRequest(
                    profileFragment.requireActivity(),
                    it.id,
                    {
                        profileNavigator.navigateToChat(it.id)
                    },
                    {
                        profileNavigator.navigateToSendAMessage(it.id)
                    }
                )
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }
}
