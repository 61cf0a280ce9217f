/*
 * Holds the interest screen's data as hot streams: loadUserActions and loadLikes fetch lists over
 * the Thrift connector with the profile manager's token. On a successful response with a non-null
 * list, each load pushes the list into its own BehaviorProcessor and into the shared
 * dataProcessor. data() exposes that shared processor as an Observable, so a subscriber gets the
 * latest list at once and then each later push, whichever load produced it. profilesAtPosition
 * reads the current list by index.
 */
package com.solrolor.bonbon.phoenix.repository

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.phoenix.ui.profiles.InterestTab
import com.solrolor.sdk.v2.ShortUserProfile
import com.solrolor.sdk.v2.UserAction

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class ProfilesRepository(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector
) {
    var selectedTab: InterestTab = InterestTab.WHO_LIKES_YOU
    private val profilesProcessor: BehaviorProcessor<List<UserAction>> =
        BehaviorProcessor.create()
    private val likesProcessor: BehaviorProcessor<List<ShortUserProfile>> =
        BehaviorProcessor.create()
    private val dataProcessor: BehaviorProcessor<List<Any>> = BehaviorProcessor.create()

    /**
     * Seeding an empty list gives data() subscribers and profilesAtPosition a value before any
     * load finishes.
     */
    init {
        pushProfiles(emptyList())
    }

    private fun pushProfiles(profiles: List<UserAction>) {
        profilesProcessor.onNext(profiles)
        dataProcessor.onNext(profiles)
    }

    private fun pushLikes(likes: List<ShortUserProfile>) {
        likesProcessor.onNext(likes)
        dataProcessor.onNext(likes)
    }

    fun data(): Observable<List<Any>> {
        return dataProcessor.toObservable()
    }

    fun profilesAtPosition(position: Int): Any? {
        // The value is set from init on, so the null branch is not reached after construction;
        // List.get throws IndexOutOfBoundsException for a position outside the latest pushed list.
        return dataProcessor.value?.get(position)
    }

    fun loadUserActions(): Completable =
        thriftConnector.getUserActionHistoryRx(profileManager.token)
            .doOnSuccess { response ->
                if (response.isSuccessful) {
                    response.list?.apply {
                        pushProfiles(this)
                    }
                }
            }.flatMapCompletable {
                // The response is dropped here; the Completable only signals that the fetch
                // finished, and an error from the Rx call still reaches the subscriber.
                Completable.complete()
            }

    /**
     * Requests 20 likes from offset 0, so only the first page is fetched.
     */
    fun loadLikes(): Completable =
        thriftConnector.likesRx(profileManager.token, 20, 0)
            .doOnSuccess { response ->
                if (response.isSuccessful) {
                    response.likes?.apply {
                        pushLikes(this)
                    }
                }
            }.flatMapCompletable {
                Completable.complete()
            }
}
