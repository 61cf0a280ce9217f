/*
 * Shows one achievement's medal, progress and message, and lets the user collect its reward.
 * onCreate reads the achievement type and a push-notification flag from the arguments. setupView
 * looks the achievement up and picks one of three states: ready to collect, completed, or
 * uncompleted. In the ready state, clicking sends a collect request through thriftConnector. A
 * successful CollectRewardResponse for the same type, delivered on the bus only between onResume
 * and onPause, re-enables the button and dismisses the dialog.
 */
package com.solrolor.bonbon.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.views.AchievementMedalView;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bus.BusProvider;
import com.solrolor.objects.TypeNotification;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.AchievementType;
import com.solrolor.sdk.v2.UserAchievement;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DialogAchievement extends SwipableDialog {

    @Inject
    AchievementManager achievementManager;

    @Inject
    ProfileManager profileManager;

    @Inject
    ThriftConnector thriftConnector;

    @Inject
    BusProvider bus;

    @Inject
    MetricsReporter metricsReporter;

    @Inject
    ContactsManager contactsManager;

    /**
     * Int value of an AchievementType. It is converted with findByValue for the request and
     * compared with getValue on responses, and stays 0 when there are no arguments.
     */
    private int achievementType;
    /**
     * Set in setupView and read later by the click listener to choose between collecting and
     * dismissing.
     */
    private boolean completedYetToCollectReward;
    private boolean isFromAchievementCompletedPN;
    private RippleButton btnCollect;
    private AchievementMedalView medalView;

    @Override
    protected int getThemeResource() {
        return R.style.BlurDialogTheme_Animation;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Inject fields stay null until this injection call runs.
        Application.get(getActivity()).inject(this);

        if (getArguments() != null) {
            // Bundle returns 0 and false for missing keys, so a dialog opened without these extras
            // looks up type 0, not from a notification.
            achievementType = getArguments().getInt("EXTRA_TYPE");
            isFromAchievementCompletedPN = getArguments().getBoolean("EXTRA_IS_FROM_ACHIEVEMENT_COMPLETED_PN");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BlurDialogTheme_AnimationEnterExit;
        }
    }

    @Override
    public void setupView(final View rootView) {
        medalView = (AchievementMedalView) rootView.findViewById(R.id.medal);

        final UserAchievement userAchievement = achievementManager.getAchievementByType(achievementType);
        // An unknown type dismisses before any view is wired, which leaves btnCollect null for the
        // response handler.
        if (userAchievement == null) {
            dismiss();
            return;
        }

        medalView.setMedalName(userAchievement.name);

        completedYetToCollectReward = false;
        // Integer percentage, truncated: progress 3 of requiredProgress 4 gives 300 / 4 = 75.
        // requiredProgress must be nonzero.
        int progress = userAchievement.progress * 100 / userAchievement.requiredProgress;

        if (userAchievement.award.equals(userAchievement.toCollect) || userAchievement.award.equals(userAchievement.alreadyCollected))
            progress = 100;

        if (userAchievement.award.equals(userAchievement.toCollect) && !userAchievement.award.equals(userAchievement.alreadyCollected))
            completedYetToCollectReward = true;

        // Any pending toCollect amount overrides the checks above. For example, toCollect 50
        // forces the ready state and a full bar.
        if (userAchievement.toCollect > 0) {
            completedYetToCollectReward = true;
            progress = 100;
        }

        // Opening from the achievement-completed notification forces the ready state whatever the
        // fetched progress says.
        if (isFromAchievementCompletedPN) {
            completedYetToCollectReward = true;
            progress = 100;
        }

        medalView.setProgress(progress);
        // The progress animation starts 500 ms after setup, not immediately.
        medalView.postDelayed(new Runnable() {
            @Override
            public void run() {
                medalView.startProgressAnimation();
            }
        }, 500);

        medalView.setColor(getResources().getColor(achievementManager.getMedalColorRes(achievementType)));
        medalView.setMedalNameColor(R.color.light_grey);

        final TextView tvCongrats = (TextView) rootView.findViewById(R.id.tvCongrats);
        final MyTextView tvRewardCompletionText = (MyTextView) rootView.findViewById(R.id.tvRewardCompletionText);

        // The ready state is tested first, so a ready reward shows its message even though
        // progress is also 100.
        if (completedYetToCollectReward) { // reward ready to collect state
            tvRewardCompletionText.setText(userAchievement.message);
        } else if (progress == 100) { // achievement completed state
            tvCongrats.setVisibility(View.GONE);
            tvRewardCompletionText.setText(getString(R.string.reward_completion_text, userAchievement.name));
            tvRewardCompletionText.setTextSize(20);
        } else { // achievement uncompleted state
            tvCongrats.setVisibility(View.GONE);
            tvRewardCompletionText.setText(userAchievement.desc);
            tvRewardCompletionText.setTextSize(20);
        }

        btnCollect = (RippleButton) rootView.findViewById(R.id.btn_collect);
        // In the ready state the button keeps the label from the layout; otherwise it becomes a
        // plain return to rewards.
        if (!completedYetToCollectReward)
            btnCollect.setText(getString(R.string.back_to_rewards));

        btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completedYetToCollectReward) {
                    // Disabling blocks duplicate collect requests; only onCollectRewardResponse
                    // re-enables it.
                    btnCollect.setEnabled(false);
                    thriftConnector.collectReward(profileManager.getToken(), AchievementType.findByValue(achievementType));
                } else {
                    dismiss();
                }
            }
        });

        final LoadingImageView avatarSelf = (LoadingImageView) rootView.findViewById(R.id.avatarSelf);

        // avatarSelf is filled from the contact stored under id 1L, and stays unset if there is no
        // such contact.
        final SolrolorContact contact = contactsManager.getContactForUserId(1L);
        if (contact != null) {
            avatarSelf.setUrl(contact.getAvatarThumbnail());
        }

        // Clears any pending achievement-complete notification once the dialog is set up.
        PushUtil.cancelNotification(getActivity(), TypeNotification.ACHIEVEMENT_COMPLETE);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_achievement;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only while resumed means responses that arrive while paused are not
        // delivered here.
        bus.register(this);
        metricsReporter.reportShowScreen(EventScreen.COLLECT_REWARDS);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        metricsReporter.reportLeaveScreen(EventScreen.COLLECT_REWARDS);
    }

    @Subscribe
    public void onCollectRewardResponse(ThriftConnector.CollectRewardResponse response) {
        if (response.isSuccessful() && btnCollect != null) {
            final AchievementType type = response.achievementType;
            // Responses for other achievement types are ignored, so only this dialog's own collect
            // request closes it.
            if (type != null && type.getValue() == achievementType) {
                btnCollect.setEnabled(true);
                dismiss();
            }
        }
    }

}
