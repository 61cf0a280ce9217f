package com.solrolor.bonbon.videochat.searchmatch.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor

class SkipMatchRepository(
    private val videoChatManager: VideoChatManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable,
) : LifecycleObserver {
    private var currentMatchId: String? = null
    /**
     * Holds one entry per counted skip, so its size is the skip count and duplicate ids each
     * count.
     */
    private var skipCount: MutableList<String> = mutableListOf()
    private val showNoMatchedProfiles: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    /**
     * Runs on every resume of the owning lifecycle, not only the first one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObservingMatches() {
        disposable.add(observeMatch().subscribe())
    }

    /** Keeps the id of the match on offer, so skips of it are counted. */
    private fun observeMatch(): Observable<VideoChatStatus> {
        return videoChatManager.videoChatStatus()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnNext { if (it is VideoChatStatus.MatchAvailable) currentMatchId = it.match.id }
    }

    fun onMatchSkip() {
        increaseCount()
    }

    fun onMatchStart() {
        resetCount()
    }

    /**
     * Reads false until a first value has been pushed.
     */
    fun currentShowNoMatchedProfiles(): Boolean = showNoMatchedProfiles.value ?: false

    private fun increaseCount() {
        // A skip counts only while a match id is set; with no id the list is unchanged but the
        // hint state is still re-emitted.
        currentMatchId?.let { skipCount.add(it) }

        handleSkipCount(skipCount)
    }

    /**
     * Clearing and re-emitting hides the hint as soon as a new match starts.
     */
    private fun resetCount() {
        skipCount.clear()

        handleSkipCount(skipCount)
    }

    // Shows the "no matched profiles" hint after every third skip
    private fun handleSkipCount(skipCount: MutableCollection<String>) {
        // Zero skips never shows the hint; three skips gives 3 % 3 == 0, so it shows, and four
        // skips hides it again.
        val shouldShowNoMatched = skipCount.isNotEmpty() && skipCount.size % 3 == 0
        showNoMatchedProfiles.onNext(shouldShowNoMatched)
    }

    private companion object
}
