/*
 * Turns a friend-request click into a Completable that shows the history friend-request dialog
 * when it is subscribed.
 */
package com.solrolor.bonbon.history.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.history.History.Interaction
import com.solrolor.bonbon.history.ui.dialog.HistoryDialogCreator
import io.reactivex.Completable

class FriendRequestClickInteractor(
    private val historyDialogCreator: HistoryDialogCreator
) : Interactor<Interaction.FriendRequestClick> {

    override fun execute(input: Interaction.FriendRequestClick): Completable {
        // fromAction completes as soon as showFriendRequest returns. It does not wait for the user
        // to answer the dialog.
        return Completable.fromAction {
            historyDialogCreator.showFriendRequest {

            }
        }
    }
}
