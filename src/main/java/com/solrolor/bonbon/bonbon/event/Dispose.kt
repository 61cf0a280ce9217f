/*
 * Clears the shared composite disposable when the lifecycle is destroyed.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable

class Dispose(private val disposable: CompositeDisposable) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        // Unlike dispose, clear leaves the container usable, so later add calls still hold
        // subscriptions instead of disposing them at once.
        disposable.clear()
    }
}
