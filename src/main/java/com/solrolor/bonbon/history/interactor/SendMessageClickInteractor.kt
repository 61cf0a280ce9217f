/*
 * Handles a send-message click by starting a friend request from the hosting activity. Navigation
 * is delegated to two callbacks: one opens the chat and one opens the send-a-message screen.
 * StartFriendRequest decides which callback runs.
 */
package com.solrolor.bonbon.history.interactor

import androidx.fragment.app.FragmentActivity
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.history.History.Interaction
import com.solrolor.bonbon.history.common.HistoryNavigator
import com.solrolor.bonbon.history.ui.HistoryFragment
import io.reactivex.Completable

class SendMessageClickInteractor(private val historyFragment: HistoryFragment,
                                 private val historyNavigator: HistoryNavigator,
                                 private val startFriendRequest: StartFriendRequest) :
        Interactor<Interaction.SendMessageClick> {

    override fun execute(input: Interaction.SendMessageClick): Completable {
        return Completable.fromAction {
            // The fragment's activity is read only at subscription time. If the fragment is
            // detached, activity is null and the cast throws, so the Completable ends with an
            // error.
            startFriendRequest.startFriendRequest(historyFragment.activity as FragmentActivity,
                    input.profile.id,
                    { historyNavigator.navigateToChat(input.profile.id) },
                    { historyNavigator.navigateToSendAMessage(input.profile.id) })
        }
    }
}
