/*
 * Connects the attribution reporter to the activity lifecycle. On create it registers a conversion
 * listener that passes deeplink data to the deeplink manager and marks the open as coming from a
 * deeplink. On every resume it marks registration or login complete, and on destroy it removes the
 * listener.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.bonbon.deeplink.BonbonDeeplinkManager
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.report.AppflyerReporter

class RegisterAppflyer(
    private val appflyerReporter: AppflyerReporter,
    private val deeplinkManager: BonbonDeeplinkManager,
    private val bonbonActivity: BonbonActivity
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun register() {
        appflyerReporter.registerConversionListener(bonbonActivity, object : AppflyerReporter.OnDeeplinkListener {
            override fun onDeeplink(map: Map<String, String>?) {
                // A null map is replaced by an empty one, so the deeplink manager always receives
                // a map.
                deeplinkManager.handleDeeplink(map ?: emptyMap())
            }
        })
        appflyerReporter.markOpenedFromDeepLink(bonbonActivity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        appflyerReporter.markRegistrationOrLoginComplete()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregister() {
        // Pairs with the registration on create, so the listener, which references this observer,
        // is not kept after destroy.
        appflyerReporter.unregisterConversionListener()
    }
}
