/*
 * Runs the sign-in screen: Facebook and Google login buttons over a looping background video, with
 * a terms and privacy line whose words open web pages. Facebook login runs requestLogin, then the
 * Facebook session, then a LoginToFacebook event, then downloadUserData. Google login runs the
 * sign-in intent, then onActivityResult, then thriftConnector.registerUser, then a
 * RegisterUserResponse event, then downloadUserData. downloadUserData tags its profile request
 * with KEY_LOGGING_IN, and the two ProfileUpdated subscribers use that tag to open the main
 * screen, show the registration dialog or report failure. currentMode is shared state: it decides
 * which controls show and whether a login may start, and it survives recreation through the saved
 * state bundle.
 */
package com.solrolor.bonbon.login;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.solrolor.SchedulerProvider;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.FBBaseActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.common.util.ScreenUtils;
import com.solrolor.bonbon.data.LoggedInContext;
import com.solrolor.bonbon.data.UserModule;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment;
import com.solrolor.bonbon.snackbar.SolrolorSnackbar;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.DeviceUtils;
import com.solrolor.bonbon.utils.FacebookUtil;
import com.solrolor.bonbon.utils.LangUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.WiderVideoView;
import com.solrolor.bonbon.web.ui.WebActivity;
import com.solrolor.bonbon.zendesk.ZendeskArticleViewer;
import com.solrolor.bonbon.zendesk.ZendeskInitializer;
import com.solrolor.bus.LoginWithFbEvent;
import com.solrolor.localexperiment.LocalExperimentManager;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.squareup.otto.Subscribe;

import timber.log.Timber;

public class NewLoginActivity extends FBBaseActivity implements View.OnClickListener {

    private static final int NORMAL_MODE = 1;
    private static final int PROGRESS_MODE = 2;
    /**
     * This value only arrives through the saved state or the launching intent's CURRENT_MODE_KEY
     * extra, and onCreate then starts a Facebook login straight away.
     */
    private static final int SCHEDULE_LOGIN_AFTER_RESUME = 4;
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 101;
    private static final String CURRENT_MODE_KEY = "CURRENT_MODE_KEY";
    /**
     * Bundle key that marks a profile download as started by this screen's login flow.
     */
    private static final String KEY_LOGGING_IN = "key_logging_in";

    private final String TOS_LINK = "https://www.videochat-site.example/terms-of-service";
    private final String POLICY_LINK = "https://www.videochat-site.example/privacy-policy";

    /**
     * True between onResume and onPause. The display and success handlers do nothing while it is
     * false.
     */
    boolean isRunning = false;
    /**
     * Holds NORMAL_MODE, PROGRESS_MODE or SCHEDULE_LOGIN_AFTER_RESUME. It is written by
     * displayMode and read by onClickToLogin and onBackPressed.
     */
    int currentMode;

    private MyTextView policyTextView;
    private WiderVideoView videoBackground;
    private TextView tvStatus;
    private RelativeLayout googleSignIn;

    RestConnector restConnector;
    ThriftConnector thriftConnector;
    ProfileManager profileManager;
    MetricsReporter metricsReporter;
    FirebaseDBConfigManager firebaseDBConfigManager;
    LocalExperimentManager localExperimentManager;
    GAManager gaManager;
    ConfigManager configManager;
    SchedulerProvider schedulerProvider;

    private GoogleSignInClient mGoogleSignInClient;

    public NewLoginActivity() {
        new ZendeskArticleViewer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears any Facebook login left from an earlier session before this screen offers a new
        // one.
        LoginManager.getInstance().logOut();
        setContentView(R.layout.activity_new_login_v2);

        ScreenUtils.setStatusBar(this, false, false);

        getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));

        videoBackground = findViewById(R.id.video_background);
        // looping background video from the raw resources
        videoBackground.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.vid_login_page_index));
        videoBackground.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });

        getIntent().getBooleanExtra("extra_user_already_registered", false);

        currentMode = NORMAL_MODE;

        // Saved state takes precedence over the intent, so a recreated screen keeps its mode
        // instead of re-reading the launch extra.
        if (savedInstanceState != null) {
            currentMode = savedInstanceState.getInt(CURRENT_MODE_KEY);
        } else if (getIntent() != null) {
            currentMode = getIntent().getIntExtra(CURRENT_MODE_KEY, NORMAL_MODE);

        }

        gaManager.sendView("Login Screen - Page 1");


        tvStatus = findViewById(R.id.tvStatus);

        ZendeskInitializer.initEmptyIdentity(this);

        policyTextView = findViewById(R.id.policy_text_view);
        initPolicyTextView();

        findViewById(R.id.login_via_facebook).setOnClickListener(this);
        googleSignIn = findViewById(R.id.google_signin);
        googleSignIn.setOnClickListener(v -> performGoogleLogin());
        setupGoogleSignIn();

        // Worked trace: mode 4 calls performLogin, and displayMode(PROGRESS_MODE) then stores mode
        // 2 but draws nothing because isRunning is still false. onResume later redraws mode 2 as
        // the progress screen.
        if (currentMode == SCHEDULE_LOGIN_AFTER_RESUME) {
            onClickToLogin();
        }
        configManager.fetchData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isRunning must be set before displayMode, otherwise the display methods return early and
        // the screen is never drawn.
        isRunning = true;
        videoBackground.start();

        displayMode(currentMode);
        metricsReporter.reportShowScreen(EventScreen.LOGIN);
    }

    @Override
    protected void onPause() {
        videoBackground.pause();
        super.onPause();
        isRunning = false;
        metricsReporter.reportLeaveScreen(EventScreen.LOGIN);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the mode means a rotation during a login brings back the progress screen rather
        // than the buttons.
        outState.putInt(CURRENT_MODE_KEY, currentMode);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_via_facebook) {
            // false marks the Facebook path; performGoogleLogin saves true.
            profileManager.saveLoginMode(false);
            onClickToLogin();
        }
    }

    private void reportFacebookLoginButtonClick() {
        metricsReporter.reportButtonPress("FACEBOOK_LOGIN");
    }

    private void reportGoogleLoginButtonClick() {
    }

    /**
     * Drops any current Facebook token and the profile state before opening a new Facebook
     * session. The outcome comes back as a LoginToFacebook event.
     */
    private void requestLogin() {
        if (AccessToken.getCurrentAccessToken() != null) {
            AccessToken.setCurrentAccessToken(null);
        }
        profileManager.destroy();
        FacebookUtil.requestFacebookSession(this);
    }

    @Subscribe
    public void onProfileUpdated(ProfileManager.ProfileUpdated e) {
        // Only profile updates started by downloadUserData carry KEY_LOGGING_IN; other updates are
        // ignored. A stored user and a failed download are handled by onUserDataDownloaded.
        if (e.success && !profileManager.hasUser() && e.userData != null && e.userData.containsKey(KEY_LOGGING_IN)) {

            // Uses the same routing test as onLoginSuccess but without its isRunning check, so the
            // route runs even while the screen is paused.
            if (profileManager.getRegistrationStatus() != RegistrationStatus.UPDATE_REQUIRED_INFO
                    && profileManager.enoughUserData()) {
                Timber.e("gei, logiin gotoSignedInUI 2");
                gotoSignedInUI();
            } else {
                goToUserProfileRegister();
            }
        }
    }

    /**
     * Handles the Google path's server registration. A failure calls onLoginFailure(null), which
     * shows the general error snackbar after 300 ms. A success moves on to downloadUserData.
     */
    @Subscribe
    public void onRegisterUserResponse(ThriftConnector.RegisterUserResponse response) {
        Timber.e("gei, loginViaServer response");
        if (response.isSuccessful()) {
            Timber.e("gei, loginViaServer response 2");
        } else {
            Timber.e("gei, loginViaServer response 1 error: %s", response.error.getClass().getCanonicalName());

            Timber.e("gei, upload register error: %s", response.error.getClass().getCanonicalName());
            Timber.e(response.error, "gei, upload register error: %s", response.error);
        }
        if (!response.isSuccessful()) {
            onLoginFailure(null);
            return;
        }
        Timber.e(response.error, "gei, login onRegisterUserResponse, status: %s", response.status.name());
        downloadUserData();
    }

    /**
     * The LinkMovementMethod is what lets taps reach the ClickableSpans. Each link is placed at
     * the first occurrence of its localized substring. If a translation does not contain the
     * substring, indexOf gives -1 and that link is skipped. Example: in "By continuing you agree
     * to Terms and Privacy", "Terms" starts at 27, so the span covers 27 to 32.
     */
    private void initPolicyTextView() {
        policyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        String fullText = getString(R.string.login_policy);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        String tosStr = getString(R.string.login_terms_of_service);
        String pvtStr = getString(R.string.login_privacy_policy);

        ClickableSpan termsOfServiceSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(WebActivity.startIntentFromJava(NewLoginActivity.this, TOS_LINK));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(WebActivity.startIntentFromJava(NewLoginActivity.this, POLICY_LINK));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        int termsOfServiceStart = fullText.indexOf(tosStr);
        if (termsOfServiceStart >= 0 && termsOfServiceStart + tosStr.length() <= spannableString.length()) {
            spannableString.setSpan(termsOfServiceSpan, termsOfServiceStart, termsOfServiceStart + tosStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int privacyPolicyStart = fullText.indexOf(pvtStr);
        if (privacyPolicyStart >= 0 && privacyPolicyStart + pvtStr.length() <= spannableString.length()) {
            spannableString.setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyStart + pvtStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // SPANNABLE lets the spans remain attached to the text held by the view.
        policyTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Application.login runs before the profile download and before the LoggedInContext injection.
     * The KEY_LOGGING_IN bundle lets both ProfileUpdated subscribers recognise the reply to this
     * request. The preferences download and the settings call are not tied to the profile result
     * in this method.
     */
    public void downloadUserData() {
        Application.get(this).login(new UserModule(profileManager));
        Bundle userData = new Bundle();
        userData.putBoolean(KEY_LOGGING_IN, true);
        profileManager.downloadUserData(userData);

        // download preferences
        LoggedInContext loggedInContext = new LoggedInContext();
        Application.get(this).inject(loggedInContext);
        loggedInContext.preferencesManager.downloadPreferences();

        String lang = SharedPreferenceUtils.getLanguage(getApplicationContext());
        // Sends the language stored in shared preferences, together with the new token, to the
        // server.
        thriftConnector.setApplicationSettings(profileManager.getToken(), LangUtils.stringToLang(lang));
    }

    /**
     * Carries any pending deeplink data into the main screen. It then finishes this activity, so
     * Back does not return to the login screen.
     */
    protected void gotoSignedInUI() {
        Timber.e("gei, newlogin, gotoSingedId");
        final Intent intent = new Intent(this, BonbonActivity.class);
        Utils.addDeeplinkDataToIntentIfAny(this, intent);
        startActivity(intent);
        this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }

    private void goToUserProfileRegister() {
        Timber.e("gei, newlogin, gotoUserRegister");
        RegistrationDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Starts a login only in normal or scheduled mode. In PROGRESS_MODE a second tap or a
     * LoginWithFbEvent does nothing, so two logins cannot run at once.
     */
    private void onClickToLogin() {
        if (currentMode == NORMAL_MODE || currentMode == SCHEDULE_LOGIN_AFTER_RESUME) {
            performLogin();
        }
    }

    private void performLogin() {
        reportFacebookLoginButtonClick();
        // The progress screen is shown before the request, so the buttons are disabled or hidden
        // while the session opens.
        displayMode(PROGRESS_MODE);
        requestLogin();
    }

    /**
     * The client must exist before the Google button's click lambda uses it; onCreate calls this
     * right after setting the listener, before any click can arrive.
     */
    private void setupGoogleSignIn() {
        // configure Google Sign In
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, signInOptions);

        cleanOldGmailIfAny();
    }

    /**
     * Signing out of the Google client when the screen is created makes the next sign-in intent
     * ask for an account again. The stored Gmail name and auth are cleared to match.
     */
    private void cleanOldGmailIfAny() {
        mGoogleSignInClient.signOut();

        profileManager.saveGmailAuthName(null);
        profileManager.saveGmailAuth(null);
    }

    private void performGoogleLogin() {
        profileManager.saveLoginMode(true);
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
        reportGoogleLoginButtonClick();
    }

    /**
     * 更新状态页
     *
     * @param loginEnable 是否可以登录
     * @param msgId       提示文字
     * @param faceEnable  Login with facebook按钮的可见性（未使用）
     */
    private void updateStatusView(boolean loginEnable, int msgId, int faceEnable) {
        // Disabling tvStatus while signing keeps the status line in its disabled look during the
        // progress screen.
        tvStatus.setEnabled(loginEnable);
        tvStatus.setText(msgId);
    }

    /**
     * Only modes 1 and 2 redraw; any other value, such as 4, is just stored. The mode is stored
     * even while paused, so onResume can draw it later.
     */
    private void displayMode(int currentMode) {
        switch (currentMode) {
            case NORMAL_MODE:
                displayLoginScreen();
                break;
            case PROGRESS_MODE:
                displayProgressScreen();
                break;
        }
        this.currentMode = currentMode;
    }

    private void displayLoginScreen() {
        if (!isRunning) {
            return;
        }
        updateStatusView(true, R.string.login_wo_fb_fb, View.VISIBLE);
        googleSignIn.setVisibility(View.VISIBLE);
    }

    private void displayProgressScreen() {
        if (!isRunning) {
            return;
        }
        updateStatusView(false, R.string.signing, View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift during
        // sign-in.
        googleSignIn.setVisibility(View.INVISIBLE);
    }

    protected void onLoginSuccess() {
        // A success that arrives while the screen is paused is dropped, which leaves the screen in
        // progress mode.
        if (!isRunning) return;
        Timber.e("gei, logiin gotoSignedInUI 1");
        // Registration is shown when the server status is UPDATE_REQUIRED_INFO or the profile
        // lacks enough data; otherwise the main screen opens.
        if (profileManager.getRegistrationStatus() != RegistrationStatus.UPDATE_REQUIRED_INFO && profileManager.enoughUserData()) {
            gotoSignedInUI();
        } else {
            goToUserProfileRegister();
        }
    }

    @Override
    protected void onLoginFailure(final String error) {
        // Failure handling is delayed by 300 ms. handleLoginFailure therefore checks again whether
        // the activity is still running and not finishing.
        new Handler().postDelayed(() -> NewLoginActivity.this.handleLoginFailure(error), 300);
    }

    private void handleLoginFailure(final String error) {
        if (!isRunning || ActivityUtils.isFinishing(this)) {
            return;
        }
        displayMode(NORMAL_MODE);
        SolrolorSnackbar snackbar = new SolrolorSnackbar(this);
        // Only an error starting with "net::" gets the network message. A null, empty or other
        // error gets the general login error.
        if (!TextUtils.isEmpty(error) && error.startsWith("net::")) {
            snackbar.showNetworkError();
        } else {
            snackbar.showLoginGeneralError();
        }
    }

    @Override
    public void onBackPressed() {
        // Back during progress only restores the buttons. The request already sent is not
        // cancelled, so its later reply can still navigate away.
        if (currentMode == PROGRESS_MODE) {
            displayMode(NORMAL_MODE);
            return;
        }
        super.onBackPressed();
    }

    @Subscribe
    public void onLoginViaFacebook(ProfileManager.LoginToFacebook e) {
        if (e.success) {
            downloadUserData();
        } else {
            onLoginFailure(e.errorMessage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reapplies the app's chosen language after returning from another activity, on API 24 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Utils.applyDefaultLanguage(this);
        }

        // A null result intent leaves the screen unchanged. Progress mode is only entered below
        // this point.
        if (intent == null) {
            return;
        }

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // Progress is shown before getResult, so the catch block has to restore
                // NORMAL_MODE when sign-in fails.
                displayMode(PROGRESS_MODE);
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Timber.e("gei, register, displayName: %s, email: %s", account.getDisplayName(), account.getEmail());
                profileManager.saveGmailAuth(account.getEmail());
                profileManager.saveGmailAuthName(account.getDisplayName());

                profileManager.saveCurrentPhoneNumber(account.getEmail());
                profileManager.savePhoneNumberToken(account.getIdToken());

                Timber.e("gei, register upload register");
                String hardwareId = DeviceUtils.getHardwareId(this);
                // Registers the Google ID token together with the device hardware id. The reply
                // arrives as a RegisterUserResponse event.
                thriftConnector.registerUser(account.getIdToken(), hardwareId);
            } catch (ApiException e) {
                Timber.e(e, "gei, register ERROR statusCode: %s, localizedMessagge: %s", e.getStatusCode(), e.getLocalizedMessage());
                Utils.showTopToast(this, getString(R.string.login_fail));
                Timber.d("google signin exception: " + e.getLocalizedMessage());
                displayMode(NORMAL_MODE);
            }
        }
    }

    @Subscribe
    public void onUserDataDownloaded(ProfileManager.ProfileUpdated e) {
        if (e.success) {
            // A successful update without a user, or not started by this screen's downloadUserData
            // (e.g. registration's reload after Save), is ignored, so the screen stays in progress.
            if (!profileManager.hasUser() || e.userData == null || !e.userData.containsKey(KEY_LOGGING_IN)) {
                return;
            }
            // Firebase configuration is synchronized before onLoginSuccess can finish this
            // activity.
            firebaseDBConfigManager.synchronizeWithDB();
            onLoginSuccess();
        } else {
            onLoginFailure(null);
        }
    }

    @Subscribe
    public void onLoginWithFbEvent(LoginWithFbEvent event) {
        // The event reuses the Facebook button path, including its mode guard, but skips
        // saveLoginMode.
        onClickToLogin();
    }
}
