/*
 * Exchanges video-chat signalling through Firestore documents keyed by user id. After init stores
 * the settings, it clears this user's document in the in channel and listens to this user's
 * documents in the in and match channels. Snapshots flow into two BehaviorProcessors, which are
 * exposed as observables. sendMessage writes into another user's in-channel document, and reset
 * empties both of this user's documents. init must run before sendMessage or the reset methods,
 * because settings is lateinit.
 */
package com.solrolor.bonbon.videochat.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.VideoChatSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

class RTCFirestoreClient(private val profileManager: ProfileManager) {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var settings: VideoChatSettings

    private val gson by lazy { Gson() }

    /**
     * Resolved once on first use, so later profile changes do not alter which documents are read
     * or written.
     */
    private val userId by lazy { profileManager.getUserId().toString() }

    private val db by lazy { FirebaseFirestore.getInstance() }
    /**
     * Keys of the in-channel document that were already emitted; cleared only after a successful
     * signalling reset.
     */
    private val consumedKeys = mutableSetOf<String>()
    private val listenersRegistration = mutableListOf<ListenerRegistration>()
    private val matchProcessor = BehaviorProcessor.create<Map<String, Any>>()
    private val inProcessor = BehaviorProcessor.create<Map<String, Any>>()

    init {
        Timber.e("gei, firestore init")
    }

    fun init(videoChatSettings: VideoChatSettings) {
        settings = videoChatSettings
        Timber.e(
            "gei, firestore init -> settings, uuid: %s, in: %s, match: %s, talent: %s",
            videoChatSettings.uuid, videoChatSettings.inChannel,
            videoChatSettings.matchChannel, videoChatSettings.talentsChannel
        )
        //dispose otherwise double listeners
        dispose()
        // Overwrites this user's in-channel document with an empty map; the write is not awaited
        // before the listeners are added.
        db.collection(videoChatSettings.inChannel)
            .document(userId)
            .set(mapOf<String, Any>())

        val inMessageRegistrationListener = db.collection(videoChatSettings.inChannel)
            .document(userId)
            .addSnapshotListener(::handleInMessage)

        val matchMessageListener = db.collection(videoChatSettings.matchChannel)
            .document(userId)
            .addSnapshotListener(::handleMatchMessage)

        listenersRegistration.add(inMessageRegistrationListener)
        listenersRegistration.add(matchMessageListener)
    }

    fun dispose() {
        listenersRegistration.forEach { it.remove() }
    }

    fun matchObservable(): Observable<Map<String, Any>> {
        // BehaviorProcessor replays the latest map to each new subscriber, and
        // distinctUntilChanged drops a map equal to the one just emitted.
        return matchProcessor.toObservable().distinctUntilChanged()
    }

    fun inObservable(): Observable<Map<String, Any>> {
        return inProcessor.toObservable().distinctUntilChanged()
    }

    /**
     * userId here is the recipient and shadows the own-user property.
     */
    fun sendMessage(userId: String, rtcFirestoreMessage: RTCFirestoreMessage) {
        val json = gson.toJson(rtcFirestoreMessage)
        // The message id becomes the field name and its JSON string the value, so messages with
        // distinct ids accumulate in the recipient's document.
        val data = hashMapOf(rtcFirestoreMessage.id to json)
        Timber.e("gei, firestore sendTo: %s, json: %s", userId, json)
        // merge keeps existing fields, so earlier unconsumed messages are not overwritten.
        db.collection(settings.inChannel)
            .document(userId)
            .set(data, SetOptions.merge())
    }

    fun reset(): Completable {
        // Both reset callbacks run on success and on failure, so this Completable completes after
        // both writes finish and never signals an error.
        return Completable.create {
            resetSignallingChannel {
                resetMatch { it.onComplete() }
            }
        }
    }

    fun resetSignallingChannel(complete: (() -> Unit)?) {
        db.collection(settings.inChannel)
            .document(userId)
            .set(mapOf<String,Any>())
            .addOnSuccessListener {
                Timber.e("gei, firestore reset signallling SUCCESS")
                consumedKeys.clear()
                complete?.invoke()
            }
            .addOnFailureListener {
                Timber.e(it, "gei, firestore reset signallling FAIL")
                // On failure consumedKeys is kept, so keys still in the document stay filtered.
                complete?.invoke()
            }
    }

    fun resetMatch(complete: (() -> Unit)? = null) {
        db.collection(settings.matchChannel)
            .document(userId)
            .set(mapOf<String,Any>())
            .addOnSuccessListener {
                Timber.e("gei, firestore reset match SUCCESS")
                complete?.invoke()
            }
            .addOnFailureListener {
                Timber.e(it, "gei, firestore reset match FAIL")
                complete?.invoke()
            }
    }

    private fun handleInMessage(documentSnapshot: DocumentSnapshot?, firebaseFirestoreException: FirebaseFirestoreException?) {
        documentSnapshot?.let { snapshot ->
            snapshot.data?.let {
                Timber.e("gei, firestore inMessage data: %s", snapshot.data?.entries?.joinToString { it.key + ":" + it.value })
                // Each key not yet seen is emitted as its own single-entry map; for example, data
                // {a, b} with a already consumed emits only {b}. The exception argument is
                // ignored.
                for (x in it) {
                    //Filter out the previously processed keys
                    if (!consumedKeys.contains(x.key)) {
                        consumedKeys.add(x.key)
                        val diff = hashMapOf(x.key to x.value)
                        Timber.e("gei, firestore diff k: %s, v: %s", x.key, x.value)
                        inProcessor.onNext(diff)
                    }
                }
            }
        }
    }



    private fun handleMatchMessage(snapShot: DocumentSnapshot?, firebaseFirestoreException: FirebaseFirestoreException?) {
        snapShot?.let { snapshot ->
            Timber.e("gei, firestore matchMessage data isNullOrEmpty: %s, data: %s", snapshot.data.isNullOrEmpty(), snapshot.data?.entries?.joinToString { it.key + ":" + it.value })
            // A missing document yields null data, which is emitted as an empty map.
            matchProcessor.onNext(snapshot.data ?: emptyMap<String, Any>())
        }
    }
}
