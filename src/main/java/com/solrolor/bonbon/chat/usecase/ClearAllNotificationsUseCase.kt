/*
 * Clears every app notification from the system and then resets the notification group manager's
 * stored status, as one Completable.
 */
package com.solrolor.bonbon.chat.usecase

import android.content.Context

import com.solrolor.bonbon.data.managers.NotificationGroupManager
import com.solrolor.bonbon.utils.Utils

import io.reactivex.Completable

class ClearAllNotificationsUseCase(
    private val context: Context,
    private val notificationGroupManager: NotificationGroupManager
) {

    private fun clearNotificationStatus(): Completable =
        Completable.fromAction {
            notificationGroupManager.clearNotificationStatus()
        }

    private fun clearAllNotifications(): Completable =
        Completable.fromAction {
            Utils.clearAllNotifications(context)
        }

    /**
     * No scheduler is set, so both steps run on whatever thread subscribes; if the first step
     * throws, the status is not reset.
     */
    fun execute(): Completable =
        clearAllNotifications()
            .andThen(clearNotificationStatus())

}
