/*
 * Starts a history load each time the observed lifecycle resumes. The subscription is kept in a
 * CompositeDisposable that is passed in and shared with other code.
 */
package com.solrolor.bonbon.history.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.history.HistoryManager
import io.reactivex.disposables.CompositeDisposable

class LoadHistory(
    private val historyManager: HistoryManager,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun load() {
        // Every resume adds another subscription to the disposable. Clearing it is left to whoever
        // owns the disposable.
        disposable.add(historyManager.load().subscribe())
    }
}
