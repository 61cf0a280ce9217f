/*
 * Adds the profile loader and then the talent-progress loader as observers of the given lifecycle,
 * so both receive that lifecycle's events.
 */
package com.solrolor.bonbon.myprofile.vc.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.myprofile.vc.event.LoadProfile
import com.solrolor.bonbon.myprofile.vc.event.LoadTalentProgress

class MyProfileLifecycleHandler(
    private val loadProfile: LoadProfile,
    private val loadTalentProgress: LoadTalentProgress
) {

    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(loadProfile)
        lifecycle.addObserver(loadTalentProgress)
    }

}
