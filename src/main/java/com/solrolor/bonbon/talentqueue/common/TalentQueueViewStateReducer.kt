/*
 * Produces the queue screen's view states by following the star stream from StarStateProvider and
 * mapping each Star through TalentQueueViewStateMapper, logging emissions and errors along the
 * way. The params given to reduce are not used.
 */
package com.solrolor.bonbon.talentqueue.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.talentqueue.TalentQueue
import com.solrolor.bonbon.talentqueue.provider.StarStateProvider
import io.reactivex.Observable
import timber.log.Timber

class TalentQueueViewStateReducer(
    private val starStateProvider: StarStateProvider,
    private val talentQueueViewStateMapper: TalentQueueViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<TalentQueue.Params, TalentQueue.ViewState> {

    private fun star(): Observable<Star> {
        return starStateProvider.observable()
            .doOnNext { Timber.e("gei, talentQueue stars 4: %s", it) }
    }

    private fun observable(): Observable<TalentQueue.ViewState> {
        return star()
            .doOnNext { Timber.e("gei, talentQueue reducer star onNext: %s", it) }
            .doOnError { Timber.e("gei, talentQueue reducer star onError: %s", it) }
            .map { talentQueueViewStateMapper.map(it) }
    }

    /**
     * subscribeOn applies to the subscription wherever it is placed, so the star source is
     * subscribed on io while observeOn delivers states on main; an error from the source is logged
     * and then ends the stream, as nothing here recovers from it.
     */
    override fun reduce(params: TalentQueue.Params): Observable<TalentQueue.ViewState> {
        return observable()
            .doOnNext {
                Timber.e("gei, talentQueue reducer onNext: %s", it)
            }
            .doOnError {
                Timber.e("gei, talentQueue reducer onError: %s", it)
            }
            .doOnError { Timber.e(it, "gei, talentQueue reducer onError") }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
