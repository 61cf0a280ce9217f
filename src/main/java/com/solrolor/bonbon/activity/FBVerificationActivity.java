/*
 * Runs a single Facebook verification pass in a fixed order. onCreate asks for a session once, and
 * FBBaseActivity hands a granted session to ProfileManager. The resulting LoginToFacebook bus
 * event reaches onLoginViaFacebook, which ends the screen through onLoginSuccess or
 * onLoginFailure. The requested flag survives re-creation, so rotating while the dialog is up does
 * not open it a second time.
 */
package com.solrolor.bonbon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.Utils;
import com.squareup.otto.Subscribe;

/**
 * Verifies the signed-in user with Facebook (My profile's Facebook row): opens the Facebook login
 * at once, hands a granted session to the app's Facebook login and, when that succeeds, reloads
 * the user's profile and closes with RESULT_OK. A refused, cancelled or failed login shows the
 * reason and closes with RESULT_CANCELED. It has no layout of its own.
 */
public class FBVerificationActivity extends FBBaseActivity {
    private static final String KEY_REQUESTED = "key_requested";

    /**
     * Becomes true once the dialog has been asked for. onSaveInstanceState saves it so a
     * re-created screen does not ask again.
     */
    private boolean requested;

    public static void startActivity(@Nullable Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, FBVerificationActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super may already have finished this screen; in that case no dialog is opened.
        if (isFinishing()) {
            return;
        }
        // A missing bundle or a missing key both read as false, which means a fresh start.
        requested = savedInstanceState != null && savedInstanceState.getBoolean(KEY_REQUESTED, false);
        if (!requested) {
            requested = true;
            requestFacebookSession();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_REQUESTED, requested);
    }

    @Subscribe
    public void onLoginViaFacebook(ProfileManager.LoginToFacebook event) {
        if (event.success) {
            onLoginSuccess();
        } else {
            onLoginFailure(event.errorMessage);
        }
    }

    @Override
    protected void onLoginSuccess() {
        if (profileManager != null) {
            // Refreshes the stored profile so the caller sees the verified state. When
            // profileManager is null the refresh is skipped, but RESULT_OK is still set.
            profileManager.downloadUserData();
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onLoginFailure(@Nullable String error) {
        // An empty or null message, as after a cancel, falls back to R.string.login_fail.
        Utils.showToast(this, TextUtils.isEmpty(error) ? getString(R.string.login_fail) : error);
        setResult(RESULT_CANCELED);
        finish();
    }
}
