/*
 * Interactor for the send-message click. It takes the current star's id from StarStateProvider and
 * hands it to StartFriendRequest along with the hosting activity and two navigation callbacks, one
 * opening the chat and one opening the send-a-message screen. Which callback runs is decided
 * inside StartFriendRequest. With no current star or no id, the returned Completable completes
 * without doing anything.
 */
package com.solrolor.bonbon.talentprofile.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.common.TalentProfileNavigator
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment
import io.reactivex.Completable

class SendMessageClickInteractor(
    private val talentProfileFragment: TalentProfileFragment,
    private val talentProfileNavigator: TalentProfileNavigator,
    private val starStateProvider: StarStateProvider,
    private val startFriendRequest: StartFriendRequest
) : SolrolorArchitecture.Interactor<TalentProfile.Interaction.SendMessageClick> {

        override fun execute(input: TalentProfile.Interaction.SendMessageClick): Completable =
            starStateProvider.currentStar?.id?.let {
                Completable.fromAction {
                    startFriendRequest
                        .startFriendRequest(
                            activity = talentProfileFragment.requireActivity(),
                            userId = it,
                            openChat = {
                                talentProfileNavigator.navigateToChat(it)
                            },
                            sendFriendRequest = {
                                talentProfileNavigator.navigateToSendAMessage(it)
                            }
                        )
                }
            } ?: Completable.complete()
}
