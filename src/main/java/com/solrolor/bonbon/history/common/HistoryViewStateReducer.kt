/*
 * Produces the history screen's view states. It first runs the manager's load step, then follows
 * the manager's stream of history profiles. Each emitted list is mapped through
 * HistoryViewStateMapper. Params are never read, so every call builds the same pipeline.
 */
package com.solrolor.bonbon.history.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.history.History
import com.solrolor.bonbon.history.HistoryManager
import com.solrolor.bonbon.history.HistoryProfile
import io.reactivex.Observable
import timber.log.Timber

class HistoryViewStateReducer(
        private val historyManager: HistoryManager,
        private val historyViewStateMapper: HistoryViewStateMapper,
        private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<History.Params, History.ViewState> {

    /**
     * andThen subscribes to historyProfiles only after load completes. If load fails, its error
     * ends the stream before any profiles are emitted.
     */
    private fun historyProfiles(): Observable<List<HistoryProfile>> = historyManager.load().andThen(historyManager.historyProfiles())

    /**
     * The subscription is made on the io scheduler and emissions are moved to the main scheduler,
     * so the subscriber gets view states on main. Errors are only logged here and still reach the
     * subscriber.
     */
    override fun reduce(params: History.Params): Observable<History.ViewState> =
        historyProfiles()
                .map { historyViewStateMapper.map(it) }
                .doOnNext { Timber.e("gei, history reducer onNExt: %s", it) }
                .doOnError { Timber.e(it, "gei, history reducer onError: %s", it) }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
}
