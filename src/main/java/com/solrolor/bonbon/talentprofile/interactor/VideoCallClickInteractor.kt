/*
 * Decides what happens when the call button on a talent profile is pressed, using the current
 * star, the user's point balance and the profile's price. The user's points are checked first,
 * then the star's queue length. If points are short, a recharge dialog opens. If the queue has
 * room, a booking is made and the app moves to the queue. Otherwise a send-message dialog is
 * shown, and confirming it starts the friend-request flow. Dialog and navigation work is scheduled
 * on the main scheduler, except for the send-message dialog and the friend-request flow, which
 * have no `subscribeOn`.
 */
package com.solrolor.bonbon.talentprofile.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.bonbon.purchase.RechargePointsDialog
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.common.TalentProfileNavigator
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider
import com.solrolor.bonbon.talentprofile.ui.ErrorDialogCreator
import com.solrolor.bonbon.talentprofile.ui.SendMessageDialogCreator
import com.solrolor.bonbon.talentprofile.ui.TalentOccupiedDialogCreator
import com.solrolor.bonbon.talentprofile.ui.TalentOfflineDialogCreator
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment
import com.solrolor.bonbon.videochat.VideoChatManager2
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Handles clicking on the call button
 */
class VideoCallClickInteractor(private val params: TalentProfile.Param,
                               private val starStateProvider: StarStateProvider,
                               private val videoChatManager2: VideoChatManager2,
                               private val accountManager: AccountManager,
                               private val talentProfileFragment: TalentProfileFragment,
                               private val talentProfileNavigator: TalentProfileNavigator,
                               private val startFriendRequest: StartFriendRequest,
                               private val rechargePointsDialog: RechargePointsDialog,
                               talentOccupiedDialogCreator: TalentOccupiedDialogCreator,
                               talentOfflineDialogCreator: TalentOfflineDialogCreator,
                               private val sendMessageDialogCreator: SendMessageDialogCreator,
                               private val errorDialogCreator: ErrorDialogCreator,
                               private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<TalentProfile.Interaction.VideoCallClick> {

    /**
     * Returns a Completable that completes once the user's choice has been handled; no work beyond
     * reading state happens until it is subscribed.
     */
    override fun execute(input: TalentProfile.Interaction.VideoCallClick): Completable {
        // Without a current star, nothing can be decided, so the stream fails at once instead of
        // throwing.
        val star = starStateProvider.currentStar ?: return Completable.error(IllegalStateException("$this currentStar is null"))
        val talentQueue = star.queue
        val yourPoints = accountManager.currentPoints()
        val neededPoint = params.price
        // The order of the branches matters: with 50 points and a price of 100, the first branch
        // wins and no booking is tried, however short the queue is.
        return when {
            cannotPurchaseCall(yourPoints, neededPoint) -> showRechargePopup(yourPoints, neededPoint)
            // Reached only when points are enough; a queue length equal to or above
            // `Stars.MAX_QUEUE` falls through to the message dialog.
            canBookAndGoToQueue(talentQueue) -> bookAndGoToQueue(star.id)
            else -> showTalentOccupiedDialog(star.name)
                    .flatMapCompletable { type ->
                        when (type) {
                            // Confirming leads to the friend-request flow for the profile in
                            // `params`, not for the star's id.
                            Action.PURCHASE -> sendMessage(params.profileId)
                            Action.CANCEL -> Completable.complete()
                        }
                    }
        }
    }

    /**
     * Both buttons complete the stream, so the caller finishes either way; confirming also opens
     * the purchase dialog on the parent fragment manager.
     */
    private fun showRechargePopup(yourPoints: Int, neededPoint: Int) =
            Completable.create { emitter ->
                rechargePointsDialog.show(fragment = talentProfileFragment,
                        yourPoints = yourPoints, neededPoints = neededPoint,
                        confirm = { PurchasePointsDialog.show(talentProfileFragment.parentFragmentManager); emitter.onComplete() },
                        cancel = { emitter.onComplete() })
            }.subscribeOn(schedulerProvider.main())

    /**
     * Both buttons emit a value, so the Single always succeeds once a button is pressed.
     */
    private fun showTalentOccupiedDialog(name: String) =
            Single.create<Action> { emitter ->
                sendMessageDialogCreator.show(
                        name = name,
                        confirm = { emitter.onSuccess(Action.PURCHASE) },
                        cancel = { emitter.onSuccess(Action.CANCEL) })
            }

    /**
     * The booking result decides the next step: success moves to the queue screen for the same id,
     * and failure shows the error dialog.
     */
    private fun bookAndGoToQueue(id: String): Completable {
        return videoChatManager2.book(id)
                .flatMapCompletable { isSuccess ->
                    when (isSuccess) {
                        // The UI step is moved to the main scheduler because the booking result
                        // may arrive on another thread.
                        true -> navigateToQueue(id).subscribeOn(schedulerProvider.main())
                        false -> showErrorDialog().subscribeOn(schedulerProvider.main())
                    }
                }
    }

    private fun showErrorDialog(): Completable {
        return Completable.fromAction { errorDialogCreator.show() }
    }

    private fun navigateToQueue(id: String): Completable {
        return Completable.fromAction {
            talentProfileNavigator.navigateToTalentQueue(id)
        }
    }

    private fun sendMessage(id: String): Completable {
        return Completable.fromAction {
            // `requireActivity` throws if the fragment is detached, which turns into an error on
            // this Completable.
            startFriendRequest.startFriendRequest(talentProfileFragment.requireActivity(), id, openChat = { talentProfileNavigator.navigateToChat(id) }, sendFriendRequest = { talentProfileNavigator.navigateToSendAMessage(id) })
        }
    }

    /**
     * This is a strict comparison, so a balance that exactly equals the price is enough to call.
     */
    private fun cannotPurchaseCall(yourPoints: Int, neededPoint: Int) = yourPoints < neededPoint

    private fun canBookAndGoToQueue(queue: Int) = queue < Stars.MAX_QUEUE

    /**
     * These are the outcomes of the send-message dialog; PURCHASE is emitted by its confirm
     * button.
     */
    enum class Action {
        CANCEL, PURCHASE
    }
}
