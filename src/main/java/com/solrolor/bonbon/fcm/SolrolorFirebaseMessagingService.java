package com.solrolor.bonbon.fcm;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.VersionUtils;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Entry point for FCM; turns data into a Bundle and forwards it to NotificationSender.
 */
public class SolrolorFirebaseMessagingService extends FirebaseMessagingService {

    private static String TAG = SolrolorFirebaseMessagingService.class.getSimpleName();

    @Inject
    ProfileManager profileManager;

    @Inject
    ThriftConnector thriftConnector;

    @Inject
    NotificationSender notificationSender;

    /**
     * Injection happens in the constructor only if the Application context exists; otherwise the
     * fields stay null, which the guard in onMessageReceived relies on.
     */
    public SolrolorFirebaseMessagingService() {
        if (Application.getContext() != null) {
            Application.get(Application.getContext()).inject(this);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // there is a possible scenario, that DI fails and an exception is thrown here
        if (profileManager == null || !profileManager.hasUser()) {
            Timber.d("DI error or the user not logged in, ignoring PN.");
            return;
        }

        Bundle bundle = new Bundle();
        if (message.getData() != null) {
            for (String key : message.getData().keySet()) {
                bundle.putString(key, message.getData().get(key));
            }
        }

        // Without "alert", the notification payload supplies title and body; a data-only push
        // without a notification payload is handed over as a bundle.
        if (bundle.containsKey("alert") || message.getNotification() == null) { //fallback, if there is data message and alert is delivered, take it
            notificationSender.sendNotification(bundle, TAG);
        } else {
            notificationSender.sendNotificationWithTitleAndBody(
                    bundle,
                    TAG,
                    message.getNotification().getTitle(),
                    message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        sendRegistrationToServer(token);
    }

    /**
     * Sends the new FCM token to the backend.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        thriftConnector.updateClientInformation(profileManager.getToken(), VersionUtils.getClientVersion(this), token);
    }
}
