/*
 * Shows how far the user is toward unlocking the interest tab by swiping. onCreate reads the
 * required swipe count from ConfigManager and the recent count from RecentSwipeCountManager, and
 * turns them into a percentage. setupView uses those three fields to pick the info text, the
 * button label and the medal color. The button and both swipe exits post bus events that either
 * switch to tab 0 or reveal the interest tab. onResume and onPause bracket the visible time with
 * show and leave metrics. Injection happens in onCreate, before any manager is read.
 */
package com.solrolor.bonbon.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.AchievementMedalView;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.RevealInterestTabEvent;
import com.solrolor.bus.ShowTabEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import javax.inject.Inject;

public class DialogRevealInterest extends SwipableDialog {
    @Inject
    ConfigManager configManager;
    @Inject
    BusProvider busProvider;
    @Inject
    ProfileManager profileManager;
    @Inject
    RecentSwipeCountManager recentSwipeCountManager;
    @Inject
    MetricsReporter metricsReporter;

    private RippleButton buttonDismiss;
    private AchievementMedalView achievementMedalView;
    private LoadingImageView loadingImageView;
    private TextView info;
    /**
     * Filled in onCreate and read by setupView and the click listener, so onCreate must run before
     * either of them.
     */
    int requiredSwipes = 0;
    int swipedSoFar = 0;
    float progress = 0;

    @Override
    protected int getThemeResource() {
        return R.style.BlurDialogTheme_DarkBg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);

        requiredSwipes = configManager.getNumberOfRequiredSwipesToViewInterest();
        swipedSoFar = recentSwipeCountManager.getRecentSwipeCount();
        // The 1.0f factor forces float division: 15 of 20 swipes gives 0.75 * 100 = 75.0, where
        // plain int division would give 0.
        progress = 1.0f * swipedSoFar / requiredSwipes * 100;
        // if doing really good, 21/20, then it is max anyway
        if (progress > 100) {
            progress = 100;
        }
    }

    @Override
    public void setupView(View view) {

        info = (TextView) view.findViewById(R.id.info);
        loadingImageView = (LoadingImageView) view.findViewById(R.id.avatarFriend);
        buttonDismiss = (RippleButton) view.findViewById(R.id.dismiss);

        int remainingSwipes = requiredSwipes - swipedSoFar;

        // With 20 required, 17 swiped leaves 3 and uses the plural text, 19 leaves 1 and uses the
        // single text, and 20 or more leaves 0 or less.
        if (remainingSwipes > 1) {
            info.setText(getString(R.string.interest_reveal_info, requiredSwipes - swipedSoFar));
        } else if (remainingSwipes == 1) {
            info.setText(getString(R.string.interest_reveal_info_single, requiredSwipes - swipedSoFar));
        } else if (remainingSwipes < 1) {
            // hide text, no more swipes left, so we can "unlock"
            buttonDismiss.setText(getString(R.string.open_interest));
            info.setVisibility(View.GONE);
            // Stores false under this key in shared preferences once no swipes remain.
            SharedPreferenceUtils.saveBooleanValue(getActivity(), "key_open_interest_page_dialog", false);
        }

        buttonDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // progress reaches 100 exactly when the swipe count meets the requirement,
                // matching the remainingSwipes < 1 branch. So the relabeled button reveals the
                // interest tab, and otherwise it sends the user back to tab 0.
                if (progress < 100) {
                    busProvider.post(new ShowTabEvent(0));
                } else {
                    busProvider.post(new RevealInterestTabEvent());
                }
                dismiss();
            }
        });

        achievementMedalView = (AchievementMedalView) view.findViewById(R.id.medal);
        achievementMedalView.setMedalNameColor(R.color.light_grey);

        // The cast truncates toward zero, so 99.5 shows as 99; only a full count turns the medal
        // green.
        if (progress < 100) {
            achievementMedalView.setProgress((int) progress, R.color.grey);
        } else {
            achievementMedalView.setProgress((int) progress, R.color.green);
        }

        achievementMedalView.startProgressAnimation();

        // A female user sees the male admin avatar, and any other user sees the female one.
        if (profileManager.isUserFemale()){
            loadingImageView.setUrl(ContactsManager.ADMIN_AVATAR_MALE1);
        } else {
            loadingImageView.setUrl(ContactsManager.ADMIN_AVATAR_FEMALE1);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_reveal_interest;
    }

    @Override
    public void onLeftExit() {
        // Swiping the dialog away on either side returns to tab 0 even when the reveal is
        // unlocked; only the button can post RevealInterestTabEvent.
        busProvider.post(new ShowTabEvent(0));
        super.onLeftExit();
    }

    @Override
    public void onRightExit() {
        busProvider.post(new ShowTabEvent(0));
        super.onRightExit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Show and leave reports are paired through resume and pause, so they fire again each time
        // the host is paused and resumed.
        metricsReporter.reportShowScreen(EventScreen.UNLOCK_INTEREST_TAB_WITH_20_SWIPES);
    }

    @Override
    public void onPause() {
        super.onPause();
        metricsReporter.reportLeaveScreen(EventScreen.UNLOCK_INTEREST_TAB_WITH_20_SWIPES);
    }

}
