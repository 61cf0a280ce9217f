/*
 * Handles a like deeplink by fetching the target user's full profile through the Thrift connector
 * and then recording a like for that user in the match list. handle adds the chain to the caller's
 * CompositeDisposable, so disposing it cancels a pending fetch. profile builds the request lazily,
 * and likeProfile converts the fetched profile into a MatchItem for likeUser.
 */
package com.solrolor.bonbon.deeplink.handler

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.data.managers.MatchListManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.deeplink.Deeplink
import com.solrolor.sdk.v2.FullUserProfile

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class LikeDeeplink(
    private val profileManager: ProfileManager,
    private val matchListManager: MatchListManager,
    private val thriftConnector: ThriftConnector,
    private val schedulerProvider: SchedulerProvider
) {

    fun handle(deeplink: Deeplink.Like, mainActivity: MainActivity, disposable: CompositeDisposable) {
        // Fetching happens on the io scheduler, and observeOn comes before doOnSuccess so likeUser
        // runs on the main scheduler. A response with success false is dropped by the filter,
        // which completes the chain without liking anyone.
        disposable.add(
            profile(deeplink.id)
                .filter { it.success }
                .map { it.fullUserProfile }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { profile -> likeProfile(profile) }
                .subscribe()
        )
    }

    private fun profile(userId: String): Single<ThriftConnector.FullUserProfileResponse> =
        Single.defer<ThriftConnector.FullUserProfileResponse> {
            thriftConnector.profileRx(profileManager.token, userId.toLong(), null, null)
        }

    private fun likeProfile(fullUserProfile: FullUserProfile) {
        // The MatchItem carries just the user id, converted to Long, plus the profile's swipe
        // token and immediate-send flag.
        val item = MatchItem().apply {
            userId = fullUserProfile.userId.toLong()
            swipeToken = fullUserProfile.swipeToken
            sendSwipeImmediately = fullUserProfile.sendSwipeImmediately
        }
        matchListManager.likeUser(item, true)
    }
}
