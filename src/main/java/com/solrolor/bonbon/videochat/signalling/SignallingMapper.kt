/*
 * Converts video-chat signalling between Firestore message maps and typed VideoChat.Signalling
 * values, in both directions. Incoming, map unwraps a JSON string and reads the id, the two user
 * ids and a nested payload. It then dispatches on the payload's lowercase event type to one
 * private builder per event. Outgoing, the public mapX(match, ...) methods build a payload holding
 * the event type, plus a JSON body for SDP and ICE, and createMessage wraps it with the current
 * time and this user's id. Both directions share the lowercase enum names, so renaming a constant
 * changes the wire format.
 */
package com.solrolor.bonbon.videochat.signalling

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.firestore.RTCFirestoreMessage
import com.solrolor.bonbon.videochat.model.VideoChat
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import timber.log.Timber
import java.util.Locale

class SignallingMapper(
    private val profileManager: ProfileManager
) {
    private val gson by lazy { Gson() }
    /**
     * Read from profileManager on first use and then cached, so later changes to the profile's id
     * are not picked up.
     */
    private val userId by lazy { "${profileManager.userId}" }

    companion object {
        private enum class KEY {
            VIDEO_CHAT_EVENT_TYPE,
            JSON;

            /**
             * Lowercases with the root locale, so VIDEO_CHAT_EVENT_TYPE always becomes
             * "video_chat_event_type", even on devices whose default locale lowercases letters
             * differently.
             */
            fun asKey(): String = name.toLowerCase(Locale.ROOT)
        }

        enum class VALUE {
            INIT,
            SKIP,
            SDP,
            ICE,
            LIKE;

            companion object {
                /**
                 * Matching is case-sensitive against the lowercase name: "sdp" gives SDP, but
                 * "SDP" or an unknown string makes first throw NoSuchElementException.
                 */
                fun from(name: String): VALUE = values().first { it.name.toLowerCase(Locale.ROOT) == name }
            }

            fun asValue(): String = name.toLowerCase(Locale.ROOT)
        }
    }

    fun map(map: Map<String, Any>): VideoChat.Signalling {
        Timber.e("gei, signallingMapper map: %s", map.entries.joinToString { "${it.key}:${it.value}" })

        // Only the first entry is read, and its value must be a JSON string or the cast throws; an
        // empty map makes first throw.
        val value = map[map.keys.first()] as String
        Timber.e("gei, signallingMapper map 1: %s", value)
        val typeToken = object : TypeToken<Map<String, Any>>() {}.type
        Timber.e("gei, signallingMapper map 2")
        val publishDataMap: Map<String, Any> = gson.fromJson(value, typeToken)

        Timber.e("gei, signallingMapper map 3: %s", publishDataMap.entries.joinToString { "${it.key}:${it.value}" })

        // The id travels as a string and is parsed to Long, so a non-numeric id throws
        // NumberFormatException; a missing id becomes 0.
        val id = if (publishDataMap.containsKey("id")) {
            Timber.e("gei, signallingMapper map 4 a")
            (publishDataMap["id"] as String).toLong()
        } else {
            Timber.e("gei, signallingMapper map 4 b")
            0L
        }
        Timber.e("gei, signallingMapper map 4 id: %s", id)

        val fromUser = publishDataMap["sourceUser"] as String
        val toUser = publishDataMap["targetUser"] as String

        Timber.e("gei, signallingMapper map 4 id: %s, from: %s, to: %s", id, fromUser, toUser)

        val payloadTypeToken = object : TypeToken<Map<String, Any>>() {}.type
        // The payload value is turned into text and parsed again as JSON, so it has to arrive as a
        // JSON object string.
        val payload: Map<String, Any> = gson.fromJson("${publishDataMap["payload"]}", payloadTypeToken)

        Timber.e("gei, signallingMapper map 5: %s", payload.entries.joinToString { "${it.key}:${it.value.javaClass.canonicalName}:${it.value}" })

        // A missing event key becomes the text "null", which from rejects by throwing.
        val event = VALUE.from("${payload[KEY.VIDEO_CHAT_EVENT_TYPE.asKey()]}")

        Timber.e("gei, signallingMapper map 6: %s", payload.entries.joinToString { "${it.key}:${it.value}" })

        // The when is exhaustive over VALUE, so adding a constant fails to compile until a branch
        // is added here.
        return when (event) {
            VALUE.INIT -> mapInit(id, fromUser, toUser, payload)
            VALUE.SKIP -> mapSkip(id, fromUser, toUser, payload)
            VALUE.SDP -> mapSDP(id, fromUser, toUser, payload)
            VALUE.ICE -> mapIce(id, fromUser, toUser, payload)
            VALUE.LIKE -> mapLike(id, fromUser, toUser, payload)
        }
    }

    /**
     * Init, Skip and Like carry only the id and the two user ids; nothing is read from the
     * payload.
     */
    private fun mapInit(
        id: Long,
        fromUserId: String,
        toUserId: String,
        payload: Map<String, Any>
    ): VideoChat.Signalling.Init = VideoChat.Signalling.Init(id, fromUserId, toUserId)

    private fun mapSkip(
        id: Long,
        fromUserId: String,
        toUserId: String,
        payload: Map<String, Any>
    ): VideoChat.Signalling.Skip = VideoChat.Signalling.Skip(id, fromUserId, toUserId)

    private fun mapSDP(
        id: Long,
        fromUserId: String,
        toUserId: String,
        payload: Map<String, Any>
    ): VideoChat.Signalling.SDP {
        // Gson has already parsed the json entry into a generic value, so it is re-encoded to text
        // and then decoded into the typed TransferSessionDescription.
        val jsonAsString = gson.toJson(payload[KEY.JSON.asKey()])
        val sdp = gson.fromJson(jsonAsString, VideoChat.TransferSessionDescription::class.java)
        val description = SessionDescription(sdp.type, sdp.sdp)

        return VideoChat.Signalling.SDP(id, fromUserId, toUserId, description)
    }

    private fun mapIce(
        id: Long,
        fromUserId: String,
        toUserId: String,
        payload: Map<String, Any>
    ): VideoChat.Signalling.Ice {
        val jsonAsString = gson.toJson(payload[KEY.JSON.asKey()])
        // IceCandidate is decoded by Gson's reflection directly from the candidate's field names.
        val iceCandidate: IceCandidate = gson.fromJson(jsonAsString, IceCandidate::class.java)

        return VideoChat.Signalling.Ice(id, fromUserId, toUserId, iceCandidate)
    }

    private fun mapLike(
        id: Long,
        fromUserId: String,
        toUserId: String,
        payload: Map<String, Any>
    ): VideoChat.Signalling.Like = VideoChat.Signalling.Like(id, fromUserId, toUserId)

    /**
     * Skip, Init and Like send only the event type, mirroring their incoming builders.
     */
    fun mapSkip(match: VideoChat.BackendItem.Match): RTCFirestoreMessage = createMessage(match, mapOf(KEY.VIDEO_CHAT_EVENT_TYPE.asKey() to VALUE.SKIP.asValue()))

    fun mapInit(match: VideoChat.BackendItem.Match): RTCFirestoreMessage = createMessage(match, mapOf(KEY.VIDEO_CHAT_EVENT_TYPE.asKey() to VALUE.INIT.asValue()))

    fun mapLike(match: VideoChat.BackendItem.Match): RTCFirestoreMessage = createMessage(match, mapOf(KEY.VIDEO_CHAT_EVENT_TYPE.asKey() to VALUE.LIKE.asValue()))

    /**
     * The SDP is copied into TransferSessionDescription before encoding, the same type that
     * incoming mapSDP decodes.
     */
    fun mapSDP(match: VideoChat.BackendItem.Match, sessionDescription: SessionDescription) =
        VideoChat.TransferSessionDescription(sessionDescription.type, sessionDescription.description).let { sdp ->
            createMessage(
                match,
                mapOf(
                    KEY.VIDEO_CHAT_EVENT_TYPE.asKey() to VALUE.SDP.asValue(),
                    KEY.JSON.asKey() to gson.toJson(sdp)
                )
            )
        }

    fun mapIce(match: VideoChat.BackendItem.Match, iceCandidate: IceCandidate) =
        createMessage(
            match,
            mapOf(
                KEY.VIDEO_CHAT_EVENT_TYPE.asKey() to VALUE.ICE.asValue(),
                KEY.JSON.asKey() to gson.toJson(iceCandidate)
            )
        )

    /**
     * The first field is the current epoch milliseconds as text, followed by the cached local user
     * id and the match id.
     */
    private fun createMessage(match: VideoChat.BackendItem.Match, payload: Map<String, String>) =
        RTCFirestoreMessage(
            System.currentTimeMillis().toString(),
            userId,
            match.id,
            payload
        )
}
