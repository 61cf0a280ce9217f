/*
 * Sends a chat message to a contact over PubNub: it builds the message, stores a local copy,
 * publishes it, and then marks the stored copy as sent. sendMessage chains these steps in an Rx
 * pipeline. A metric is reported after the message is built, the stored copy is inserted, the
 * serialized text goes to the three channels returned by channels, and the stage is set to
 * SENT_SUCCESS before a SentMessageEvent is posted. resendPendingMessages reads recent PENDING
 * messages from storage and passes each one back through sendMessage, throttled by
 * resentPendingMessagesTimeStamp. Most steps log through Timber and pass errors to CrashReporter.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.bonbon.chat.events.SentMessageEvent
import com.solrolor.bonbon.chat.pubnub.model.Channel
import com.solrolor.bonbon.chat.pubnub.model.Message
import com.solrolor.bonbon.chat.pubnub.model.Serializer
import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.bus.BusProvider
import com.solrolor.objects.chat.StageMessage
import com.solrolor.report.MetricsReporter
import com.solrolor.sdk.v2.PubnubSettings
import com.pubnub.api.PubNub
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.util.Date

/**
 * Holds no PubNub client of its own; callers pass the PubNub instance and settings into each send.
 */
class PubnubChatMessageSender(private val profileManager: ProfileManager,
                              private val contactsManager: ContactsManager,
                              private val commonOrmService: CommonOrmService,
                              private val metricsReporter: MetricsReporter,
                              private val busProvider: BusProvider) {

    /**
     * Epoch milliseconds of the last completed pending-message pass. Zero means no pass has
     * finished yet, so the first call always runs.
     */
    private var resentPendingMessagesTimeStamp: Long = 0

    fun sendMessage(pubNub: PubNub, settings: PubnubSettings, contact: SolrolorContact, text: String, timestamp: Long, customDataType: String? = null, customData: String? = null): Completable {
        // Single.just takes an already built value, so createPubnubMessage runs when sendMessage
        // is called, not on subscription. An exception there reaches the caller directly rather
        // than the doOnError handlers. Because insertion comes before publishing, a failed publish
        // leaves the stored copy in whatever stage insertion gave it. The stage moves to
        // SENT_SUCCESS, and the event is posted, only after every channel publish returns.
        return Single
                .just(createPubnubMessage(contact, text, timestamp, customDataType, customData))
                .doOnSuccess { pubnubMessage -> reportMessageSent(text, pubnubMessage.targetUser.toString(), pubnubMessage.id.toString()) }
                .doOnSuccess { Timber.e("gei, pubnub sendMEessage 1") }
                .doOnError { error -> Timber.e("gei, pubnub sendMEessage 1 error: %s", error) }
                .doOnError { error -> CrashReporter.report(error) }
                .flatMap { pubnubMessage ->
                    Completable.fromAction { insertMessage(createSolrolorMessage(pubnubMessage)) }
                            .doOnComplete { Timber.e("gei, pubnub sendMEessage inserMessage") }
                            .doOnError { error -> Timber.e("gei, pubnub sendMEessage insertMessage error: %s", error) }
                            .doOnError { error -> CrashReporter.report(error) }
                            .andThen(Single.just(pubnubMessage))
                            .doOnSuccess { Timber.e("gei, pubnub sendMEessage inserMessage after") }
                            .doOnError { error -> Timber.e("gei, pubnub sendMEessage insertMessage aftere error: %s", error) }
                            .doOnError { error -> CrashReporter.report(error) }
                }
                .doOnSuccess { Timber.e("gei, pubnub sendMEessage 2") }
                .doOnError { error -> Timber.e("gei, pubnub sendMEessage 2 error: %s", error) }
                .doOnError { error -> CrashReporter.report(error) }
                .flatMapCompletable { pubnubMessage ->
                    Completable.fromAction { sendPubnubMessage(pubNub, settings, contact, pubnubMessage) }
                            .doOnComplete { Timber.e("gei, pubnub sendMEessage sendPubnub") }
                            .doOnError { error -> Timber.e("gei, pubnub sendMEessage sendPubnub error: %s", error) }
                            .doOnError { error -> CrashReporter.report(error) }
                            .andThen(Completable.fromAction { updateMessageStageSent(pubnubMessage.id.toString()) })
                            .doOnComplete { Timber.e("gei, pubnub sendMEessage updateStage") }
                            .doOnError { error -> Timber.e("gei, pubnub sendMEessage.doOnError { error -> Crashlytics.logException(error) } updateStage error: %s", error) }
                }
                .doOnComplete { Timber.e("gei, pubnub sendMEessage 3") }
                .doOnError { error -> Timber.e("gei, pubnub sendMEessage 3 error: %s", error) }
                .doOnError { error -> CrashReporter.report(error) }
                .doOnComplete { PubnubUtils.postEvent(busProvider, SentMessageEvent(text, contact.userId.toString(), profileManager.solrolorProfile.userId.toString(), "pubnub")) }
    }

    private fun createPubnubMessage(contact: SolrolorContact, body: String, timestamp: Long, customDataType: String?, customData: String?): Message {
        // The sender is the current profile's user id and the target is the contact's user id,
        // both as strings. The timestamp passes through unchanged.
        return PubnubUtils.pubnubMessage(timestamp, profileManager.solrolorProfile.userId.toString(), contact.userId.toString(), body, customDataType, customData)
    }

    fun createSolrolorMessage(message: Message): SolrolorMessage {
        return PubnubUtils.solrolorMessage(message)
    }

    fun sendPubnubMessage(pubNub: PubNub, settings: PubnubSettings, contact: SolrolorContact, message: Message) {
        // Serialized once; the same string is published to every channel.
        val messageString = Serializer().serialize(message)

        val sendChannels = channels(contact, settings)
        // Publishes in array order: contact channel, outbox, backend. If one call throws, the
        // later channels are skipped and the error flows into the sendMessage pipeline.
        for (channel in sendChannels) {
            PubnubUtils.sendMessage(pubNub, channel.id, channel.shouldStore, messageString)
        }
    }

    private fun insertMessage(solrolorMessage: SolrolorMessage) {
        // Stored under the current profile's user id.
        commonOrmService.insertMessage(solrolorMessage, profileManager.solrolorProfile.userId)
    }

    fun updateMessageStageSent(id: String) {
        commonOrmService.updateStageForMessageWithId(id, StageMessage.SENT_SUCCESS)
    }

    fun resendPendingMessages(pubNub: PubNub, settings: PubnubSettings): Completable {
        return Completable.create {
            Timber.e("gei, chatLifecycle PUBNUB sendPendingMessages")
            Timber.e("gei, pubnub sendPendingMessages")
            // Runs at most once a minute and only looks at messages from the last day
            if (resentPendingMessagesTimeStamp == 0L || System.currentTimeMillis() - resentPendingMessagesTimeStamp > 1 * 60 * 1000) {
                Timber.e("gei, pubnub sendPendingMessages")
                // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int, so the cutoff is
                // exactly one day before now.
                val oneDayBack = Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000))
                val pendingMessages = commonOrmService.getAllMessagesWithStage(StageMessage.PENDING, oneDayBack)
                if (pendingMessages != null && pendingMessages.size > 0) {
                    for (message in pendingMessages) {
                        // A message is resent only when its sender equals the current user id as a
                        // string and its receiver id has no "@". A null receiver id passes this
                        // check.
                        if (message.senderId != null && message.senderId == "${profileManager.userId}" && !(message.receiverId?.contains("@") == true)) {
                            val contact = contactsManager.getContactForUserId(message.receiverId)
                            // blockingAwait runs each resend on the subscribing thread, so
                            // messages go out one at a time in list order. Any error stops the
                            // loop and is delivered as onError by Completable.create.
                            sendMessage(pubNub, settings, contact, message.body, message.timestamp).blockingAwait()
                            updateMessageStageSent(message.id.toString())
                            Timber.i("send the pending message: %s (%s)", message.body, message.id)
                        }
                    }
                }
                // Set only after the loop ends, so a pass that fails partway leaves the old value
                // and the next call retries at once.
                resentPendingMessagesTimeStamp = System.currentTimeMillis()
            }
            // Also completes when the pass is throttled or nothing is pending.
            it.onComplete()
        }
    }

    private fun reportMessageSent(body: String, toUserId: String, messageId: String) {
        // toLong throws on a non-numeric id. Inside doOnSuccess, that exception turns the pipeline
        // into an error.
        metricsReporter.reportMessageSent(body, toUserId.toLong(), messageId)
    }

    companion object {

        /**
         * The third argument is later read as shouldStore, so PubNub storage is requested for the
         * contact and outbox channels but not for the backend channel.
         */
        private fun channels(contact: SolrolorContact, settings: PubnubSettings) = arrayOf(Channel(contact.pubnubChannel, "user channel", true),
                                                                                         Channel(settings.outChannel, "outbox", true),
                                                                                         Channel(settings.backendChannel, "backend", false))
    }

}
