/*
 * A settings screen covering flirt opt-in, app language, notification and vibration switches,
 * Instagram connection state, app version, and links for privacy, terms, logout and account
 * deletion. Notification and vibration switches write to shared preferences at once through one
 * listener keyed by view id. On stop, the language and, below Android O, the notification switches
 * are sent to the preferences manager as ApplicationSettings. Logout, delete and language clicks
 * post a SettingsButtonClickEvent with codes 2, 3 and 4 for a bus subscriber to handle. The
 * Instagram switch only mirrors igSettings and is re-read on resume and when unhidden.
 */
package com.solrolor.bonbon.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.OnBackPressedListener;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.LangUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.utils.VersionUtils;
import com.solrolor.bonbon.utils.ViewUtils;
import com.solrolor.bonbon.views.TitledTextView;
import com.solrolor.bonbon.zendesk.PrivacyPolicyLauncher;
import com.solrolor.bonbon.zendesk.ZendeskArticleViewer;
import com.solrolor.bus.SettingsButtonClickEvent;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.ApplicationSettings;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements OnBackPressedListener {

    /**
     * One viewer serves both the privacy policy and terms of service links.
     */
    private ZendeskArticleViewer zendeskArticleViewer = new ZendeskArticleViewer();

    @Inject
    MetricsReporter metricsReporter;

    @Inject
    PreferencesManager preferencesManager;
    @Inject
    ProfileManager profileManager;
    @Inject
    FlirtsManager flirtsManager;
    @Inject
    ConfigManager configManager;
    @Inject
    IGManager igManager;
    @Inject
    IGSettings igSettings;

    TitledTextView appLanguage;

    TextView tvVersion;

    private SwitchCompat toggleLikeYouNoti;
    private SwitchCompat toggleReceivedGiftNoti;
    private SwitchCompat toggleWinksNoti;

    private SwitchCompat toggleInstagramConnection;

    private SwitchCompat toggleOptInToFlirt;
    private View layoutOptInToFlirt;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        initializeViews(view);
        return view;
    }

    private void initializeViews(View view) {
        appLanguage = view.findViewById(R.id.titled_text_app_language);
        tvVersion = view.findViewById(R.id.tv_version);
        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(clicked -> onPrivacyPolicyClicked());
        view.findViewById(R.id.tv_tos).setOnClickListener(clicked -> onTosClicked());
        view.findViewById(R.id.tv_logout).setOnClickListener(clicked -> onLogoutClicked());
        view.findViewById(R.id.tv_delete_account).setOnClickListener(clicked -> onDeleteAccountClicked());

        /* Flirt opt - in */
        layoutOptInToFlirt = view.findViewById(R.id.layoutOptInToFlirt);
        toggleOptInToFlirt= view.findViewById(R.id.toggleOptInToFlirt);
        // The switch is inverted: checked means not opted in. The row shows only for users who are
        // not opted in and not female.
        toggleOptInToFlirt.setChecked(!flirtsManager.isFlirtOptIn());
        if(!flirtsManager.isFlirtOptIn() && !profileManager.isUserFemale()){
            layoutOptInToFlirt.setVisibility(View.VISIBLE);
        }
        if(profileManager.isUserMale()) {
            // Only male users get a listener. Unchecking calls optInToFlirt(true) and shows a
            // toast if the row is visible, e.g. for a male user who was not opted in.
            toggleOptInToFlirt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                flirtsManager.optInToFlirt(!isChecked);
                if (!isChecked && layoutOptInToFlirt.getVisibility() == View.VISIBLE) {
                    String messageToFire = getString(R.string.wink_opted_in, getString(R.string.app_name));
                    Utils.showToast(getActivity(), messageToFire, Toast.LENGTH_SHORT);
                }
            });
        }

        /* App language */
        appLanguage.setText(Locale.getDefault().getDisplayLanguage(getResources().getConfiguration().locale));
        appLanguage.setOnClickListener(clicked -> bus.post(new SettingsButtonClickEvent(4)));

        /* Notifications */
        final View notificationSettingsView = view.findViewById(R.id.layout_notification_settings);
        // The notification section is visible only below Android O, matching the switches sent in
        // updateApplicationSettings.
        ViewUtils.setVisible(Build.VERSION.SDK_INT < Build.VERSION_CODES.O, notificationSettingsView);
        toggleLikeYouNoti = view.findViewById(R.id.toggleLikeYouNoti);
        toggleReceivedGiftNoti = view.findViewById(R.id.toggleReceivedGiftNoti);

        final View winksLayout = view.findViewById(R.id.layoutWinksNoti);
        // Female users don't see the winks row, though its switch is still loaded and bound below.
        if(profileManager.isUserFemale()){
            winksLayout.setVisibility(View.GONE);
        }

        toggleWinksNoti = view.findViewById(R.id.toggleWinksNoti);
        SwitchCompat toggleVibration = view.findViewById(R.id.togglevibrate);

        /* Connected apps */
        final View instagramSettingsView = view.findViewById(R.id.instagram_settings_layout);
        toggleInstagramConnection = view.findViewById(R.id.toggleConnectInstagram);
        ViewUtils.setVisible(configManager.getEnableInstagram(), instagramSettingsView);

        // Initial states are set before the listeners are attached, so these setChecked calls
        // don't write back to preferences.
        toggleLikeYouNoti.setChecked(SharedPreferenceUtils.getShowNotificationLikedYou(getActivity()));
        toggleReceivedGiftNoti.setChecked(SharedPreferenceUtils.getShowNotificationMatchedReceivedGift(getActivity()));
        toggleWinksNoti.setChecked(SharedPreferenceUtils.getShowNotificationWinks(getActivity()));
        toggleVibration.setChecked(SharedPreferenceUtils.getEnableVibration(getActivity()));

        toggleInstagramConnection.setChecked(igSettings.isConnected());

        toggleLikeYouNoti.setOnCheckedChangeListener(new SwitchesCheckedChangeListener());
        toggleReceivedGiftNoti.setOnCheckedChangeListener(new SwitchesCheckedChangeListener());
        toggleWinksNoti.setOnCheckedChangeListener(new SwitchesCheckedChangeListener());
        toggleVibration.setOnCheckedChangeListener(new SwitchesCheckedChangeListener());

        // Fills version_format with the application version code and the fixed value 46.
        tvVersion.setText(getString(R.string.version_format, VersionUtils.getVersionCodeApplication(getContext()), 46));
    }

    public void onPrivacyPolicyClicked() {
        FragmentActivity activity = getActivity();
        // Links open only while the fragment is attached to an activity that isn't finishing.
        if (activity != null && ActivityUtils.isNotFinishing(activity)) {
            new PrivacyPolicyLauncher(zendeskArticleViewer).viewPrivacyPolicy(activity);
        }
    }

    public void onTosClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null && ActivityUtils.isNotFinishing(activity)) {
            zendeskArticleViewer.viewTermsOfService(activity);
        }
    }

    public void onLogoutClicked() {
        metricsReporter.reportButtonPress("LOGOUT");
        // Code 2 asks the bus subscriber to log out; code 3 below is delete account, and 4 above
        // is app language.
        bus.post(new SettingsButtonClickEvent(2));
    }

    public void onDeleteAccountClicked() {
        metricsReporter.reportButtonPress("delete");
        bus.post(new SettingsButtonClickEvent(3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the connection state, which may have changed while the screen was away.
        toggleInstagramConnection.setChecked(igSettings.isConnected());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        toggleInstagramConnection.setChecked(igSettings.isConnected());
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onStop() {
        // Settings are pushed after super.onStop, reading the switches' current states.
        disposables.clear();

        super.onStop();
        updateApplicationSettings();
    }

    private void updateApplicationSettings() {
        String language = SharedPreferenceUtils.getLanguage(getActivity());

        ApplicationSettings applicationSettings = new ApplicationSettings();
        applicationSettings.language = LangUtils.stringToLang(language);
        // only do this for lower API versions
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            // On Android O and newer these three fields stay at their ApplicationSettings
            // defaults.
            applicationSettings.giftMatchNotification = toggleReceivedGiftNoti.isChecked();
            applicationSettings.incomingWinkNotification = toggleWinksNoti.isChecked();
            applicationSettings.likedViewedNotification = toggleLikeYouNoti.isChecked();
        }
        preferencesManager.updateAppSettings(applicationSettings);
    }

    /**
     * One listener class serves all four switches, choosing the preference by the view id; any
     * other id is ignored.
     */
    private class SwitchesCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {
                case R.id.toggleLikeYouNoti:
                    SharedPreferenceUtils.setShowNotificationLikedYou(getActivity(), isChecked);
                    break;
                case R.id.toggleReceivedGiftNoti:
                    SharedPreferenceUtils.setShowNotificationMatchReceivedGift(getActivity(), isChecked);
                    break;
                case R.id.toggleWinksNoti:
                    SharedPreferenceUtils.setShowNotificationWinks(getActivity(), isChecked);
                    break;
                case R.id.togglevibrate:
                    SharedPreferenceUtils.setEnableVibration(getActivity(), isChecked);
                    break;
            }
        }
    }
}
