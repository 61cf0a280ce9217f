/*
 * Turns each video chat status into a search-match screen and hands it to the screen repository
 * while the owner is resumed. On resume it subscribes to the repository's status stream, maps each
 * status to a screen, and calls nextScreen on the main scheduler. The subscription is added to the
 * shared CompositeDisposable, and this class never clears it.
 */
package com.solrolor.bonbon.searchmatch.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.searchmatch.SearchMatch.Screen
import com.solrolor.bonbon.searchmatch.repository.ScreenRepository
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ScreenProcessor(
        private val screenRepository: ScreenRepository,
        private val videoChatRepository: VideoChatRepository,
        private val schedulerProvider: SchedulerProvider,
        private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observeScreen() {
        disposable.add(
                observable()
                        .doOnNext {
                            // observeOn comes before this step, so the new screen is always pushed
                            // on the main scheduler.
                            screenRepository.nextScreen(it)
                        }.subscribe()
        )
    }

    private fun observable(): Observable<Screen> {
        // The map runs before the switch to the main scheduler, so the current screen is read at
        // the moment each status arrives and not on the main thread.
        return videoChatRepository.status()
                .map { processStatus(it, screenRepository.currentScreen()) }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
    }

    /**
     * The when is an expression with no else, so every status type needs a branch. A pending match
     * and an open session both show the match screen. Losing the match or closing the session
     * falls back to Loading.
     */
    private fun processStatus(status: VideoChatStatus, currentScreen: Screen): Screen {
        return when (status) {
            is VideoChatStatus.Disconnected -> Screen.Start
            is VideoChatStatus.BannedUser -> Screen.TryAgain
            is VideoChatStatus.NoMatch -> Screen.Loading
            is VideoChatStatus.MatchAvailable -> Screen.Match(status.match)
            is VideoChatStatus.Session -> Screen.Match(status.match)
            is VideoChatStatus.SessionClosed -> Screen.Loading
        }
    }
}
