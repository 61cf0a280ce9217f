/*
 * Refreshes the interest data on ON_CREATE and ON_RESUME and stops the running request on
 * ON_PAUSE. The selected tab of the view model decides which repository call runs. A single
 * CompositeDisposable holds the subscriptions, and each tab load clears it before adding its new
 * one, so only one load runs at a time.
 */
package com.solrolor.bonbon.phoenix.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository
import com.solrolor.bonbon.phoenix.ui.profiles.InterestTab
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

class InterestAppEventHandler(
    private val viewModel: InterestViewModel,
    private val profilesRepository: ProfilesRepository,
    private val schedulerProvider: SchedulerProvider
) : LifecycleObserver {
    private val disposables = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadCreate() {
        load()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadResume() {
        load()
    }

    fun load() {
        // Tabs other than these two start no request.
        when (viewModel.selectedTab()) {
            InterestTab.WHO_LIKES_YOU -> loadUserActions()
            InterestTab.YOUR_LIKES -> loadLikes()
            else -> {
            }
        }
    }

    private fun loadUserActions() {
        disposables.clear()
        execute(profilesRepository.loadUserActions())
    }

    private fun loadLikes() {
        disposables.clear()
        execute(profilesRepository.loadLikes())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun clear() {
        // clear(), unlike dispose(), leaves the container usable, so the next resume can add a new
        // subscription.
        disposables.clear()
    }

    /**
     * The repository work is subscribed on the IO scheduler, and its completion is observed on the
     * main scheduler.
     */
    private fun execute(completable: Completable) = disposables.add(
        completable.observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe()
    )
}
