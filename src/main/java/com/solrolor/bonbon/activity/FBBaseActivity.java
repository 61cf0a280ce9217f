/*
 * Links the Facebook login dialog to the app's login for any activity that extends this class, and
 * the calls must happen in a set order. onCreate initializes the SDK, creates callbackManager and
 * registers facebookCallback with LoginManager. requestFacebookSession then opens the dialog. The
 * dialog's result comes back through onActivityResult into callbackManager, which calls
 * facebookCallback. A granted session moves on to profileManager, while a cancel or an error goes
 * to onLoginFailure. onDestroy undoes the registration, so callbacks stop once the activity is
 * gone.
 */
package com.solrolor.bonbon.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.solrolor.bonbon.utils.FacebookUtil;

import timber.log.Timber;

/**
 * Base of the screens that sign in with Facebook (NewLoginActivity). It owns the Facebook login
 * round trip: a CallbackManager registered with the LoginManager for the activity's lifetime, the
 * login dialog's activity result handed to it, and the outcome turned into the app's login:
 * <ul>
 * <li>a granted session goes to ProfileManager.loginViaFaceBook, which reads the Facebook profile,
 * registers with the server and posts ProfileManager.LoginToFacebook on the bus (the subclass
 * listens for it and then calls {@link #onLoginSuccess()} or {@link #onLoginFailure(String)});</li>
 * <li>a cancelled dialog or a Facebook error goes straight to {@link #onLoginFailure(String)}, with
 * the error's message (e.g. "net::ERR_INTERNET_DISCONNECTED" when the device is offline).</li>
 * </ul>
 * It has no injected fields of its own; ProfileManager and the bus come from BaseActivity.
 */
public abstract class FBBaseActivity extends BaseActivity {

    /**
     * The manifest key the Facebook SDK reads its app id from.
     */
    private static final String FACEBOOK_APP_ID_KEY = "com.facebook.sdk.ApplicationId";

    /**
     * Stands in for the app id when the manifest gives none (the real one belongs in the manifest's
     * com.facebook.sdk.ApplicationId meta-data).
     */
    private static final String FALLBACK_FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";

    /**
     * Receives the result of the Facebook login activity; created in onCreate, so it exists before
     * any login can be requested.
     */
    protected CallbackManager callbackManager;

    /**
     * One callback object lives for the whole activity. It maps LoginManager's three outcomes onto
     * the subclass hooks, and it checks a null result or null error instead of dereferencing it.
     */
    private final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // Permissions the user declined in this dialog are only logged, so a login that
            // refuses some of them still goes on to the app login.
            Timber.d("facebook login granted, declined permissions: %s",
                    loginResult != null ? loginResult.getRecentlyDeniedPermissions() : null);
            onFacebookSessionOpened();
        }

        @Override
        public void onCancel() {
            Timber.d("facebook login cancelled");
            // A cancel has no message, so the subclass falls back to its own text.
            // FBVerificationActivity, for example, shows R.string.login_fail.
            onLoginFailure(null);
        }

        @Override
        public void onError(FacebookException error) {
            Timber.e(error, "facebook login failed");
            onLoginFailure(error != null ? error.getMessage() : null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK must be up before the subclass touches LoginManager right after this call.
        initializeFacebookSdk(getApplicationContext());
        // Subclasses check isFinishing after this returns. The registration below runs either way,
        // so onDestroy has a callbackManager to unregister.
        super.onCreate(savedInstanceState);

        // Kept in a field so that onActivityResult and onDestroy use the same instance that is
        // registered with LoginManager.
        callbackManager = CallbackManager.Factory.create();
        // LoginManager.getInstance() is shared across the process. onDestroy undoes this
        // registration so that a destroyed activity is not called back.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
    }

    /**
     * Hands every result to the CallbackManager, which only acts on the Facebook login's request
     * code; other results (e.g. Google sign-in) pass through untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // BaseActivity sees the result first. Only then does the CallbackManager get a chance to
        // act on the Facebook request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, while this activity's callback is still intact.
        if (callbackManager != null) {
            LoginManager.getInstance().unregisterCallback(callbackManager);
        }
        super.onDestroy();
    }

    /**
     * Opens the Facebook login asking for the app's read permissions (Constants.FB_PERMISSIONS);
     * the answer arrives through onActivityResult.
     */
    protected void requestFacebookSession() {
        // FacebookUtil opens the dialog with this activity as its host, so the answer lands in
        // onActivityResult above.
        FacebookUtil.requestFacebookSession(this);
    }

    /**
     * Facebook granted a session (AccessToken.getCurrentAccessToken() is set): the app's own
     * login starts from it. Its result comes back as ProfileManager.LoginToFacebook on the bus.
     */
    protected void onFacebookSessionOpened() {
        // profileManager is inherited and can be null here. In that case the login is reported as
        // failed with no message instead of throwing.
        if (profileManager == null) {
            Timber.e("facebook session opened before injection");
            onLoginFailure(null);
            return;
        }
        // Passes this activity as the context. The outcome does not come back as a return value;
        // it arrives later as a bus event.
        profileManager.loginViaFaceBook(this);
    }

    /**
     * The user is signed in to the app (server registration and profile done).
     */
    protected abstract void onLoginSuccess();

    /**
     * The login failed or was cancelled; error is the reason's message, or null when there is none.
     */
    protected abstract void onLoginFailure(@Nullable String error);

    /**
     * Initializes the Facebook SDK once per process when its content provider has not done it (as
     * under a test host). Without an app id in the manifest FALLBACK_FACEBOOK_APP_ID is used. A
     * failure is logged; LoginManager then reports it where it is used.
     */
    static void initializeFacebookSdk(Context context) {
        // Returns early when the SDK has already been started, so a configured app id is never
        // replaced by the fallback.
        if (FacebookSdk.isInitialized()) {
            return;
        }
        try {
            // The fallback is used only when the manifest value is empty or missing.
            if (TextUtils.isEmpty(manifestFacebookAppId(context))) {
                FacebookSdk.setApplicationId(FALLBACK_FACEBOOK_APP_ID);
            }
            FacebookSdk.sdkInitialize(context);
        } catch (RuntimeException e) {
            Timber.e(e, "Facebook SDK could not be initialized");
        }
    }

    /**
     * Reads the com.facebook.sdk.ApplicationId meta-data of this app's own package. It returns
     * null when there is no meta-data bundle, when the key is missing, or when the package is not
     * found. A value that is not a string, such as a number given in the manifest, becomes its
     * String.valueOf text.
     */
    @Nullable
    private static String manifestFacebookAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData != null ? info.metaData.get(FACEBOOK_APP_ID_KEY) : null;
            return value != null ? String.valueOf(value) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
