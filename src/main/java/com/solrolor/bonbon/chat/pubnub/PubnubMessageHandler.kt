/*
 * Routes each incoming PubNub message by the keys in its deserialized payload. A block or match
 * key unsubscribes from that contact's channels and reloads contacts. A typing key posts a typing
 * event, and a delivered key goes to its own handler. Any other payload is a chat message: it is
 * skipped if already stored, otherwise it raises a notification, is saved, and is announced on the
 * bus. `activeChatSession` is set from outside and suppresses notifications for the chat currently
 * shown.
 */
package com.solrolor.bonbon.chat.pubnub

import android.content.Context
import com.solrolor.bonbon.chat.ActiveChatSession
import com.solrolor.bonbon.chat.events.ChatTypingEvent
import com.solrolor.bonbon.chat.events.ReceivedMessageEvent
import com.solrolor.bonbon.chat.pubnub.model.Deserializer
import com.solrolor.bonbon.chat.pubnub.model.Message
import com.solrolor.bonbon.chat.pubnub.model.MessageKey
import com.solrolor.bonbon.common.R
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.NotificationGroupManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.utils.PushUtil
import com.solrolor.bus.BusProvider
import com.solrolor.objects.TypeNotification
import com.solrolor.objects.chat.StageMessage
import com.solrolor.report.GAManager
import com.solrolor.report.MetricsReporter
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import io.reactivex.Completable
import timber.log.Timber

class PubnubMessageHandler(private val context: Context,
                           private val profileManager: ProfileManager,
                           private val contactsManager: ContactsManager,
                           private val gaManager: GAManager,
                           private val busProvider: BusProvider,
                           private val metricsReporter: MetricsReporter,
                           private val commonOrmService: CommonOrmService,
                           private val notificationGroupManager: NotificationGroupManager) {
    /**
     * Created on first use, so building the handler does not build a deserializer.
     */
    private val deserializer: Deserializer by lazy { Deserializer() }

    /**
     * Starts as the null session object; its `userId` is compared with each sender to decide
     * whether to notify.
     */
    var activeChatSession: ActiveChatSession = ActiveChatSession.nullActiveChatSession()

    /**
     * Nothing runs until the returned Completable is subscribed. `onComplete` is reached after
     * every branch, including when `deserialize` returns null, so an unreadable message completes
     * without any effect.
     */
    fun handleMessage(pubnub: PubNub, pnMessageResult: PNMessageResult) = Completable.create {
        deserializer.deserialize(pnMessageResult.message)?.let { msg ->
            val payload = msg.payload

            Timber.e("gei, pubnub handle message payload: %s", payload.keys.map { "$it: ${msg.payload[it]}" }.joinToString())

            payload.apply {
                when {
                    // The branch order sets priority: a payload holding both a block or match key
                    // and a typing key is handled only as a block.
                    containsKey(MessageKey.BLOCK.asKey()) || containsKey(MessageKey.MATCH.asKey()) -> handleBlockedContact(pubnub, msg, payload)
                    containsKey(MessageKey.TYPING.asKey()) -> handleTypingMessage(msg, payload)
                    containsKey(MessageKey.DELIVERED.asKey()) -> handleDeliveredMessage(msg, payload)
                    else -> {
                        // The duplicate check keys on message id followed by sender id, e.g. id
                        // "42" from user "7" is looked up as "427". Only a null lookup result
                        // leads to handling.
                        commonOrmService.getMessagesWithId("${msg.id}${msg.sourceUser}") ?: handleIncomingMessage(msg, payload)
                    }
                }
            }
        }

        it.onComplete()
    }

    private fun handleBlockedContact(pubnub: PubNub, message: Message, payload: Map<String, String>) {
        // Matches by comparing each contact's id as text with `sourceUser`. When no contact
        // matches, nothing is unsubscribed, but contacts are still reloaded.
        val contact = contactsManager.contacts.firstOrNull { it.userId.toString() == message.sourceUser }
        if (contact != null) {
            // Stops both the inbox and the presence channel of that contact in one synchronous
            // call.
            pubnub.unsubscribe().channels(listOf(PubnubUtils.inboxChannel(contact), PubnubUtils.presenceChannel(contact))).execute()
        }
        reloadContacts()
    }

    private fun reloadContacts() {
        contactsManager.loadContactsFromServer()
    }

    private fun handleDeliveredMessage(message: Message, payload: Map<String, String>) {

    }

    private fun handleTypingMessage(message: Message, payload: Map<String, String>) {
        // A missing key, or any text other than "true" in any letter case, gives false.
        val isTyping = payload[MessageKey.TYPING.asKey()]?.toBoolean() ?: false
        PubnubUtils.postEvent(busProvider, ChatTypingEvent(message.sourceUser, isTyping))
    }

    private fun handleIncomingMessage(message: Message, payload: Map<String, String>) {
        gaManager.sendMetric(5)

        // Marked read when the source is the signed-in user, so the user's own echoed messages
        // never count as unread.
        val solrolorMessage = PubnubUtils.solrolorMessage(message).apply {
            stageMessage = StageMessage.INCOME_MESSAGE
            read = profileManager.solrolorProfile.userId.toString() == message.sourceUser
        }

        // Case-insensitive match; no notification while the sender's chat is the active session.
        if (!activeChatSession.userId.equals(solrolorMessage.senderId, ignoreCase = true)) {
            if ("1-inbox" == solrolorMessage.senderId) {
                PushUtil.pushNotify(this.context, context.resources.getString(R.string.new_message),
                        "Bon Bon : ${solrolorMessage.body}", TypeNotification.NEW_MESSAGE, solrolorMessage.senderId, 0, contactsManager, profileManager,
                        notificationGroupManager, busProvider, commonOrmService)

            } else {
                // The sender id must parse as a number here. If no contact has that id, no
                // notification is shown.
                contactsManager.getContactForUserId(solrolorMessage.senderId.toLong())?.let { contact ->
                    PushUtil.pushNotify(this.context, context.resources.getString(R.string.new_message),
                            "${contact.firstName} : ${solrolorMessage.body}", TypeNotification.NEW_MESSAGE, solrolorMessage.senderId, 0, contactsManager, profileManager,
                            notificationGroupManager, busProvider, commonOrmService)
                }
            }
        }

        // The event and metric follow only a successful insert, while any notification has already
        // been pushed before this point.
        if (commonOrmService.insertMessage(solrolorMessage, profileManager.solrolorProfile.userId)) {
            val event = ReceivedMessageEvent(solrolorMessage, "pubnub")
            PubnubUtils.postEvent(busProvider, event)

            metricsReporter.reportMessageReceived(solrolorMessage.senderId, solrolorMessage.body, solrolorMessage.id)
        }
    }

}
