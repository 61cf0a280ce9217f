/*
 * Shows a popup asking the user to opt in to flirts, and stores the time it is created. While
 * resumed, it is registered on the event bus and counted as a shown screen, and pausing undoes
 * both. The opt-in button stores a shown flag, reports the press, opts in through FlirtsManager,
 * shows a confirmation toast if the activity is still alive, and then closes the popup.
 */
package com.solrolor.bonbon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import javax.inject.Inject;

public class PopupOptInToFlirt extends SwipableDialog {

    @Inject
    MetricsReporter metricsReporter;
    @Inject
    BusProvider bus;
    @Inject
    FlirtsManager flirtsManager;

    /**
     * Kept from onCreate so the click handler can write preferences later.
     */
    private Activity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        Application.get(mActivity).inject(this);
        // Overwritten each time the popup is created, so it holds the latest creation time in
        // milliseconds.
        SharedPreferenceUtils.saveLongValue(mActivity, SharedPreferenceUtils.EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN_TIME,
                System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume counts as a new showing, and onPause reports the matching leave.
        bus.register(this);
        metricsReporter.reportShowScreen(EventScreen.RECEIVE_WINK);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        metricsReporter.reportLeaveScreen(EventScreen.RECEIVE_WINK);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_opt_in_to_flirt;
    }

    @Override
    public void setupView(final View rootView) {
        rootView.findViewById(R.id.buttonOptIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferenceUtils.saveBooleanValue(mActivity, SharedPreferenceUtils.EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN, true);
                metricsReporter.reportButtonPress("optInToFlirt");
                flirtsManager.optInToFlirt(true);
                // The toast needs a live activity, and the click can arrive after the activity has
                // started finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Utils.showToast(getActivity(),
                            getString(R.string.wink_opted_in, getString(R.string.app_name)),
                            Toast.LENGTH_SHORT);
                }
                dismiss();
            }
        });
    }
}
