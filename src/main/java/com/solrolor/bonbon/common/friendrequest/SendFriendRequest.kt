/*
 * Sends a friend request as a quick gift to the user, choosing a random gift. The send is wrapped
 * in a Completable, so it runs only when subscribed.
 */
package com.solrolor.bonbon.common.friendrequest

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.GiftsManager
import io.reactivex.Completable

class SendFriendRequest(
    directRequestManager: DirectRequestManager,
    private val giftsManager: GiftsManager,
    schedulerProvider: SchedulerProvider
) {
    fun sendFriendRequest(userId: String): Completable =
        Completable.create { emitter ->
            val randomGift = giftsManager.getRandomGift()
            // userId must parse as an Int; otherwise toInt throws and the Completable errors
            // instead of completing.
            giftsManager.sendQuickGift(randomGift.giftId, userId.toInt(), "", "", false, "send_gift")
            emitter.onComplete()
        }
}
