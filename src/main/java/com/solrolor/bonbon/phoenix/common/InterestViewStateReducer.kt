/*
 * Builds the interest screen's view-state stream by merging the streams of the empty-state reducer
 * and the profiles reducer. The incoming params are ignored, because each sub-reducer is called
 * with Unit. The merged stream is subscribed on the IO scheduler, and its emissions are delivered
 * on the main scheduler.
 */
package com.solrolor.bonbon.phoenix.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.empty.EmptyViewStateReducer
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewStateReducer

import io.reactivex.Observable

class InterestViewStateReducer(
    private val emptyReducer: EmptyViewStateReducer,
    private val profilesReducer: ProfilesViewStateReducer,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<Interest.Params, Interest.ViewState> {

    private fun empty(): Observable<Interest.ViewState.Empty> = emptyReducer.reduce(Unit)

    private fun profiles(): Observable<Interest.ViewState.Profiles> = profilesReducer.reduce(Unit)

    /**
     * merge subscribes to both sources at once and passes their items on in arrival order. It
     * fails as soon as either source errors.
     */
    private fun stateObservable(): Observable<Interest.ViewState> = Observable.merge(listOf(empty(), profiles()))

    override fun reduce(params: Interest.Params): Observable<Interest.ViewState> = stateObservable()
        .observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())
}
