/*
 * Launch screen that routes the user onward. After injection and a config fetch, links that should
 * open directly skip the splash and go to BonbonActivity. Otherwise the splash layout is shown,
 * and the next screen is chosen by whether ProfileManager holds a user. Screen show and leave
 * events go to MetricsReporter.
 */
package com.solrolor.bonbon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.activity.AddMissingPhotoActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import timber.log.Timber;

public class SplashActivity extends FragmentActivity {

    /**
     * These fields are package-private so that SplashActivity_MembersInjector can assign them, and
     * they stay null until the inject call in onCreate.
     */
    ProfileManager profileManager;
    ConfigManager configManager;
    MetricsReporter metricsReporter;
    FirebaseDBConfigManager firebaseDBConfigManager;
    ThriftConnector thriftConnector;
    SchedulerProvider schedulerProvider;

    private boolean isActivityLaunched;
    private Intent nextIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any field below is touched, since every manager here arrives
        // through injection.
        Application.get(this).inject(this);

        configManager.fetchData();

        Timber.e("gei, loginMigration Splash");

        Intent intent = getIntent();

        // The host must be "open" or "start", compared case-insensitively, so a data URI with host
        // START also counts.
        boolean isUniversalLink = intent.getData() != null && (intent.getData().getHost().equalsIgnoreCase("open") || intent.getData().getHost().equalsIgnoreCase("start"));

        // True only when the "type" extra is exactly "deeplink" and a "deeplink" string extra is
        // present.
        boolean isDeeplink = intent.getExtras() != null && intent.getExtras().containsKey("type") && intent.getStringExtra("type").equals("deeplink") && intent.getStringExtra("deeplink") != null;

        // This groups as (universal link AND stored user AND main activity already launched) OR
        // deeplink, so a deeplink skips the splash even when no user is stored.
        if (isUniversalLink && profileManager.hasUser() && Application.isMainActivityLaunched() || isDeeplink) {
            Intent mainIntent = new Intent(this, BonbonActivity.class);

            // A universal link's data is forwarded; a "deeplink" extra replaces it.
            mainIntent.setData(intent.getData());
            if (intent.getStringExtra("deeplink") != null) {
                mainIntent.setData(Uri.parse(intent.getStringExtra("deeplink")));
            }

            startActivity(mainIntent);
            // Finishing here means Back from the main screen does not return to the splash.
            finish();
        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash);
            LoadingImageView image = findViewById(R.id.image);
            metricsReporter.reportShowScreen(EventScreen.SPLASH);

            // Called straight from onCreate, so routing happens during the first creation pass.
            nextScreen();
        }
    }

    private void nextScreen() {
        // The flag stops a repeat call from launching a second activity; it is set only after
        // startActivity and finish.
        if (!isActivityLaunched) {
            Class<?> nextScreenClass = getNextScreenClass();

            nextIntent = new Intent(this, nextScreenClass);
            if (nextScreenClass == BonbonActivity.class) {
                // An "action" extra is parsed as the target's data URI, and an empty value is
                // ignored.
                if (getIntent() != null && getIntent().hasExtra("action")) {
                    String action = getIntent().getStringExtra("action");
                    if (!TextUtils.isEmpty(action)) {
                        nextIntent.setData(Uri.parse(action));
                    }
                }
                // The universal-link URI is applied after the action, so it wins when both are
                // present.
                if (getIntent().getData() != null && (getIntent().getData().getHost().equalsIgnoreCase("open") || getIntent().getData().getHost().equalsIgnoreCase("start")))
                    nextIntent.setData(getIntent().getData());
            } else if (nextScreenClass == AddMissingPhotoActivity.class) {
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            startActivity(nextIntent);
            finish();
            isActivityLaunched = true;
        }
    }

    private Class<?> getNextScreenClass() {
        // Only whether a user is stored decides the route: with no user the flow goes to login,
        // otherwise to BonbonActivity.
        if (!profileManager.hasUser()) {
            return NewLoginActivity.class;
        } else {
            return BonbonActivity.class;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is paired with the SPLASH show report made in onCreate.
        metricsReporter.reportLeaveScreen(EventScreen.SPLASH);
    }
}
