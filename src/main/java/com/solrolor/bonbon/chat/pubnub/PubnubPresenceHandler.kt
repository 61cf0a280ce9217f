/*
 * Keeps each contact's online status in an in-memory map and posts every change on the bus.
 * `handlePresence` applies live PubNub presence events. `loadPresence` seeds the map by fetching
 * the newest message on each contact's presence channel in batches. `presence()` reads the map and
 * falls back to UNAVAILABLE for users with no entry.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.bonbon.chat.ChatStatus
import com.solrolor.bonbon.chat.events.PresenceEvent
import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bus.BusProvider
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import io.reactivex.Completable
import java.util.Locale
import java.util.concurrent.TimeUnit

class PubnubPresenceHandler(private val contactsManager: ContactsManager,
                            private val busProvider: BusProvider) {

    /**
     * Keyed by user id text. Entries are added or overwritten but never removed.
     */
    private val presenceMap: HashMap<String, ChatStatus> = HashMap()

    fun handlePresence(presence: PNPresenceEventResult): Completable {
        return Completable.create { emitter ->
            val userId = presence.uuid

            // Presence events from users who are not contacts are ignored.
            if (contactsManager.isContactPresent(userId)) {
                // Only a lowercased "join" means available; any other event name marks the user
                // unavailable.
                val chatStatus = when (presence.event.lowercase(Locale.getDefault())) {
                    PRESENCE.JOIN -> ChatStatus.AVAILABLE
                    else -> ChatStatus.UNAVAILABLE
                }

                changePresence(userId, chatStatus)
            }

        }
    }

    private fun changePresence(userId: String, chatStatus: ChatStatus) {
        // The event is posted even when the status is unchanged.
        presenceMap[userId] = chatStatus
        PubnubUtils.postEvent(busProvider, PresenceEvent(userId, chatStatus))
    }

    fun setAvailable(available: Boolean) {
        val status = when (available) {
            true -> ChatStatus.AVAILABLE
            false -> ChatStatus.UNAVAILABLE
        }
    }

    fun presence(userId: String): ChatStatus {
        return when {
            // `!!` cannot fail here: the key was checked first, and the map holds only non-null
            // statuses.
            presenceMap.containsKey(userId) -> presenceMap[userId]!!
            else -> ChatStatus.UNAVAILABLE
        }
    }

    fun loadPresence(pubNub: PubNub) {
        // Channels are grouped by index into batches of `MAX_FETCH_CHANNEL_COUNT`, e.g. 1,200
        // channels give fetches of 500, 500 and 200. Each fetch asks for one message per channel,
        // ending one second past now so the latest message is included.
        getPresenceChannels().withIndex().groupBy { it.index / MAX_FETCH_CHANNEL_COUNT }.values.map { indexedChannels ->
            indexedChannels.map { it.value }
        }.forEach { channels ->
            pubNub.fetchMessages()
                .channels(channels)
                .end(PubnubUtils.millisToTimeToken(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1)))
                .maximumPerChannel(1)
                .async(object : PNCallback<PNFetchMessagesResult> {
                    override fun onResponse(result: PNFetchMessagesResult?, status: PNStatus) {
                        when {
                            // A success with null result or channels changes nothing. An error is
                            // only reported and leaves presence untouched.
                            !status.isError -> result?.channels?.let { parseChannels(it) }
                            else -> {
                                val throwable = status.errorData.throwable
                                CrashReporter.report(throwable)
                            }
                        }
                    }
                })
        }
    }

    private fun getPresenceChannels(): List<String> {
        return PubnubUtils.presenceChannels(contactsManager.contacts)
    }

    private fun parseChannels(channels: Map<String, List<PNFetchMessageItem>>) {
        channels.forEach { entry ->
            val userId = userIdFromChannel(entry.key)
            // the newest message of the channel decides the presence
            val chatStatus = entry.value.fold(null as PNFetchMessageItem?) { leftItem, rightItem ->
                val leftToken = leftItem?.timetoken
                // The fold keeps the item with the greatest timetoken, and ties keep the earlier
                // item. Tokens 5, 9, 7 give 9; an empty list gives null, which ends as
                // UNAVAILABLE.
                val rightToken = rightItem.timetoken
                when {
                    leftToken == null -> rightItem
                    leftToken >= rightToken -> leftItem
                    else -> rightItem
                }
            }?.message?.asJsonObject?.get(PRESENCE.ACTION)?.asString?.let {
                // An exact match on "join" without lowercasing. A missing "action" field falls
                // through to UNAVAILABLE.
                when {
                    it == PRESENCE.JOIN -> ChatStatus.AVAILABLE
                    else -> ChatStatus.UNAVAILABLE
                }
            } ?: ChatStatus.UNAVAILABLE

            changePresence(userId, chatStatus)
        }
    }

    private fun userIdFromChannel(channel: String): String {
        // Keeps every digit of the channel name in order, e.g. "ab12c3" gives "123".
        return channel.toCharArray().filter { it.isDigit() }.joinToString("")
    }

    private object PRESENCE {
        val ACTION = "action"
        val JOIN = "join"
    }

    companion object {
        /**
         * Upper bound of channels per `fetchMessages` call in `loadPresence`.
         */
        private var MAX_FETCH_CHANNEL_COUNT = 500
    }
}
