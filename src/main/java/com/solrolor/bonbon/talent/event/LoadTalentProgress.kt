/*
 * Lifecycle observer that starts loading talent progress each time its lifecycle reaches
 * ON_RESUME. The load runs on the io scheduler, delivers on main, and its subscription is added to
 * a shared CompositeDisposable.
 */
package com.solrolor.bonbon.talent.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.talent.TalentManager

import io.reactivex.disposables.CompositeDisposable

class LoadTalentProgress(
    private val talentManager: TalentManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * Runs on every resume, so each resume starts one more subscription in the same container.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun load() {
        disposable.add(
            talentManager.loadTalentProgress()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe()
        )

    }
}
