/*
 * Keeps the current user's Instagram media in step across the Instagram API, a Firebase node per
 * user and an in-memory stream. fetchActualDataFromIgAndSubmitToFirebase pulls recent media with
 * the stored token, publishes the mapped model and writes it under the current user's key, while
 * retrieveInstagramPhoto reads any user's node once. A BehaviorProcessor seeded at construction
 * with a model holding only the user id keeps the latest model, so subscribers to instagramModel
 * always get a value. An authorization failure from the API clears the saved token.
 */
package com.solrolor.ig

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.ig.mapper.InstagramModelFirebaseMapper
import com.solrolor.ig.mapper.InstagramModelJsonMapper
import com.solrolor.ig.model.InstagramModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

class IGManager(private val profileManager: ProfileManager,
                private val igSettings: IGSettings,
                private val igAuthenticator: IGAuthenticator,
                private val igApi: IGApi,
                private val firebaseMapper: InstagramModelFirebaseMapper,
                private val jsonMapper: InstagramModelJsonMapper
) {

    private val databaseReference = FirebaseDatabase.getInstance().getReference(ROOT)
    /**
     * Read once on first use, so later changes to the config flag are not seen by this instance.
     */
    private val isConnectToInstagramEnbabled by lazy { igSettings.isEnabled }
    /**
     * Keeps the last pushed model and replays it to each new subscriber.
     */
    private val instagramModelProcessor: BehaviorProcessor<InstagramModel> = BehaviorProcessor.create()

    init {
        pushInstagramModel(InstagramModel(userId = profileManager.userId.toString()))
    }

    private fun pushInstagramModel(instagramModel: InstagramModel) {
        instagramModelProcessor.onNext(instagramModel)
    }

    fun instagramModel(): Observable<InstagramModel> = instagramModelProcessor.toObservable()

    fun retrieveInstagramPhoto(userId: Long, listener: OnRetrievedInstagramPhotosListener) {
        // When the feature is disabled the listener is never called.
        if (!isConnectToInstagramEnbabled) {
            return
        }

        val key = userId.toString()
        // The listener fires once with the current value of this user's node.
        databaseReference.child(key).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val instagrams = firebaseMapper.map(dataSnapshot)

                listener.onRetrievedInstagramPhotos(instagrams)

                // Only the signed-in user's model feeds the shared stream; other users' data goes
                // to the listener alone.
                if (instagrams.userId == profileManager.userId.toString()) {
                    pushInstagramModel(instagrams)
                }
            }

            // On a read failure the listener still gets a model holding just the requested key.
            override fun onCancelled(databaseError: DatabaseError) {
                val instagrams = InstagramModel(userId = key)

                listener.onRetrievedInstagramPhotos(instagrams)

                if (instagrams.userId == profileManager.userId.toString()) {
                    pushInstagramModel(instagrams)
                }
            }
        })
    }

    fun fetchActualDataFromIgAndSubmitToFirebase(): Completable {
        return recentMedia(profileManager.userId.toString())
                .doOnSuccess { setCurrentModel(it) }
                .doOnSuccess { pushInstagramModel(it) }
                .flatMapCompletable { submitInstagramModel(it) }
    }

    fun submitInstagramModel(instagramModel: InstagramModel): Completable {
        return Completable.create {
            // The write is started without awaiting its task, so the Completable completes right
            // away, before Firebase confirms the update.
            databaseReference.child(profileManager.userId.toString()).updateChildren(firebaseMapper.map(instagramModel))
            it.onComplete()
        }
    }

    /**
     * The token is read when recentMedia is called, not at subscription; an
     * AuthenticationErrorException clears the stored token through handleAuthenticationError
     * before the error reaches the subscriber.
     */
    fun recentMedia(userId: String): Single<InstagramModel> {
        return igApi.recentMedia(igSettings.accessToken())
                .flatMap { result -> igAuthenticator.filterAuthenticationErrorResponse(result) }
                .map { igTimeline -> jsonMapper.map(userId, igTimeline) }
                .doOnError { handleAuthenticationError(it) }
    }

    private fun handleAuthenticationError(throwable: Throwable) {
        if (throwable is IGAuthenticator.AuthenticationErrorException) {
            igSettings.clearAccessToken()
        }
    }

    fun setCurrentModel(model: InstagramModel?) {
    }

    interface OnRetrievedInstagramPhotosListener {
        fun onRetrievedInstagramPhotos(instagram: InstagramModel)
    }

    companion object {
        private val ROOT = IGConstants.DB.FIREBASE_REFERENCE
    }
}
