/*
 * Shows the conversion dialog over the search-match fragment when a match becomes available and
 * the user has skipped enough times. On resume, if the configured skip threshold is positive, it
 * subscribes to the video chat manager's status stream and keeps only MatchAvailable. On the main
 * scheduler it then checks the popup condition and the skip count before showing the dialog. On
 * pause it clears the shared CompositeDisposable, which disposes every subscription in it, not
 * only this one.
 */
package com.solrolor.bonbon.searchmatch.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.searchmatch.repository.SkipRepository
import com.solrolor.bonbon.searchmatch.ui.ConversionDialogFragment
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.disposables.CompositeDisposable

class ShowGenderConversionPopup(
        private val searchMatchFragment: SearchMatchFragment,
        private val configManager: ConfigManager,
        private val videoChatManager2: VideoChatManager2,
        private val showGenderConversionPopupCondition: ShowGenderConversionPopupCondition,
        private val skipRepository: SkipRepository,
        private val schedulerProvider: SchedulerProvider,
        private val disposable: CompositeDisposable
) : LifecycleObserver {

    private val navigation: Navigation by lazy { (searchMatchFragment.requireActivity() as BonbonActivity).providesNavigation() }

    /**
     * The threshold is read from config once, on first access, and cached for the life of this
     * object.
     */
    private val minSkipCount by lazy { configManager.genderConversionPopupSkip }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun show() {
        if (!isEnabled()) return
        observeMatches()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopObserving() {
        disposable.clear()
    }

    /**
     * A threshold of zero or below turns the feature off, so show() returns without subscribing.
     */
    private fun isEnabled() = minSkipCount > 0

    private fun observeMatches() {
        disposable.add(
                videoChatManager2.videoChatStatusObservable()
                        .filter { it is VideoChatStatus.MatchAvailable }
                        .map { it as VideoChatStatus.MatchAvailable }
                        .observeOn(schedulerProvider.main())
                        .doOnNext { handleMatch(it) }
                        .subscribeOn(schedulerProvider.io())
                        .subscribe()
        )
    }

    private fun handleMatch(match: VideoChatStatus.MatchAvailable) {
        if (showGenderConversionPopupCondition.shouldShowConversionPopup() && enoughSkip()) {
            showPopup()
        }
    }

    /**
     * For example, with a threshold of 3, a skip count of 2 gives false and a skip count of 3
     * gives true.
     */
    private fun enoughSkip() = skipRepository.skipCount() >= minSkipCount

    private fun showPopup() {
        val dialogTag = ConversionDialogFragment.TAG
        val fragmentManager = searchMatchFragment.childFragmentManager
        // If a dialog with this tag is already attached, no second copy is stacked when another
        // match arrives while it is open.
        if (fragmentManager.findFragmentByTag(dialogTag) != null) return
        ConversionDialogFragment.newInstance().show(fragmentManager, dialogTag)
    }
}
