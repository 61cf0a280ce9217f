/*
 * Starts the billing repository when the observed lifecycle is created and shuts it down when it
 * is destroyed, so the billing connection follows the owner's lifetime. Construction, start and
 * shutdown are each logged at error level for tracing.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.billing.BillingRepository

import timber.log.Timber

class ConnectPlayStore(private val billingRepository: BillingRepository) : LifecycleObserver {

    init {
        Timber.e("gei, connectPlayStore init")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun connect() {
        Timber.e("gei, connectPlayStore connect")
        billingRepository.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun shutdown() {
        Timber.e("gei, connectPlayStore shutdown")
        billingRepository.shutdown()
    }
}
