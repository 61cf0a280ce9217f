/*
 * Fetches PubNub settings from the backend and uses them to build, configure and subscribe a
 * PubNub client. login stores the caller's three callbacks, loads settings on the io scheduler,
 * then runs connect on the main scheduler. connect destroys any earlier client, attaches a
 * listener that forwards status, message and presence events to the stored callbacks, and
 * subscribes to the inbound channel and the contacts' presence channels. Status events that are
 * 403 or access-denied are sent to crash reporting before the status callback sees them. logout
 * and goOffLine only unsubscribe; the client object stays in place.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.PubnubSettings
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNReconnectionPolicy
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.net.HttpURLConnection

class PubnubConnectionManager(
    private val thriftConnector: ThriftConnector,
    private val profileManager: ProfileManager,
    private val contactsManager: ContactsManager,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * Null until the first connect succeeds, then replaced on each later login; outside code can
     * read it but not set it.
     */
    var pubnub: PubNub? = null
        private set

    /**
     * Set by loadSettings on success, just before connect runs; it is public and writable from
     * outside.
     */
    var settings: PubnubSettings? = null

    /**
     * Empty lambdas keep these fields non-null. The listener reads the fields each time an event
     * arrives, so a later login also redirects events from the existing client.
     */
    private var statusCallback: (status: PNStatus) -> Unit = {}
    private var messageCallback: (result: PNMessageResult) -> Unit = {}
    private var presenceCallback: (result: PNPresenceEventResult) -> Unit = {}

    /**
     * Carries the details of a denied status to CrashReporter; it extends IllegalAccessError, so
     * it is an Error rather than an Exception.
     */
    class PubnubStatusException(errorMessage: String) : IllegalAccessError(errorMessage)

    fun login(
        status: (status: PNStatus) -> Unit,
        message: (result: PNMessageResult) -> Unit,
        presence: (result: PNPresenceEventResult) -> Unit
    ): Completable {
        statusCallback = status
        messageCallback = message
        presenceCallback = presence

        /**
         * The settings request runs on io, and connect is switched to main. If the request fails,
         * the Completable errors, connect is skipped and the previous client stays.
         */
        return loadSettings()
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable {
                Completable.fromAction { connect(it) }
                    .subscribeOn(schedulerProvider.main())
            }
    }


    /**
     * Returns null when no client exists. The client is not destroyed, so pubnub stays non-null.
     */
    fun logout() = pubnub?.unsubscribeAll()

    private fun loadSettings(): Single<PubnubSettings> {
        Timber.e("dev, randomChat, loadSettings")
        return thriftConnector.pubnubSettings(profileManager.token)
            .map { it.pubnubSettings }
            .doOnSuccess {
                this.settings = it
            }
    }

    private fun connect(pubnubSettings: PubnubSettings) {
        PNConfiguration().apply {
            subscribeKey = pubnubSettings.subscribeKey
            publishKey = pubnubSettings.publishKey
            authKey = pubnubSettings.authKey
            isSecure = true
            uuid = pubnubSettings.uuid
            reconnectionPolicy = PNReconnectionPolicy.LINEAR
            presenceTimeout = 120
        }.also { config ->
            pubnub?.destroy()
            pubnub = PubNub(config).also { pubNub ->
                pubNub.addListener(object : SubscribeCallback() {
                    override fun status(pubNub: PubNub, pnStatus: PNStatus) {
                        // Reporting happens before the caller's callback, so a denied status is
                        // logged even if that callback throws.
                        handleStatus(pubNub, pubnubSettings, pnStatus)
                        statusCallback.invoke(pnStatus)
                    }

                    override fun message(pubNub: PubNub, result: PNMessageResult) {
                        messageCallback.invoke(result)
                    }

                    override fun presence(pubNub: PubNub, result: PNPresenceEventResult) {
                        presenceCallback.invoke(result)
                    }

                    override fun membership(pubNub: PubNub, pnMembershipResult: PNMembershipResult) {

                    }

                    override fun messageAction(pubNub: PubNub, pnMessageActionResult: PNMessageActionResult) {

                    }

                    override fun signal(pubNub: PubNub, pnSignalResult: PNSignalResult) {

                    }

                    override fun space(pubNub: PubNub, pnSpaceResult: PNSpaceResult) {

                    }

                    override fun user(pubNub: PubNub, pnUserResult: PNUserResult) {

                    }
                })

                // Subscribing after addListener lets the listener receive the first connect
                // status.
                subscribeToChannels(pubNub, pubnubSettings.inChannel, contactsPresenceChannels())
            }
        }
    }

    private fun subscribeToChannels(pubNub: PubNub, inChannel: String, presenceChannels: List<String>) {
        //plain subscribes
        pubNub.subscribe().channels(listOf(inChannel)).execute()
        //subscribe to realtime presence channels
        pubNub.subscribe().channels(presenceChannels).execute()
    }

    private fun handleStatus(pubNub: PubNub, pubnubSettings: PubnubSettings, pnStatus: PNStatus) {
        // Either test is enough, for example statusCode 403 with any category, or access-denied
        // with any code.
        if (pnStatus.statusCode == HttpURLConnection.HTTP_FORBIDDEN || pnStatus.category == PNStatusCategory.PNAccessDeniedCategory) {
            val exception = PubnubStatusException("userId: ${profileManager.userId}, statusCode: ${pnStatus.statusCode}, category: ${pnStatus.category.name}, affectedChannels: ${pnStatus.affectedChannels?.joinToString()}")
            CrashReporter.report(exception)
        }
    }

    private fun contactsPresenceChannels(): List<String> {
        return PubnubUtils.presenceChannels(contactsManager.contacts)
    }

    fun goOnLine() {
        Timber.e("dev, pubnub goOnLine channels: %s", contactsPresenceChannels().joinToString())
    }

    /**
     * Same effect as logout.
     */
    fun goOffLine() {
        logout()
    }
}
