/*
 * Shows a local notification when a broadcast arrives, with the app name as its title and the
 * intent's "title" extra as its body text. On API level 26 and above it builds the notification on
 * the "default" channel and posts it through NotificationManager. Below that level it uses the
 * builder without a channel and posts through NotificationManagerCompat. Both paths post under the
 * same ID, so each new broadcast replaces the previous notification instead of adding another.
 * Tapping the notification opens BonbonActivity.
 */
package com.solrolor.bonbon.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;

public class LocalNotificationReceiver extends BroadcastReceiver {

    /**
     * Both branches post with this ID, so posting again updates the notification already shown.
     */
    private static int LIKE_REMINDER_NOTIFICATION_ID = 11;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Notification.Builder constructor that takes a channel ID, used in
        // updateNotification, exists only from API level 26.
        if (Build.VERSION.SDK_INT >= 26) {
            updateNotification(context, intent.getStringExtra("title"));
        } else {
            updateNoticationBelowOreo(context, intent.getStringExtra("title"));
        }
    }


    private void updateNoticationBelowOreo(Context context, String message) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(message);
        builder.setSmallIcon(R.drawable.logo);
        Intent intent = new Intent(context, BonbonActivity.class);
        // Because the request code is 1 and FLAG_UPDATE_CURRENT is set, repeated notifications
        // reuse a single PendingIntent and refresh it instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        Notification myNotification = builder.build();
        NotificationManagerCompat.from(context).notify(LIKE_REMINDER_NOTIFICATION_ID, myNotification);
    }

    private void updateNotification(Context context, String text) {
        Intent intent = new Intent(context, BonbonActivity.class);
        PendingIntent pendingIntent =  PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager;
        Notification myNotification;
        // This path sets auto-cancel, so a tap dismisses the notification. On API 26 and above it
        // appears only if a channel with the ID "default" exists.
        myNotification = new Notification.Builder(context.getApplicationContext(), "default")
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(text)
                    .setSmallIcon(R.drawable.logo)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null; when it does, nothing is posted.
        if (notificationManager != null) {
            notificationManager.notify(LIKE_REMINDER_NOTIFICATION_ID, myNotification);
        }
    }
}
