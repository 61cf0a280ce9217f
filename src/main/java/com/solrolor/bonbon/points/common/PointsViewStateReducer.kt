/*
 * Builds the points screen's view state by combining the account's points balance with the point
 * items list and mapping each pair through the mapper. Both inputs are seeded with empty values,
 * so a first state is emitted before either source reports data. The combined stream is logged,
 * subscribed on the io scheduler and delivered on the main scheduler.
 */
package com.solrolor.bonbon.points.common

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.points.Points
import com.solrolor.bonbon.points.repository.PointsRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

class PointsViewStateReducer(
    private val accountManager: AccountManager,
    private val pointsRepository: PointsRepository,
    private val pointsViewStateMapper: PointsViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<Points.Params, Points.ViewState> {

    /**
     * Seeding with 0 lets combineLatest emit before the account reports any balance.
     */
    private fun myPoints(): Observable<Int> {
        return accountManager.points()
            .map { it.points }
            .startWith(0)
    }

    /**
     * The empty list seed lets the first state show the balance before any items arrive.
     */
    private fun pointItems(): Observable<List<Points.PointItem>> {
        return pointsRepository.pointItemsObservable()
            .startWith(listOf<Points.PointItem>())
    }

    /**
     * combineLatest re-emits whenever either stream emits, pairing it with the other's latest
     * value: 0 and an empty list give the first state, then a balance of 50 gives a second state
     * with 50 and the still-empty list. An error from either source ends the combined stream.
     */
    private fun observable(): Observable<Points.ViewState> {
        return Observable.combineLatest(
            myPoints().doOnSubscribe { Timber.e("gei, points reducer myPoints onSubscribe") }
                .doOnError { Timber.e(it, "gei, points reducer myPoints onError") }
                .doOnNext { Timber.e("gei, points reducer myPoints onNext") },
            pointItems().doOnSubscribe { Timber.e("gei, points reducer pointItems onSubscribe") }
                .doOnError { Timber.e(it, "gei, points reducer pointItems onError") }
                .doOnNext { Timber.e("gei, points reducer pointItems onNext: %s", it.map { it.googleProduct }.joinToString { it.price.sku + ":" + it.price.priceView.discount }) },
            BiFunction<Int, List<Points.PointItem>, Points.ViewState> { points, items -> pointsViewStateMapper.map(points, items) }
        )
    }

    /**
     * params is not read, and each call builds a new subscription chain.
     */
    override fun reduce(params: Points.Params) =
        observable()
            .doOnNext { Timber.e("gei, points reducer viewState onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, points reducer viewState onError: %s", it) }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
}
