/*
 * Moves the search-match UI to the match screen when a match is available and the current screen
 * allows it. On resume it combines the latest video chat status with the latest screen. Each pair
 * becomes either ShowMatch or DoNothing. ShowMatch actions push Screen.Match to the screen
 * repository on the main scheduler.
 */
package com.solrolor.bonbon.searchmatch.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper
import com.solrolor.bonbon.searchmatch.SearchMatch.Screen
import com.solrolor.bonbon.searchmatch.repository.ScreenRepository
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository
import com.solrolor.bonbon.videochat.model.VideoChat.BackendItem
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import timber.log.Timber

class ShowMatch(
    private val videoChatStatusHelper: VideoChatStatusHelper,
    private val screenRepository: ScreenRepository,
    private val videoChatRepository: VideoChatRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * DoNothing lets the combine function return a value for every pair.
     */
    private sealed class Action {
        object DoNothing : Action()

        data class ShowMatch(
            val match: BackendItem.Match
        ) : Action()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observe() {
        // observeOn precedes doOnNext, so handleAction always runs on the main scheduler.
        disposable.add(
            statusProcessor()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext { action ->
                    handleAction(action)
                }
                .subscribe()
        )
    }

    private fun videoChatStatus(): Observable<VideoChatStatus> {
        return videoChatRepository.status()
    }

    private fun screen(): Observable<Screen> {
        return screenRepository.screenObservable()
    }

    private fun statusProcessor(): Observable<Action> {
        // combineLatest emits nothing until both streams have emitted, then emits again whenever
        // either one does, using the other's latest value.
        return Observable.combineLatest(
            videoChatStatus(),
            screen(),
            BiFunction<VideoChatStatus, Screen, Action> { videoChatStatus, screen ->
                Timber.e("gei, vc searchMatch screenRepository, screen: %s, status: %s", screen, videoChatStatus)
                // For example, a match-available status with the screen on Start gives DoNothing.
                // The same status with the screen on Loading gives ShowMatch.
                val shouldMoveToMatchScreen = videoChatStatusHelper.matchesAvailable(videoChatStatus) && (
                    screen == Screen.Loading || screen == Screen.Expanding || screen is Screen.Match
                )
                if (shouldMoveToMatchScreen) {
                    // The cast throws unless matchesAvailable is true only for MatchAvailable
                    // statuses.
                    val matchAvailable = videoChatStatus as VideoChatStatus.MatchAvailable
                    return@BiFunction Action.ShowMatch(matchAvailable.match)
                }
                return@BiFunction Action.DoNothing
            }
        )
    }

    private fun handleAction(action: Action) {
        when (action) {
            is Action.ShowMatch -> {
                // The backend match is wrapped in a Screen.Match, which becomes the repository's
                // next screen.
                screenRepository.nextScreen(Screen.Match(action.match))
            }
            is Action.DoNothing -> {}
        }
    }
}
