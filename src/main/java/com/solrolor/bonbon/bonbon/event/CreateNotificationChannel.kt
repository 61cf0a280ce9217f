/*
 * Creates all notification channels when the activity is created.
 */
package com.solrolor.bonbon.bonbon.event

import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.fcm.NotificationSender

class CreateNotificationChannel(private val bonbonActivity: BonbonActivity) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // Notification channels exist only from Android 8.0 (API 26, O), so older devices skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSender.createAllChannels(bonbonActivity)
        }
    }
}
