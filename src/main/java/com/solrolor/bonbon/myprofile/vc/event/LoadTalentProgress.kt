/*
 * Starts loading talent progress each time the observed lifecycle resumes, running the work on the
 * io scheduler and delivering results on the main one.
 */
package com.solrolor.bonbon.myprofile.vc.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.talent.TalentManager
import io.reactivex.disposables.CompositeDisposable

class LoadTalentProgress constructor(
    private val talentManager: TalentManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun load() {
        val loadTalentProgressDisposable = talentManager.loadTalentProgress()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe()

        // Every resume adds one more subscription to the shared container, so its owner decides
        // when all of them are disposed.
        disposable.add(loadTalentProgressDisposable)
    }
}
