/*
 * Skips a match automatically when it is left untouched for a fixed time. From construction on, it
 * watches the video chat status, and each MatchAvailable status starts a new countdown on the main
 * thread. When that countdown ends, it shows loading, asks the manager to skip and binds the
 * fragment's views again. Pausing the lifecycle cancels the current countdown, and the next
 * MatchAvailable status starts a new one.
 */
package com.solrolor.bonbon.videochat.searchmatch.event

import android.os.CountDownTimer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.searchmatch.common.SearchMatchViewBinder
import com.solrolor.bonbon.videochat.searchmatch.repository.LoadingRepository
import com.solrolor.bonbon.videochat.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class SkipMatchAfterInactivityEventHandler(
    searchMatchFragment: SearchMatchFragment,
    searchMatchViewBinder: SearchMatchViewBinder,
    private val videoChatManager: VideoChatManager,
    private val loadingRepository: LoadingRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    companion object {
        private val INACTIVE_TIME_BEFORE_SKIP_IN_MILLIS =
            SearchMatch.Constant.SKIP_MATCH_AFTER_INACTIVE_IN_MILLIS
    }

    /**
     * Holds the newest countdown, or null before the first match. Statuses other than
     * MatchAvailable leave it running.
     */
    private var countdownTimer: CountDownTimer? = null

    init {
        // This is subscribed in init rather than on a lifecycle event, so it lasts as long as the
        // shared disposable does. The switch to the main scheduler matters because CountDownTimer
        // delivers its callbacks through a Handler bound to the creating thread's Looper.
        disposable.add(status()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe { status ->
                if (status is VideoChatStatus.MatchAvailable) {
                    // Interval equals the total, so onTick does no useful work and only onFinish
                    // matters. Every OnMatchFound cancels the previous timer before replacing
                    // the field, so only the newest timer can fire.
                    countdownTimer?.cancel()
                    countdownTimer = object : CountDownTimer(INACTIVE_TIME_BEFORE_SKIP_IN_MILLIS, INACTIVE_TIME_BEFORE_SKIP_IN_MILLIS) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Ignore
                        }

                        // Runs once per timer, on the main thread. Loading is shown first, then
                        // the skip is requested, then the fragment's current binding is bound
                        // again.
                        override fun onFinish() {
                            loadingRepository.show()
                            videoChatManager.skip()
                            searchMatchViewBinder.bind(searchMatchFragment.binding)
                        }
                    }
                    countdownTimer?.start()
                }
            })
    }

    private fun status(): Observable<VideoChatStatus> =
        videoChatManager.videoChatStatus()

    /**
     * Only the timer held in the field is cancelled. A replaced timer was already cancelled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopTimer() {
        Timber.e("gei, timer stopTimer")
        countdownTimer?.cancel()
    }
}
