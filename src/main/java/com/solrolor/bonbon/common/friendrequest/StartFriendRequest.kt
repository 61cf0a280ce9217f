/*
 * Routes an attempt to contact a user by comparing the current points with the direct message cost
 * from the store. Both entry points read the points and the cost once. They then show either a
 * confirmation dialog that runs the caller's send action, or a recharge dialog whose confirm opens
 * the point purchase dialog. Only startFriendRequest first checks whether the user is already a
 * contact; if so, it opens the chat with no dialog.
 */
package com.solrolor.bonbon.common.friendrequest

import androidx.fragment.app.FragmentActivity
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.bonbon.store.StoreManager

class StartFriendRequest(
    private val accountManager: AccountManager,
    private val storeManager: StoreManager,
    private val contactsManager: ContactsManager,
    private val friendRequestDialogCreator: FriendRequestDialogCreator
) {

    fun startFriendRequest(activity: FragmentActivity, userId: String, openChat: () -> Unit, sendFriendRequest: () -> Unit) {
        val pointsAvailable = pointsAvailable()
        val friendRequestCost = friendRequestPointCost()
        if (isMatch(userId)) {
            openChat.invoke()
        } else if (canSendFriendRequest(pointsAvailable, friendRequestCost)) {
            friendRequestDialogCreator.showStartFriendRequest(activity, friendRequestCost, sendFriendRequest)
        } else {
            friendRequestDialogCreator.showRechargePoints(activity, pointsAvailable, friendRequestCost) {
                PurchasePointsDialog.show(activity.supportFragmentManager)
            }
        }
    }

    /**
     * Skips the contact check, so matches also pay. The purchasing callback runs right after the
     * purchase dialog is shown, and only when the recharge dialog is confirmed.
     */
    fun startFriendRequestAlsoForMatches(activity: FragmentActivity, userId: String, sendFriendRequest: () -> Unit, purchasing: () -> Unit) {
            val pointsAvailable = pointsAvailable()
            val friendRequestCost = friendRequestPointCost()
            val canSendFriendRequest = canSendFriendRequest(pointsAvailable, friendRequestCost)
            if (canSendFriendRequest) {
                friendRequestDialogCreator.showStartFriendRequest(activity, friendRequestCost, sendFriendRequest)
            } else if (canSendFriendRequest.not()) {
                friendRequestDialogCreator.showRechargePoints(activity, pointsAvailable, friendRequestCost) {
                    PurchasePointsDialog.show(activity.supportFragmentManager)
                    purchasing.invoke()
                }
            }
    }

    private fun pointsAvailable(): Int = accountManager.currentPoints()

    private fun friendRequestPointCost(): Int = storeManager.getDirectMessageCost()

    private fun isMatch(userId: String): Boolean = contactsManager.isContactPresent(userId)

    /**
     * Equal counts are enough: 10 points against a cost of 10 allows sending, while 9 shows the
     * recharge dialog.
     */
    private fun  canSendFriendRequest(pointsAvailable: Int, friendRequestCost: Int): Boolean = pointsAvailable >= friendRequestCost
}
