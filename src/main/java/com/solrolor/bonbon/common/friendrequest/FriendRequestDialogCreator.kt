/*
 * Builds the two friend request dialogs on a new BaseDialog each time, filling string resources
 * with point counts converted to text. The caller's confirm lambda is passed straight through as
 * the dialog's confirm action.
 */
package com.solrolor.bonbon.common.friendrequest

import android.app.Activity
import com.solrolor.bonbon.R
import com.solrolor.bonbon.views.vc.BaseDialog

class FriendRequestDialogCreator {

    fun showStartFriendRequest(activity: Activity, pointsToSendFriendRequest: Int, confirm: () -> Unit) {
        BaseDialog().show(
            activity = activity,
            icon = R.drawable.vc_ic_friend_request,
            title = activity.getString(R.string.friend_request_title),
            message = activity.getString(R.string.friend_request_message, pointsToSendFriendRequest.toString()),
            confirm = confirm
        )
    }

    fun showRechargePoints(activity: Activity, actualPoints: Int, neededPoints: Int, confirm: () -> Unit) {
        BaseDialog().show(
            activity = activity,
            icon = R.drawable.vc_ic_recharge_points,
            title = activity.getString(R.string.insufficient_points_title),
            message = activity.getString(
                R.string.insufficient_points_message,
                actualPoints.toString(),
                neededPoints.toString()
            ),
            confirm = confirm
        )
    }
}
