// Plain stand-in for the hosted service Firebase Cloud Messaging (not served here); it does no network
// work. A message is built from a Bundle: "gcm.notification.title" and "gcm.notification.body" make
// the notification, other "gcm." and "google." keys are dropped, and every other string is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null;
        String body = null;
        boolean hasNotification = false;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) continue;
                if (key.equals("gcm.notification.title")) {
                    title = (String) value;
                    hasNotification = true;
                } else if (key.equals("gcm.notification.body")) {
                    body = (String) value;
                    hasNotification = true;
                } else if (!key.startsWith("gcm.") && !key.startsWith("google.")) {
                    data.put(key, (String) value);
                }
            }
        }
        notification = hasNotification ? new Notification(title, body) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
