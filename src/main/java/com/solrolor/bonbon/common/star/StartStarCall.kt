/*
 * Starts a paid call with a star by choosing one of three flows and wrapping it in a Completable.
 * call checks points first, then queue length. Too few points opens the recharge dialog. A short
 * enough queue books the star and then runs the caller's navigateToQueue. Otherwise a
 * talent-occupied dialog is shown, and a failed booking shows an error dialog instead of
 * navigating.
 */
package com.solrolor.bonbon.common.star

import android.app.Activity
import androidx.fragment.app.Fragment
import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.common.star.dialogs.ErrorDialogCreator
import com.solrolor.bonbon.common.star.dialogs.TalentOccupiedDialogCreator
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.bonbon.purchase.RechargePointsDialog
import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.videochat.VideoChatManager2
import io.reactivex.Completable

class StartStarCall(private val accountManager: AccountManager,
                    private val videoChatManager2: VideoChatManager2,
                    private val rechargePointsDialog: RechargePointsDialog,
                    private val talentOccupiedDialogCreator: TalentOccupiedDialogCreator,
                    private val errorDialogCreator: ErrorDialogCreator,
                    private val schedulerProvider: SchedulerProvider) {


    fun call(fragment: Fragment, star: Star, price: Int, navigateToQueue: Completable): Completable {
        val queueSize = star.queue
        val yourPoints = accountManager.currentPoints()


        return when {
            // Points are checked before the queue, so a user short of points sees the recharge
            // popup even when the star is free.
            cannotPurchaseCall(yourPoints, price) -> {
                showRechargePopup(fragment, yourPoints, price)

            }
            // With MAX_QUEUE at 1, booking goes ahead only when the queue is empty (size 0).
            canBookAndGoToQueue(queueSize) -> {
                val activity = fragment.requireActivity()
                bookAndGoToQueue(activity, star.id, navigateToQueue)
            }
            else -> {
                val activity = fragment.requireActivity()
                showTalentOccupiedDialog(activity, star.name)
            }
        }
    }

    private fun cannotPurchaseCall(yourPoints: Int, neededPoint: Int) = yourPoints < neededPoint

    private fun canBookAndGoToQueue(queueSize: Int): Boolean {
        val maxQueueSize = MAX_QUEUE
        return queueSize < maxQueueSize
    }

    /**
     * The Completable completes on either dialog callback; only the first also opens the points
     * purchase dialog, so the caller cannot tell which path was taken.
     */
    private fun showRechargePopup(fragment: Fragment, yourPoints: Int, neededPoint: Int): Completable {
        return Completable.create { completable ->
            rechargePointsDialog.show(
                fragment,
                yourPoints,
                neededPoint,
                {
                    PurchasePointsDialog.show(fragment.parentFragmentManager)
                    completable.onComplete()
                },
                {
                    completable.onComplete()
                }
            )
        }.subscribeOn(schedulerProvider.main())
    }

    private fun bookAndGoToQueue(activity: Activity, starId: String, navigateToQueue: Completable): Completable {
        return videoChatManager2.book(starId)
                .flatMapCompletable {
                    // A false booking result is treated as failure and turns into the error
                    // dialog; true runs navigateToQueue on the main scheduler.
                    if (!it) {
                        showErrorDialog(activity).subscribeOn(schedulerProvider.main())
                    } else {
                        navigateToQueue.subscribeOn(schedulerProvider.main())
                    }
                }
    }

    private fun showTalentOccupiedDialog(activity: Activity, name: String): Completable {
        return Completable.fromAction {
            talentOccupiedDialogCreator.show(activity, name)
        }
    }

    private fun showErrorDialog(activity: Activity): Completable {
        return Completable.fromAction {
            errorDialogCreator.show(activity)
        }
    }

    companion object {
        /**
         * A queue length at or above this value means the star counts as occupied.
         */
        private var MAX_QUEUE = 1
    }
}
