/*
 * Calls ProfileManager to download user data each time the observed lifecycle reaches the resumed
 * state.
 */
package com.solrolor.bonbon.myprofile.vc.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.data.managers.ProfileManager

class LoadProfile(private val profileManager: ProfileManager): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun load() {
        profileManager.downloadUserData()
    }
}
