/*
 * Wraps each observer so that a value reaches it only if setValue raised the pending flag since
 * the last delivery. The first wrapped observer to run clears the flag with compareAndSet, and any
 * later ones see it false.
 */
package com.solrolor.live

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, toasts, dialogs): each value set is delivered once,
 * so an observer that re-subscribes after a configuration change does not see the old event
 * again. Meant for a single active observer; with several, only the first to run gets the event.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value, for events such as SingleLiveEvent<Unit> or <Void>. */
    @MainThread
    fun call() {
        // Goes through setValue, so the flag is raised and observers receive null.
        value = null
    }
}
