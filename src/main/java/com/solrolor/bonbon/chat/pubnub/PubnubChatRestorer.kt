/*
 * Restores chat messages from PubNub history into the local message store and keeps a time token
 * for the next run. restore takes one of two paths. When a usable stored token exists, it fetches
 * only the incoming channel between that token and now. Otherwise it fetches both channels, merges
 * them and sorts by time token. Every fetched list goes through saveHistory, which inserts unseen
 * messages and then persists a new token. history does the paging for one channel synchronously
 * inside a Single.
 */
package com.solrolor.bonbon.chat.pubnub

import android.content.Context
import com.solrolor.bonbon.chat.pubnub.model.Deserializer
import com.solrolor.bonbon.chat.pubnub.model.HistoryRecord
import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.objects.chat.StageMessage
import com.solrolor.sdk.v2.PubnubSettings
import com.pubnub.api.PubNub
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

class PubnubChatRestorer(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val commonOrmService: CommonOrmService
) {
    /**
     * Created on first use and then shared by every page of every history call.
     */
    private val deserializer by lazy { Deserializer() }

    fun restore(pubNub: PubNub, settings: PubnubSettings): Completable {
        // Now, expressed through PubnubUtils.millisToTimeToken so it can be compared with the
        // stored token.
        val currentTimeStamp = PubnubUtils.millisToTimeToken(System.currentTimeMillis())
        val lastTimeToken = lastTimeToken()

        // The incremental path needs a stored value other than VALUE_LAST_TIMESTAMP_UNAVAILABLE
        // that is also earlier than now; a token at or after now falls back to a full fetch.
        return if (lastTimeToken != VALUE_LAST_TIMESTAMP_UNAVAILABLE && lastTimeToken < currentTimeStamp) {
            // Reads only the incoming channel, paging from now back toward the stored token.
            loadIncomingHistory(pubNub, settings, currentTimeStamp, lastTimeToken)
                .doOnError { CrashReporter.report(it) }
                .flatMapCompletable { saveHistory(it) }
                .doOnError { CrashReporter.report(it) }
        } else {
            loadHistory(pubNub, settings, currentTimeStamp)
                .doOnError { CrashReporter.report(it) }
                .flatMapCompletable { saveHistory(it) }
                .doOnError { CrashReporter.report(it) }
        }
    }

    private fun saveHistory(messages: List<HistoryRecord>): Completable {
        return Completable.create { emitter ->
            messages
                .map { PubnubUtils.solrolorMessage(it.message) }
                .forEach {
                    // The id lookup makes restore repeatable: a message already stored is left
                    // unchanged, so overlapping history is not inserted twice.
                    if (commonOrmService.getMessagesWithId(it.id) == null) {
                        it.stageMessage = StageMessage.DELIVERED
                        it.read = true
                        Timber.e("gei, pubnub restore saving message -> id: %s, sender: %s, receiver: %s, body: %s", it.id, it.senderId, it.receiverId, it.body)
                        commonOrmService.insertMessage(it, profileManager.userId)
                    } else {
                        Timber.e("gei, pubnub restore NOT saving message -> id: %s, sender: %s, receiver: %s, body: %s", it.id, it.senderId, it.receiverId, it.body)
                    }
                }

            // With nothing fetched, the token becomes the current time; otherwise it is the first
            // record's token in list order, which on the full path is the smallest after sorting.
            val timeToken = if (messages.isEmpty()) PubnubUtils.millisToTimeToken(System.currentTimeMillis()) else messages.first().timeToken
            Timber.e("gei, pubnub restore, savve timeToken: %s", timeToken)
            saveLastTimeToken(timeToken)
            Timber.e("gei, pubnub restore, savve timeToken AFTER")
            // Completes even when no message was inserted, since the token is still saved above.
            emitter.onComplete()
        }
    }

    private fun saveLastTimeToken(timeToken: Long) {
        SharedPreferenceUtils.setLastChatRestoreTimestamp(context, timeToken)
    }

    private fun lastTimeToken(): Long {
        return SharedPreferenceUtils.getLastChatRestoreTimestamp(context)
    }

    fun loadIncomingHistory(pubNub: PubNub, settings: PubnubSettings, start: Long, end: Long): Single<List<HistoryRecord>> {
        return historyIn(pubNub, settings, start, end)
    }

    fun loadHistory(pubNub: PubNub, settings: PubnubSettings, start: Long): Single<List<HistoryRecord>> {
        // Merges both channels into one ascending list, e.g. incoming tokens [5, 9] and outgoing
        // [7] give [5, 7, 9].
        val sortFunc = BiFunction<List<HistoryRecord>, List<HistoryRecord>, List<HistoryRecord>> { m1, m2 ->
            (m1 + m2).sortedBy { it.timeToken }
        }

        // zip waits for both fetches, and an error in either fails the whole result.
        return Single.zip(historyIn(pubNub, settings, start), historyOut(pubNub, settings, start), sortFunc)
    }

    /**
     * A null end becomes -1 in history, so paging is not limited by an end token.
     */
    fun historyIn(pubNub: PubNub, settings: PubnubSettings, start: Long, end: Long? = null): Single<List<HistoryRecord>> {
        return settings.inChannel.run { history(pubNub, this, start, end) }
    }

    fun historyOut(pubNub: PubNub, settings: PubnubSettings, start: Long): Single<List<HistoryRecord>> {
        return settings.outChannel.run { history(pubNub, this, start, null) }
    }

    private fun history(pubnub: PubNub, channel: String, fromTimeToken: Long, untilTimeToken: Long?): Single<List<HistoryRecord>> {
        return Single.create { emitter ->
            val messages = mutableListOf<HistoryRecord>()
            var shouldLoadMore = true
            var startTimeToken: Long = fromTimeToken
            var endTimeToken: Long = -1

            // Pages through the channel until a short page arrives or the end token passes the limit
            val until = untilTimeToken ?: -1
            // Each pass makes a blocking sync request for up to MAX_MESSAGES_COUNT entries from
            // startTimeToken, and the next pass starts at the returned end token.
            while (shouldLoadMore) {
                val result = pubnub.history()
                    .channel(channel)
                    .reverse(true)
                    .includeTimetoken(true)
                    .count(MAX_MESSAGES_COUNT)
                    .start(startTimeToken)
                    .sync()

                // Null or JSON-null entries are dropped, and entries that fail to deserialize are
                // reported and skipped, so one bad entry does not fail the page.
                val list = result?.messages
                    ?.filter { it.entry != null && !it.entry.isJsonNull }
                    ?.mapNotNull {
                        try {
                            deserializer.deserialize(it.entry)?.let { m ->
                                HistoryRecord(m, it.timetoken)
                            }
                        } catch (e: Exception) {
                            CrashReporter.report(e)
                            null
                        }
                    }
                    ?.filterNotNull()
                    .orEmpty()

                endTimeToken = result?.endTimetoken ?: -1
                startTimeToken = endTimeToken

                Timber.e("gei, pubnub historry channel: %s, startToken: %s, endToken: %s, msg: %s", channel, result?.startTimetoken ?: -1,
                    endTimeToken, messages.joinToString { "id: ${it.message.id}, sender: ${it.message.sourceUser}, reeceiver: ${it.message.targetUser}, payload: ${it.message.payload}, timeToken: ${it.timeToken}" })

                if (list.isNotEmpty()) {
                    messages += list
                }

                // The page-size test counts raw entries, including dropped ones. With 100 entries
                // and an end token of 50 against an until of 40, paging continues; with 60
                // entries, it stops.
                shouldLoadMore = !((result?.messages?.size ?: 0) < MAX_MESSAGES_COUNT || endTimeToken < until)
                // A first page that yields no usable records also ends paging.
                shouldLoadMore = shouldLoadMore && messages.isNotEmpty()
            }
            emitter.onSuccess(messages)
        }
    }

    companion object {
        /**
         * Page size per request, and also the threshold for detecting the last page.
         */
        val MAX_MESSAGES_COUNT = 100
        private val VALUE_LAST_TIMESTAMP_UNAVAILABLE = -1L
    }
}
