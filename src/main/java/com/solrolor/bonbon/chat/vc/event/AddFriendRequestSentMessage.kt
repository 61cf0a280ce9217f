/*
 * On each resume of the observed lifecycle, inserts a local "friend request sent" message into a
 * direct-message chat when that conversation has none yet. onResume starts a Completable on the io
 * scheduler. Its body reads the user id and the chat's Params, then counts existing
 * FRIEND_REQUEST_SENT messages for the pair through CommonOrmService. It writes a new message only
 * when that count is zero. The subscription is kept in the injected CompositeDisposable.
 */
package com.solrolor.bonbon.chat.vc.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.chat.vc.Chat.ChatType
import com.solrolor.bonbon.chat.vc.Chat.Params
import com.solrolor.bonbon.chat.vc.common.ChatTextProvider
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.objects.chat.StageMessage
import com.solrolor.objects.chat.TypeMessage
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

class AddFriendRequestSentMessage(
    private val params: Params,
    private val profileManager: ProfileManager,
    private val commonOrmService: CommonOrmService,
    private val chatTextProvider: ChatTextProvider,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * Each resume repeats the check, but once the first message is stored, a later resume finds a
     * non-zero count and inserts nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        disposable.add(
            checkIfNeedToAddFriendRequestSentMessage()
                .subscribeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    /**
     * Because && short-circuits, the database is queried only for SEND_DIRECT_MESSAGE chats;
     * userId must be numeric because it is parsed with toLong.
     */
    private fun shouldAddFriendRequestMessage(userId: String, friendId: String, chatType: ChatType): Boolean {
        return chatType == ChatType.SEND_DIRECT_MESSAGE
                && commonOrmService.getMessageCountForContactWithId(friendId, userId.toLong(), TypeMessage.FRIEND_REQUEST_SENT) == 0L
    }

    private fun checkIfNeedToAddFriendRequestSentMessage(): Completable {
        return Completable.create {
            val userId = profileManager.userId.toString()
            val friendId = params.profileId
            val chatType = params.chatType
            val shouldAddFriendRequestMessage = shouldAddFriendRequestMessage(userId, friendId, chatType)
            if (!shouldAddFriendRequestMessage) {
                it.onComplete()
            } else {
                if (shouldAddFriendRequestMessage) {
                    insertFriendRequestSentMessage(userId, friendId)
                    it.onComplete()
                }
            }
        }
    }

    /**
     * The current time in milliseconds is used as both the message id and its timestamp. The
     * message is stored already marked DELIVERED, with body text from ChatTextProvider.
     */
    private fun insertFriendRequestSentMessage(userId: String, friendId: String) {
        val timestamp = System.currentTimeMillis()
        commonOrmService.insertMessage(SolrolorMessage().apply {
            id = timestamp.toString()
            this.senderId = userId
            this.receiverId = friendId
            this.body = chatTextProvider.friendRequestSent()
            this.createdDate = Date(timestamp)
            this.timestamp = timestamp
            this.typeMessage = TypeMessage.FRIEND_REQUEST_SENT
            this.stageMessage = StageMessage.DELIVERED
        }, userId.toLong())
    }
}
