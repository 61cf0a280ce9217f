/*
 * On every resume, shows the update popup only when the update helper reports that an update
 * exists and that its dialog should be shown now.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.utils.ShowPopupManager
import com.solrolor.helper.AppUpdateHelper

class CheckForceUpdate(private val bonbonActivity: BonbonActivity, private val appUpdateHelper: AppUpdateHelper) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun shouldUpdate() {
        // Both checks must pass, so the helper can hold back the dialog even while an update is
        // available.
        if (appUpdateHelper.isUpdateAvailable() && appUpdateHelper.shouldShowUpdateDialog()) {
            ShowPopupManager.showPopupUpdateApp(bonbonActivity, appUpdateHelper)
        }
    }
}
