/*
 * Builds Thrift Message objects for outgoing chat from a timestamp, sender, receiver and a string
 * payload map, and turns a received Message back into a SolrolorMessage for storage. It also
 * derives inbox and presence channel names from a contact's pubnubChannel, publishes a raw string
 * synchronously, and reposts bus events onto the main thread. The Message id doubles as the time:
 * the timestamp passed in becomes the id, and solrolorMessage reads it back as both the timestamp
 * and the created date. The object keeps no state, so its methods can be called in any order.
 */
package com.solrolor.bonbon.chat.pubnub

import android.os.Handler
import android.os.Looper
import com.solrolor.bonbon.chat.pubnub.model.Message
import com.solrolor.bonbon.chat.pubnub.model.MessageKey
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.bus.BusProvider
import com.solrolor.objects.chat.TypeMessage
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import timber.log.Timber
import java.util.Date
import java.util.HashMap

/**
 * Helpers that convert between the Thrift chat Message, the stored SolrolorMessage and PubNub
 * channel names.
 */
object PubnubUtils {

    /**
     * Custom data keys are written only when both customDataType and customData are non-null; if
     * either one is null, the payload holds only the text.
     */
    fun pubnubMessage(
        timestamp: Long,
        fromId: String,
        toId: String,
        message: String,
        customDataType: String?,
        customData: String?,
    ): Message {
        val pubnubMessage = Message()

        pubnubMessage.id = timestamp
        pubnubMessage.sourceUser = fromId
        pubnubMessage.targetUser = toId

        val payload = HashMap<String, String>()
        payload[MessageKey.TEXT.asKey()] = message

        if (customDataType != null && customData != null) {
            payload[MessageKey.CUSTOM_DATA_TYPE.asKey()] = customDataType
            payload[MessageKey.CUSTOM_DATA.asKey()] = customData
        }

        pubnubMessage.payload = payload

        return pubnubMessage
    }

    fun pubnubCustomMessage(
        timestamp: Long,
        fromId: String,
        toId: String,
        values: Map<String, String>,
    ): Message {
        val pubnubMessage = Message()

        pubnubMessage.id = timestamp
        pubnubMessage.sourceUser = fromId
        pubnubMessage.targetUser = toId

        val payload = HashMap<String, String>()
        // TEXT is set to an empty string before the copy, so a TEXT entry in values replaces it;
        // otherwise the payload still carries the key.
        payload[MessageKey.TEXT.asKey()] = ""
        for ((k, v) in values) {
            payload[k] = v
        }

        pubnubMessage.payload = payload

        return pubnubMessage
    }

    fun solrolorMessage(pubnubMessage: Message): SolrolorMessage {
        val solrolorMessage = SolrolorMessage()

        solrolorMessage.id = pubnubMessage.id.toString()
        solrolorMessage.senderId = pubnubMessage.sourceUser
        solrolorMessage.receiverId = pubnubMessage.targetUser
        solrolorMessage.body = pubnubMessage.payload[MessageKey.TEXT.asKey()]

        solrolorMessage.isRead = true

        solrolorMessage.typeMessage = if (pubnubMessage.payload[MessageKey.CUSTOM_DATA_TYPE.asKey()] == null) TypeMessage.NORMAL_MESSAGE else TypeMessage.NORMAL_MESSAGE

        // A missing custom data entry is stored as an empty string rather than null.
        solrolorMessage.customData = pubnubMessage.payload[MessageKey.CUSTOM_DATA.asKey()] ?: ""

        // The id is read as milliseconds since the epoch, so an id of 60000 becomes a created date
        // one minute after the epoch.
        solrolorMessage.createdDate = Date(pubnubMessage.id)

        solrolorMessage.timestamp = pubnubMessage.id

        return solrolorMessage
    }

    fun presenceChannels(contacts: List<SolrolorContact>): List<String> {
        // Contacts with a null or empty channel are dropped, so three contacts where one has an
        // empty channel yield two presence channel names.
        return contacts.filter { !it.pubnubChannel.isNullOrEmpty() }.map { presenceChannel(it) };
    }

    fun inboxChannel(solrolorContact: SolrolorContact): String {
        return solrolorContact.pubnubChannel
    }

    fun presenceChannel(solrolorContact: SolrolorContact): String {
        return solrolorContact.pubnubChannel + "-pnpres"
    }

    @Throws(PubNubException::class)
    fun sendMessage(pubnub: PubNub, channel: String, store: Boolean, rawMessage: String): Long? {
        Timber.e("gei, pubnub sendTest channel: %s, store: %s, raw: %s", channel, store, rawMessage)

        // sync blocks the calling thread until the publish finishes and throws PubNubException on
        // failure; a null result makes the method return null.
        val result = pubnub.publish()
            .channel(channel)
            .message(rawMessage)
            .shouldStore(store)
            .sync()

        Timber.e("gei, pubnub sendTest result: %s", result?.timetoken ?: -1)

        return result?.timetoken
    }

    fun postEvent(busProvider: BusProvider, event: Any) {
        // Off the main thread, the event is queued on the main looper and delivered later; on the
        // main thread, it is posted immediately.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val handler = Handler(Looper.getMainLooper())
            handler.post(Runnable { busProvider.post(event) })
        } else {
            busProvider.post(event)
        }
    }

    fun millisToTimeToken(millis: Long): Long {
        return millis * 1000
    }
}
