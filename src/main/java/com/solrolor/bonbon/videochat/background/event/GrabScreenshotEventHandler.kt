/*
 * Captures a screenshot of the matched peer's video whenever the screenshot repository signals a
 * request. Each resume subscribes to the request stream on the main scheduler and logs every value
 * and error. Each value then starts a grab from the fragment's match renderer. Both subscriptions
 * go into a disposable supplied from outside, so its owner decides when they end.
 */
package com.solrolor.bonbon.videochat.background.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.background.ui.BackgroundFragment
import com.solrolor.bonbon.videochat.main.repository.MatchScreenshotRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class GrabScreenshotEventHandler(
    private val backgroundFragment: BackgroundFragment,
    private val matchScreenshotRepository: MatchScreenshotRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingRequestGrabScreenshot() {
        // Every resume adds another request subscription to the shared disposable, and this
        // handler never clears it itself.
        disposable.add(
            observeRequestGrabScreenshot().subscribe()
        )
    }

    private fun observeRequestGrabScreenshot(): Observable<Boolean> {
        return matchScreenshotRepository
            .requestGrabScreenshot()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnNext { Timber.e("gei, report observeRequestGrabScreenshot onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, report observeRequestGrabScreenshot onError: %s", it) }
            .doOnNext { handleRequest() }
    }

    /**
     * The grab subscription also lands in the shared disposable, so it can be cleared together
     * with the request stream.
     */
    private fun handleRequest() {
        Timber.e("gei, report observeRequestGrabScreenshot handleRequest")
        disposable.add(
            matchScreenshotRepository.grabScreenshot(backgroundFragment.view().matchSurfaceViewRenderer).subscribe()
        )
    }
}
