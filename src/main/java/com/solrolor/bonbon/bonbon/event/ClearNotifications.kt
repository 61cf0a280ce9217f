/*
 * Removes all notifications posted by the app each time the activity resumes, handing the push
 * utility the activity and the system notification manager taken from it.
 */
package com.solrolor.bonbon.bonbon.event

import android.app.NotificationManager
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.utils.PushUtil

class ClearNotifications(private val bonbonActivity: BonbonActivity) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun clear() {
        // The cast relies on the platform returning a NotificationManager for
        // NOTIFICATION_SERVICE.
        PushUtil.clearAllPostedNotifications(bonbonActivity,
                bonbonActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }
}
