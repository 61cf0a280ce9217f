/*
 * On ON_CREATE, runs the client info manager's update check once, with the work subscribed on the
 * io scheduler and completion observed on the main scheduler.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.clientinfo.ClientInfoManager
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

class UpdateClientInfo(
    private val clientInfoManager: ClientInfoManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun checkIfNeedsToUpdate() {
        // The subscription goes into the injected CompositeDisposable, so disposing or clearing
        // that container cancels a check still in flight.
        disposable.add(
            update().subscribe()
        )
    }

    private fun update(): Completable =
        clientInfoManager
            .checkIfNeedsToUpdate()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
}
