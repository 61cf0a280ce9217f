/*
 * Wires the app-start steps to one lifecycle. Every injected step except the store loader is
 * registered as a lifecycle observer, and the store loader is handed the lifecycle itself. This
 * class reacts to no events; all work happens in each step's own annotated methods once the
 * lifecycle moves.
 */
package com.solrolor.bonbon.bonbon.loader

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.bonbon.event.ChatLogin
import com.solrolor.bonbon.bonbon.event.CheckForceUpdate
import com.solrolor.bonbon.bonbon.event.ClearNotifications
import com.solrolor.bonbon.bonbon.event.ConnectPlayStore
import com.solrolor.bonbon.bonbon.event.CreateNotificationChannel
import com.solrolor.bonbon.bonbon.event.Dispose
import com.solrolor.bonbon.bonbon.event.HandleIntent
import com.solrolor.bonbon.bonbon.event.InsertWelcomeAdminMessage
import com.solrolor.bonbon.bonbon.event.JoinVideoChat
import com.solrolor.bonbon.bonbon.event.LoadManagers
import com.solrolor.bonbon.bonbon.event.LoadRegistrationStatus
import com.solrolor.bonbon.bonbon.event.ReportRegistrationComplete
import com.solrolor.bonbon.bonbon.event.ShowConversionPopup
import com.solrolor.bonbon.bonbon.event.TrackLocation
import com.solrolor.bonbon.bonbon.event.UpdateClientInfo
import com.solrolor.bonbon.store.StoreLoader
import timber.log.Timber

class BonbonApplicationStartLoader(
    private val connectPlayStore: ConnectPlayStore,
    private val loadRegistrationStatus: LoadRegistrationStatus,
    private val joinVideoChat: JoinVideoChat,
    private val trackLocation: TrackLocation,
    private val updateClientInfo: UpdateClientInfo,
    private val storeLoader: StoreLoader,
    private val chatLogin: ChatLogin,
    private val createNotificationChannel: CreateNotificationChannel,
    private val loadManagers: LoadManagers,
    private val clearNotifications: ClearNotifications,
    private val insertWelcomeAdminMessage: InsertWelcomeAdminMessage,
    private val handleIntent: HandleIntent,
    private val checkForceUpdate: CheckForceUpdate,
    private val reportRegistrationComplete: ReportRegistrationComplete,
    private val showConversionPopup: ShowConversionPopup,
    private val dispose: Dispose
) {

    /**
     * An observer added after the lifecycle has moved on is brought up to the current state, so
     * steps still receive ON_CREATE and similar events when bind runs late.
     */
    fun bind(lifecycle: Lifecycle) {
        Timber.e("gei, storeLoader 1")
        // With a LifecycleRegistry, upward events such as ON_CREATE reach observers in the order
        // added here, and downward ones such as ON_STOP reach them in reverse, so dispose, added
        // last, is the first to get those.
        lifecycle.addObserver(connectPlayStore)
        lifecycle.addObserver(loadRegistrationStatus)
        lifecycle.addObserver(joinVideoChat)
        lifecycle.addObserver(trackLocation)
        lifecycle.addObserver(updateClientInfo)
        lifecycle.addObserver(chatLogin)
        lifecycle.addObserver(createNotificationChannel)
        lifecycle.addObserver(loadManagers)
        lifecycle.addObserver(clearNotifications)
        lifecycle.addObserver(insertWelcomeAdminMessage)
        lifecycle.addObserver(handleIntent)
        lifecycle.addObserver(checkForceUpdate)
        lifecycle.addObserver(reportRegistrationComplete)
        lifecycle.addObserver(showConversionPopup)
        lifecycle.addObserver(dispose)
        // Runs after every observer is registered and passes the lifecycle on, rather than
        // registering the store loader as an observer.
        storeLoader.load(lifecycle)
    }
}
