/*
 * On each resume, logs at error level through Timber the chat Params, whether the friend is among
 * outgoing direct requests, and the stored messages fetched for that friend through
 * CommonOrmService.
 */
package com.solrolor.bonbon.chat.vc.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.chat.vc.Chat.Params
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import timber.log.Timber

class DebugEvent(
    private val params: Params,
    private val directRequestManager: DirectRequestManager,
    private val commonOrmService: CommonOrmService,
    private val profileManager: ProfileManager
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun test() {
        Timber.e("dev, bonbon debug params: %s", params)
        val friendId = params.profileId
        // profileId is parsed with toLong, so it must be numeric for this lookup to run.
        Timber.e("dev, bonbon debug isDrPresent: %s", directRequestManager.isPresentInOutGoingDirectRequests(friendId.toLong()))
        val msg = commonOrmService.getMessagesForContactWithId(friendId, 100, 0, profileManager.userId)
        // joinToString uses its default ", " separator, so all fetched messages appear in a single
        // log entry, each showing receiver, sender, body and type.
        Timber.e("dev, bonbon debug msgs: %s", msg.joinToString {
            "receiver: ${it.receiverId}, " +
                    "sender: ${it.senderId}, " +
                    "body: ${it.body}, " +
                    "type: ${it.typeMessage}, " +
                    "name: ${it.typeMessage.name}"
        })
    }
}
