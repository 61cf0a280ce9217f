/*
 * Asks the user to turn on location and, on Lollipop or newer, notifications, showing hints only
 * for the settings that are still off. onCreate reads both states from the arguments, and
 * setupView reveals the matching hint views. The enable button opens the system settings screens
 * for whatever is still off, then dismisses the dialog. getScreenName maps the remaining
 * combination to a metrics screen, which is reported when the view is set up and again on the
 * button click.
 */
package com.solrolor.bonbon.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import java.util.List;

import javax.inject.Inject;

public class PopupFirstThingFirst extends SwipableDialog {

    /**
     * Argument keys read in onCreate; a missing key counts as disabled.
     */
    public static String EXTRA_ENABLE_LOCATION = "extra_location";
    public boolean enabledLocation = false;
    public static String EXTRA_ENABLE_NOTIFICATION = "extra_notification";
    public boolean enabledNotification = false;

    @Inject
    MetricsReporter metricsReporter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);
        if (getArguments() == null) {
            dismiss();
            return;
        }
        enabledLocation = getArguments().getBoolean(EXTRA_ENABLE_LOCATION, false);
        enabledNotification = getArguments().getBoolean(EXTRA_ENABLE_NOTIFICATION, false);
    }

    /**
     * Both off maps to the combined screen, exactly one off maps to that setting's screen, and
     * both on gives null.
     */
    private EventScreen getScreenName() {
        if (!this.enabledLocation && !this.enabledNotification) {
            return EventScreen.ENABLE_LOCATION_NOTIFICATION;
        }
        if (!this.enabledLocation) {
            return EventScreen.ENABLE_LOCATION;
        }
        if (!this.enabledNotification) {
            return EventScreen.ENABLE_NOTIFICATION;
        }

        return null;
    }

    @Override
    public void setupView(View v) {
        View locationInfo = v.findViewById(R.id.tv_location_info);
        View notificationInfo = v.findViewById(R.id.tv_notification_info);

        if (!enabledLocation) {
            locationInfo.setVisibility(View.VISIBLE);
        }
        // Below Lollipop the notification hint stays hidden and the flag is forced to true. The
        // click handler and getScreenName then treat notifications as done and ask only for
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !enabledNotification) {
            notificationInfo.setVisibility(View.VISIBLE);
        } else {
            enabledNotification = true;
        }

        v.findViewById(R.id.enable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops settings screens from being started from an activity that is finishing.
                if (ActivityUtils.isFinishing(getActivity())){
                    return;
                }
                metricsReporter.reportLeaveScreen(getScreenName());
                // When both are off, location settings start first and notification settings right
                // after, so the notification screen ends up on top. If both are already on, no
                // branch runs and the dialog stays open.
                if (!enabledNotification && !enabledLocation) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getActivity().startActivity(intent);
                    openNotificationSettings();
                    // dismissAllowingStateLoss lets the dismiss go through even if the activity
                    // has already saved its state, which can happen once a settings screen starts.
                    PopupFirstThingFirst.this.dismissAllowingStateLoss();
                } else if (!enabledLocation) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getActivity().startActivity(intent);
                    PopupFirstThingFirst.this.dismissAllowingStateLoss();
                } else if (!enabledNotification) {
                    openNotificationSettings();
                    PopupFirstThingFirst.this.dismissAllowingStateLoss();
                }
            }
        });
        metricsReporter.reportShowScreen(getScreenName());
    }

    /**
     * Tries the per-app notification settings screen through an explicit component in the settings
     * app, passing this app's package name and uid as extras.
     */
    private void openNotificationSettings() {
        if (ActivityUtils.isFinishing(getActivity())){
            return;
        }
        Intent _intent = new Intent();
        _intent.setClassName("com.android.settings", "com.android.settings.Settings$AppNotificationSettingsActivity");
        _intent.putExtra("app_package", getActivity().getPackageName());
        _intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);

        PackageManager packageManager = getActivity().getPackageManager();
        // queryIntentActivities checks whether that component exists on this device; if nothing
        // resolves, the general settings screen opens instead with request code 0.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(_intent, 0);
        if (resolveInfo != null && resolveInfo.size() > 0)
            getActivity().startActivity(_intent);
        else
            getActivity().startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_first_thing_first;
    }

}
