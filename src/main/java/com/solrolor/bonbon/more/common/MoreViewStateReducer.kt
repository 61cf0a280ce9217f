/*
 * Builds the More screen's view state by merging four live sources: account points, store point
 * products, the instant-match flag and the friend-request notification flag. Each latest
 * combination goes through MoreViewStateMapper. reduce wraps that stream, copies each state's
 * points into PointsRepository as a side effect, subscribes on the io scheduler and delivers on
 * main. No state appears until every source has emitted at least once.
 */
package com.solrolor.bonbon.more.common

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.more.More
import com.solrolor.bonbon.more.repository.FriendRequestNotificationRepository
import com.solrolor.bonbon.more.repository.InstantMatchRepository
import com.solrolor.bonbon.more.repository.PointsRepository
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.sdk.v2.payments.GoogleProduct
import io.reactivex.Observable
import io.reactivex.functions.Function4
import timber.log.Timber

class MoreViewStateReducer(private val accountManager: AccountManager,
                           private val storeManager: StoreManager,
                           private val instantMatchRepository: InstantMatchRepository,
                           private val friendRequestNotificationRepository: FriendRequestNotificationRepository,
                           private val pointsRepository: PointsRepository,
                           private val moreViewStateMapper: MoreViewStateMapper,
                           private val schedulerProvider: SchedulerProvider) : Reducer<More.Params, More.ViewState> {

    private fun myPoints(): Observable<Int> {
        // Emits only the points field of each account value, so the combined state reacts to point
        // changes.
        return accountManager.points().map { account -> account.points }
    }

    private fun googleProduct(): Observable<List<GoogleProduct>> {
        return storeManager.googleProductPoints()
    }

    private fun instantMatch(): Observable<Boolean> {
        return instantMatchRepository.instantMatchObservable()
    }

    private fun friendRequestNotification(): Observable<Boolean> {
        return friendRequestNotificationRepository.observable()
    }

    private fun observable(): Observable<More.ViewState> {
        // combineLatest stays silent until all four sources have emitted, then emits again
        // whenever any one of them emits, using the newest value of each. For example, a new
        // points value reuses the last product list and both last flags. An error from any source
        // ends the whole combined stream, and every event is logged at error level.
        return Observable.combineLatest(
                myPoints()
                        .doOnNext { Timber.e("gei, more reducer myPoints onNext; %s", it) }
                        .doOnError { Timber.e(it, "gei, more reducer myPoints onError") },
                googleProduct()
                        .doOnNext { Timber.e("gei, more reducer googleProduct onNext; %s", it) }
                        .doOnError { Timber.e(it, "gei, more reducer googleProduct onError") },
                instantMatch()
                        .doOnNext { Timber.e("gei, more reducer instantMatch onNext; %s", it) }
                        .doOnError { Timber.e(it, "gei, more reducer instantMatch onError") },
                friendRequestNotification()
                        .doOnNext { Timber.e("gei, more reducer friendRequestNotification onNext; %s", it) }
                        .doOnError { Timber.e(it, "gei, more reducer friendRequestNotification onError") },
                Function4<Int, List<GoogleProduct>, Boolean, Boolean, More.ViewState> { myPoints, googleProduct, instantMatchEnabled, friendRequestNotificationEnabled ->
                    moreViewStateMapper.map(myPoints, googleProduct, instantMatchEnabled, friendRequestNotificationEnabled)
                }
        )
    }

    /**
     * A new combined stream is built on each call, so each subscriber gets its own subscriptions
     * to the four sources.
     */
    override fun reduce(params: More.Params): Observable<More.ViewState> {
        return observable()
                .doOnNext { pointsRepository.points = it.points }
                .doOnNext { Timber.e("gei, more reducer onNext; %s", it) }
                .doOnError { Timber.e(it, "gei, more reducer onError") }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
    }
}
