/*
 * Sets up analytics once on create. On every resume it asks each data manager to reload its data
 * from the server and then refreshes the account. The manager calls are not awaited here; only the
 * account refresh is tracked, by adding its subscription to the shared composite disposable so
 * that clearing the container cancels it.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.FirebaseAnalyticsManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager

import io.reactivex.disposables.CompositeDisposable

class LoadManagers(
    private val profileManager: ProfileManager,
    private val accountManager: AccountManager,
    private val subscriptionManager: SubscriptionManager,
    private val flirtsManager: FlirtsManager,
    private val directRequestManager: DirectRequestManager,
    private val giftsManager: GiftsManager,
    private val contactsManager: ContactsManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        // Runs on create only, so analytics is set up with the profile manager before the first
        // resume load.
        FirebaseAnalyticsManager.init(profileManager)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun load() {
        // The user data download is first in call order, but nothing here waits for it before the
        // other loads start.
        profileManager.downloadUserData()

        subscriptionManager.retrieveActiveSubscription()
        flirtsManager.loadAllFlirtsFromServer()
        directRequestManager.loadRequestsFromServer()
        giftsManager.loadAllSentReceivedGiftsFromServer()
        contactsManager.loadContactsFromServer()

        loadPoints()
    }

    private fun loadPoints() {
        // Subscribing on io and observing on main runs the refresh on the io scheduler; the result
        // is not used beyond completing the stream.
        disposable.add(accountManager.refreshAccount()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe())
    }
}
