/*
 * On every resume, asks the account manager to refresh the account, running the work on IO and
 * observing on main.
 */
package com.solrolor.bonbon.camerasetup.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager

import io.reactivex.disposables.CompositeDisposable

class ReloadPoints(
    private val accountManager: AccountManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reload() {
        // The subscription has no callbacks, so only the refresh's side effect matters, and it
        // sits in the shared container for cancellation.
        disposable.add(accountManager.refreshAccount()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe())
    }
}
