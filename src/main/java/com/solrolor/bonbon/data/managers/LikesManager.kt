/*
 * Keeps the latest likes list in a BehaviorProcessor and exposes it through likes(). It fetches
 * the list from the server when built, and again whenever the bus delivers a LikeUsersResponse.
 * Each successful fetch replaces the whole list.
 */
package com.solrolor.bonbon.data.managers

import com.solrolor.api.ThriftConnector
import com.solrolor.bus.BusProvider
import com.solrolor.sdk.v2.ShortUserProfile
import com.squareup.otto.Subscribe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

class LikesManager
constructor(
    private val thriftConnector: ThriftConnector,
    private val profileManager: ProfileManager,
    busProvider: BusProvider
) {

    private val likesProcessor: BehaviorProcessor<List<ShortUserProfile>> = BehaviorProcessor.create()

    init {
        busProvider.register(this)
        // Seeds an empty list so that subscribers to likes() get a value before the first fetch
        // returns.
        likesProcessor.onNext(mutableListOf())
        loadRemote()
    }

    fun likes(): Observable<List<ShortUserProfile>> {
        return likesProcessor
            .toObservable()
    }

    private fun loadRemote() {
        loadLikesFromServer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    // Passes the token, 100 and the current time in milliseconds. Any subscriber to this Single,
    // not only loadRemote, pushes the result into the processor on success.
    fun loadLikesFromServer(): Single<ThriftConnector.LikesResponse> {
        return thriftConnector
            .likesRx(profileManager.token, 100, System.currentTimeMillis())
            .doOnSuccess { likesResponse -> pushLikes(likesResponse.likes) }
    }

    private fun pushLikes(likes: List<ShortUserProfile>) {
        likesProcessor.onNext(likes)
    }

    // Otto calls this for each LikeUsersResponse posted on the bus, which starts a fresh fetch.
    @Subscribe
    fun onLikeUsersResponse(likeUsersResponse: ThriftConnector.LikeUsersResponse) {
        loadRemote()
    }
}
