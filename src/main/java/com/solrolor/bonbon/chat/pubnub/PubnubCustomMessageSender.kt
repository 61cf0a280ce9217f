/*
 * Sends typing indicators to a contact over PubNub. sendTyping turns the flag into a one-entry
 * string map. sendCustomMessage wraps the work in a Completable, so nothing is published until it
 * is subscribed. The message is built with the sender's and contact's user ids, serialized, and
 * published on the contact's PubNub channel.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.bonbon.chat.pubnub.model.Channel
import com.solrolor.bonbon.chat.pubnub.model.Message
import com.solrolor.bonbon.chat.pubnub.model.MessageKey
import com.solrolor.bonbon.chat.pubnub.model.Serializer
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.pubnub.api.PubNub
import io.reactivex.Completable

class PubnubCustomMessageSender(
    private val profileManager: ProfileManager,
    contactsManager: ContactsManager
) {

    /**
     * Created on the first send and reused afterwards.
     */
    private val serializer: Serializer by lazy { Serializer() }

    fun sendTyping(
        pubNub: PubNub,
        solrolorContact: SolrolorContact,
        isTyping: Boolean,
        timestamp: Long
    ): Completable {
        // For isTyping = true, the single entry's value is the string "true".
        val typingMap = hashMapOf(
            MessageKey.TYPING.asKey() to isTyping.toString()
        )
        return sendCustomMessage(pubNub, solrolorContact, timestamp, typingMap)
    }

    private fun sendCustomMessage(pubNub: PubNub,
                                  contact: SolrolorContact,
                                  timestamp: Long,
                                  valuesMap: Map<String, String>) =
            Completable.fromAction {
                send(pubNub, contact,
                                PubnubUtils.pubnubCustomMessage(
                                        timestamp,
                                        profileManager.userId.toString(),
                                        contact.userId.toString(),
                                        valuesMap
                                )
                        )
            }

    private fun send(pubNub: PubNub, contact: SolrolorContact, message: Message) {

        val messageText = serializer.serialize(message)
        val channel = channel(contact)

        PubnubUtils.sendMessage(pubNub, channel.id, channel.shouldStore, messageText)
    }

    companion object {

        private fun channel(contact: SolrolorContact): Channel {
            // A new Channel is built on every send from contact.pubnubChannel; send passes its id
            // and shouldStore to PubnubUtils.sendMessage.
            return Channel(contact.pubnubChannel, "user channel", false)
        }

    }
}
