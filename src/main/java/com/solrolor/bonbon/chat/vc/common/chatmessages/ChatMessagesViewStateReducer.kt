/*
 * Turns the stored messages exchanged with one contact into chat-message view states. The contact
 * id in the params selects the messages. Each list that arrives is logged, passed through the
 * mapper and emitted as one state, and reduce returns that stream to its caller.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorMessage
import io.reactivex.Observable
import timber.log.Timber

class ChatMessagesViewStateReducer(
    private val profileManager: ProfileManager,
    private val commonOrmService: CommonOrmService,
    private val chatMessagesViewStateMapper: ChatMessagesViewStateMapper
) : SolrolorArchitecture.Reducer<Chat.Params, Chat.ViewState.ChatMessages> {

    /**
     * Emits an empty list first, so subscribers get a value before the database query yields
     * anything, then each list the query emits. Every emission is logged with each message's
     * sender, receiver, body and type.
     */
    private fun solrolorMessages(profileId: String): Observable<List<SolrolorMessage>> =
        commonOrmService.getMessagesForContactWithIdRx(profileId, 100, 0, profileManager.userId)
            .startWith(emptyList<SolrolorMessage>())
            .doOnNext { msgs ->
                Timber.e("jdoe, bonbon chat messages, size: %s, msg: %s",
                    msgs.size,
                    msgs.joinToString { "sender: ${it.senderId} recceiver: ${it.receiverId}, body: ${it.body}, type: ${it.typeMessage}" }
                )
            }

    /**
     * Each list, including the leading empty one, becomes one view state. doOnError only logs, so
     * an error still ends the stream and reaches the subscriber.
     */
    override fun reduce(params: Chat.Params): Observable<Chat.ViewState.ChatMessages> =
        solrolorMessages(params.profileId)
            .doOnNext { Timber.e("jdoe, vc chatMsg reduce onNext size: %s, msgs: %s", it.size, it.joinToString { it.body })  }
            .map(chatMessagesViewStateMapper::map)
            .doOnNext { Timber.e("jdoe, vc chatMsg reduce onNext map: %s", it) }
            .doOnError { Timber.e(it, "jdoe, vc chatMsg reduce onError: %s", it) }
}
