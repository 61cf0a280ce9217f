/*
 * Resets stored notification state when it receives a broadcast that carries a type_notification
 * extra. After injection it needs a non-null manager, extras and that key. It then clears the
 * notification group, zeroes the count and text for the message or match category named by the
 * extra, and saves the status.
 */
package com.solrolor.bonbon.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.model.NotificationStatus;
import com.solrolor.objects.TypeNotification;

import javax.inject.Inject;

public class NotificationCancelledReceiver extends BroadcastReceiver {

    private static final String TYPE_NOTIFICATION = "type_notification";

    @Inject
    NotificationGroupManager notificationGroupManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to come first, because only this call fills the notificationGroupManager
        // field checked on the next line.
        Application.get(context).inject(this);

        if (notificationGroupManager == null) return;

        if (intent == null || intent.getExtras() == null) return;

        // clear runs only after every guard passes, so a broadcast without this extra leaves the
        // group as it was.
        if (!intent.hasExtra(TYPE_NOTIFICATION)) return;

        notificationGroupManager.clear();

        Bundle data = intent.getExtras();

        TypeNotification typeNotification = (TypeNotification) data.getSerializable(TYPE_NOTIFICATION);
        NotificationStatus notificationStatus = notificationGroupManager.getNotificationStatus();
        // Any other type, or a null serializable, skips both resets but still saves the status.
        if (notificationStatus != null) {
            if (typeNotification == TypeNotification.NEW_MESSAGE) {
                notificationStatus.setMessageCount(0);
                notificationStatus.setMessageText("");
            } else if (typeNotification == TypeNotification.NEW_MATCH) {
                notificationStatus.setMatchesCount(0);
                notificationStatus.setMatchesText("");
            }
            notificationGroupManager.saveNotificationStatus();
        }
    }
}
