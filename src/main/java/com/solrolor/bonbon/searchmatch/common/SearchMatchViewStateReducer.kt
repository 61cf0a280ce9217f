/*
 * Produces the search-and-match screen's view states by merging two streams: app bar states, and
 * full states built from five sources (the current screen, the instant match flag, video chat
 * status, connection status and the try-again flag). Whenever any of the five emits, the mapper
 * rebuilds the full state from the latest value of each source. Every stream logs its items and
 * errors at error level. Work is subscribed on the io scheduler and delivered on the main
 * scheduler.
 */
package com.solrolor.bonbon.searchmatch.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewStateReducer
import com.solrolor.bonbon.searchmatch.repository.InstantMatchRepository
import com.solrolor.bonbon.searchmatch.repository.ScreenRepository
import com.solrolor.bonbon.searchmatch.repository.TryAgainRepository
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.connection.VideoChatConnectionStatus
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import io.reactivex.Observable
import io.reactivex.functions.Function5
import timber.log.Timber

class SearchMatchViewStateReducer(
        private val appbarViewStateReducer: AppbarViewStateReducer,
        private val videoChatManager2: VideoChatManager2,
        private val tryAgainRepository: TryAgainRepository,
        private val screenRepository: ScreenRepository,
        private val instantMatchRepository: InstantMatchRepository,
        private val searchMatchViewStateMapper: SearchMatchViewStateMapper,
        private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<SearchMatch.Params, SearchMatch.ViewState> {

    /**
     * An app bar state equal to the previous one is dropped, so repeats never reach the merged
     * output.
     */
    private fun appbarViewState(): Observable<SearchMatch.ViewState.Appbar> {
        return appbarViewStateReducer.reduce(Unit)
                .distinctUntilChanged()
    }

    private fun videoChatStatus(): Observable<VideoChatStatus> {
        return videoChatManager2.videoChatStatusObservable()
            .doOnNext { Timber.e("gei, vc searchMatch reducer viewState VideoChatStatus onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, vc searchMatch reducer viewState VideoChatStatus onError: %s", it) }
    }

    private fun videoChatConnectionStatus(): Observable<VideoChatConnectionStatus> {
        return videoChatManager2.videoChatConnectionStatusObservable()
            .doOnNext { Timber.e("gei, vc searchMatch reducer viewState VideoChatConnectionStatus onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, vc searchMatch reducer viewState VideoChatConnectionStatus onError: %s", it) }
    }

    private fun showTryAgain(): Observable<Boolean> {
        return tryAgainRepository.showTryAgainObservable()
            .doOnNext { Timber.e("gei, vc searchMatch reducer viewState showTryAgain onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, vc searchMatch reducer viewState showTryAgain onError: %s", it) }
    }

    private fun screenViewState(): Observable<SearchMatch.Screen> {
        return screenRepository.screenObservable()
            .doOnNext { Timber.e("gei, vc searchMatch reducer viewState Screen onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, vc searchMatch reducer viewState Screen onError: %s", it) }
    }

    /**
     * The dedup comes before logging, so only real flag changes are logged and trigger a new
     * combined state.
     */
    private fun useInstantMatch(): Observable<Boolean> {
        return instantMatchRepository.useInstantMatch().distinctUntilChanged()
            .doOnNext { Timber.e("gei, vc searchMatch reducer viewState useInstantMatch onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, vc searchMatch reducer viewState useInstantMatch onError: %s", it) }
    }

    /**
     * Nothing is emitted until all five sources have emitted at least once, and an error from any
     * source ends the stream. The lambda takes arguments in source order but calls the mapper in a
     * different order, video chat status first and screen second to last. If only the screen later
     * changes, the mapper runs again with the new screen and the four cached values.
     */
    private fun viewState(): Observable<SearchMatch.ViewState> {
        return Observable.combineLatest<SearchMatch.Screen, Boolean, VideoChatStatus, VideoChatConnectionStatus, Boolean, SearchMatch.ViewState>(
                screenViewState(),
                useInstantMatch(),
                videoChatStatus(),
                videoChatConnectionStatus(),
                showTryAgain(),
                Function5 { screen, useInstantMatch, videoChatStatus, videoChatConnectionStatus, showTryAgain ->
                    searchMatchViewStateMapper.map(videoChatStatus, videoChatConnectionStatus, showTryAgain, screen, useInstantMatch)
                }
        )
    }

    /**
     * The merge passes app bar states and full states through in arrival order, so the output
     * mixes both kinds, and an error from either side ends it.
     */
    private fun observable(): Observable<SearchMatch.ViewState> {
        return Observable.merge(
                appbarViewState()
                    .doOnNext { Timber.e("gei, vc searchMatch reducer appbarViewState onNext: %s", it) }
                    .doOnError { Timber.e(it, "gei, vc searchMatch reducer appbarViewState onError: %s", it) },
                viewState()
                    .doOnNext { Timber.e("gei, vc searchMatch reducer viewState onNext: %s", it) }
                    .doOnError { Timber.e(it, "gei, vc searchMatch reducer viewState onError: %s", it) }
        )
    }

    /**
     * Params are not read. Each call builds fresh chains, so each subscriber gets its own
     * subscriptions to every source. Subscription happens on io and downstream items arrive on
     * main.
     */
    override fun reduce(params: SearchMatch.Params): Observable<SearchMatch.ViewState> {
        return observable()
            .doOnNext {
                // Only the runtime class is logged, which tells app bar states apart from full
                // states.
                Timber.e("gei, search reducer next: %s", it::class.java)
            }
            .doOnError { Timber.e(it, "gei, search render ERROR") }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
