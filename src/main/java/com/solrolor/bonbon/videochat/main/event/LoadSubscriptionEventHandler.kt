/*
 * Lifecycle observer that fetches the active subscription on every resume of the owner it is
 * registered with, keeping subscription state current on return.
 */
package com.solrolor.bonbon.videochat.main.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.data.managers.SubscriptionManager

class LoadSubscriptionEventHandler(
    private val subscriptionManager: SubscriptionManager
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reload() {
        subscriptionManager.retrieveActiveSubscription()
    }
}
