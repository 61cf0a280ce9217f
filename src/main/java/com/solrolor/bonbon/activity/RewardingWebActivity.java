/*
 * A web page that claims a reward once, either as soon as the page first starts loading or after a
 * delay counted from that moment. The reward type, delay and object key come from Intent extras.
 * The start time, elapsed time and claimed flag go into the saved state, so a recreated activity
 * resumes the countdown with the remaining time instead of restarting it. onPause cancels the
 * pending claim and onResume reschedules it. A successful CARD_INTERACTION claim response
 * refreshes account info and posts a home notification naming the award.
 */
package com.solrolor.bonbon.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.objects.TypeNotification;
import com.solrolor.sdk.v2.RewardType;
import com.squareup.otto.Subscribe;

public class RewardingWebActivity extends WebActivity {

    ThriftConnector thriftConnector;

    ProfileManager profileManager;

    ClaimManager claimManager;

    ContactsManager contactsManager;

    NotificationGroupManager notificationGroupManager;

    CommonOrmService commonOrmService;

    /**
     * Null leaves the reward unclaimed, since every path into a claim checks it.
     */
    private RewardType mRewardType;

    /**
     * Zero or less claims immediately on page start; a positive value delays the claim by that
     * many seconds.
     */
    private int mDelayInSeconds;

    private int mRewardObjectKey;

    private boolean isRewardClaimed;

    private Handler rewardClaimHandler;

    /**
     * Wall-clock time of the first page start; 0 means no page has started yet, which keeps
     * onResume from scheduling.
     */
    private long pageLoadingStartedTime;

    // used to calculate time duration when screen is rotated.
    private long elapsedTimeAfterPageLoadingStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            pageLoadingStartedTime = savedInstanceState.getLong("key_page_loading_started_time", 0);
            elapsedTimeAfterPageLoadingStarted = savedInstanceState.getLong("key_elapsed_time_after_page_loading_started", 0);
            isRewardClaimed = savedInstanceState.getBoolean("key_is_reward_claimed", false);
        }

        // get the data intent.
        if (getIntent() != null && getIntent().hasExtra("key_url")) {
            mRewardType = (RewardType) getIntent().getSerializableExtra("key_reward_type");
            mDelayInSeconds = getIntent().getIntExtra("key_delay_to_claim_reward_in_seconds", 0);
            mRewardObjectKey = getIntent().getIntExtra("key_reward_object_key", 0);
        }
    }

    @Override
    protected void onPageStartedLoading(String url) {
        super.onPageStartedLoading(url);
        // The zero check makes only the first page start count, so later loads and a restored
        // activity do not restart or repeat the timer.
        if (!isRewardClaimed && pageLoadingStartedTime == 0) {
            pageLoadingStartedTime = System.currentTimeMillis();
            if (mRewardType != null) {
                if (mDelayInSeconds <= 0) {
                    thriftConnector.claimReward(profileManager.getToken(), mRewardType, mRewardObjectKey);
                    isRewardClaimed = true;
                } else {
                    scheduleClaimReward();
                }
            }
        }
    }

    private void scheduleClaimReward() {
        if (isRewardClaimed) {
            return;
        }

        // Created lazily and reused across pause and resume; set back to null once the claim runs.
        if (rewardClaimHandler == null) {
            rewardClaimHandler = new Handler();
        }

        // The delay is the configured seconds minus the time already elapsed: with 10 seconds and
        // a pause 4000 ms after the page started, onResume posts the claim 6000 ms later.
        rewardClaimHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                thriftConnector.claimReward(profileManager.getToken(), mRewardType, mRewardObjectKey);
                isRewardClaimed = true;
                // Setting isRewardClaimed stops onResume from scheduling the claim again.
                rewardClaimHandler = null;
            }
        }, mDelayInSeconds * 1000 - elapsedTimeAfterPageLoadingStarted);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reschedules only a delayed, unclaimed reward whose page has already started; the first
        // schedule happens in onPageStartedLoading.
        if (!isRewardClaimed && pageLoadingStartedTime != 0 && mRewardType != null && mDelayInSeconds > 0) {
            scheduleClaimReward();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("key_page_loading_started_time", pageLoadingStartedTime);
        outState.putLong("key_elapsed_time_after_page_loading_started", elapsedTimeAfterPageLoadingStarted);
        outState.putBoolean("key_is_reward_claimed", isRewardClaimed);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callbacks keeps the claim from firing while paused; the handler itself is
        // kept so scheduleClaimReward can post on it again.
        if (rewardClaimHandler != null) {
            rewardClaimHandler.removeCallbacksAndMessages(null);
        }
        // Measured in wall-clock time from the first page start, so time spent paused also counts
        // toward the delay.
        elapsedTimeAfterPageLoadingStarted = System.currentTimeMillis() - pageLoadingStartedTime;
    }

    @Override
    protected void onPageFinishedLoading(String url) {
        super.onPageFinishedLoading(url);
    }

    @Subscribe
    public void onClaimRewardResponse(ThriftConnector.ClaimRewardResponse response) {
        if (response.isSuccessful()) {
            RewardType type = response.type;
            // Other reward types get no follow-up here.
            if (type == RewardType.CARD_INTERACTION) {
                // The award is read now and captured by the delayed runnable below.
                int award = claimManager.getReward(type).award;
                thriftConnector.accountInfo(profileManager.getToken());

                // Deliver reward notification.
                final Handler handler = new Handler();
                // The notification is posted 200 ms later on this thread's Looper.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String title = getResources().getString(R.string.reward_video_notification_title, award);
                        String text = getResources().getString(R.string.reward_video_notification_desc);
                        PushUtil.pushNotify(RewardingWebActivity.this,
                                title,
                                text,
                                TypeNotification.HOME,
                                "misc",
                                TypeNotification.HOME.getId(),
                                contactsManager,
                                profileManager,
                                notificationGroupManager,
                                bus,
                                commonOrmService
                        );
                    }
                }, 200);
            }
        }
    }
}
