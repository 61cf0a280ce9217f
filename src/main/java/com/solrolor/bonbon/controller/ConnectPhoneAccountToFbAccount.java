/*
 * Links a phone-number account to a social login. onFbConnectActivityResult takes the connect
 * screen's result and, on success, asks ThriftConnector to attach the social access token to the
 * phone token. onAddAuthenticationResponse handles the reply. On success the user data is
 * downloaded again. When the token is already assigned to another account, the stored social
 * profile is cleared and the optional listener is told.
 */
package com.solrolor.bonbon.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.sdk.v2.AuthorizationErrorReason;
import com.solrolor.sdk.v2.AuthorizationException;

public class ConnectPhoneAccountToFbAccount {

    /**
     * Callback for the one failure this class reports, a social token that is already assigned.
     */
    public interface ConnectPhoneAccountToFbAccountListener {
        void onAlreadyAssigned();
    }

    /**
     * Set through setListener and may stay null, in which case the already-assigned case only
     * clears the profile.
     */
    private ConnectPhoneAccountToFbAccountListener listener;

    private final ThriftConnector thriftConnector;
    private final ProfileManager profileManager;
    private final Context context;

    public ConnectPhoneAccountToFbAccount(ThriftConnector thriftConnector, ProfileManager profileManager, Context context) {
        this.thriftConnector = thriftConnector;
        this.profileManager = profileManager;
        this.context = context;
    }

    public void setListener(ConnectPhoneAccountToFbAccountListener listener) {
        this.listener = listener;
    }

    public void onAddAuthenticationResponse(ThriftConnector.AddAuthenticationResponse response) {
        // Any failure other than an AuthorizationException with TOKEN_ALREADY_ASSIGNED is dropped
        // here: the profile is left alone and no callback runs.
        if (!response.isSuccessful()) {
            Throwable error = response.error;
            if (error instanceof AuthorizationException &&
                    ((AuthorizationException) error).reason == AuthorizationErrorReason.TOKEN_ALREADY_ASSIGNED) {
                // The social profile is cleared before the listener is called.
                profileManager.clearSocialProfile(context);
                if (listener != null) {
                    listener.onAlreadyAssigned();
                }
            }

        } else {
            profileManager.downloadUserData();
        }
    }

    public void onFbConnectActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 201 is handled; any other code leaves the switch without doing
        // anything.
        switch (requestCode) {
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    // Returns straight away. The outcome is handled when a
                    // ThriftConnector.AddAuthenticationResponse is passed to
                    // onAddAuthenticationResponse.
                    thriftConnector.addAuthentication(profileManager.getPhoneNumberToken(),
                            profileManager.getSocialProfile().getSocialAccessToken());
                    return;
                } else if (data != null) {
                    // A non-null Error extra is shown as a dialog in place of the generic toast. A
                    // failed result with no data, or with no Error extra, falls through to the
                    // toast.
                    final String error = data.getStringExtra("Error");
                    if (error != null) {
                        Utils.showErrDialog(getContext(), error);
                        return;
                    }
                }
                Utils.showToast(getContext(), getContext().getString(R.string.login_wo_fb_verification_failed));
        }
    }

    private Context getContext() {
        return context;
    }
}
