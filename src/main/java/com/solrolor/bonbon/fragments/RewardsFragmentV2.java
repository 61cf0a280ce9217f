/*
 * Shows the user's achievements as medals in two grids: collected ones, and ones that are ready to
 * collect or still in progress. Selecting Me-screen tab 1 shows a spinner and asks the achievement
 * manager to fetch data for the stored language. The completion event then splits the manager's
 * list into the two shared lists, sorts the unfinished ones by progress, refreshes both adapters,
 * posts the ready count on the bus and switches between the list and empty views. Ready medals
 * pulse their name colour through animators kept in a shared list, which is cancelled on every
 * refresh, tab change and view teardown.
 */
package com.solrolor.bonbon.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bonbon.views.AchievementMedalView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bus.MeScreenTabSelectedEvent;
import com.solrolor.bus.RewardsReadyToCollectCountEvent;
import com.solrolor.bus.UIDownloadAchievementListCompleted;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.UserAchievement;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RewardsFragmentV2 extends BaseFragment {
    /**
     * Adapter type selectors: getCount and getItem choose a list by comparing against these, and
     * any other value gives an empty adapter.
     */
    int TYPE_IN_PROGRESS = 0;
    int TYPE_COMPLETED = 1;
    private View content;
    private View rewardContainer;
    private View emptyContainer;
    private ProgressBar progress;
    private TextView textSeparator;
    private GridView ongoingAndYetToCollectAchievement;
    private GridView collectedAchievement;
    /**
     * Both lists are replaced on each download completion and read live by the adapters, so they
     * stay null until the first completion.
     */
    private List<UserAchievementWrapper> readyToCollectOrInProgress;
    private List<UserAchievementWrapper> collected;
    private RewardsAdapter readyToCollectOrInProgressAdapter;
    private RewardsAdapter collectedAdapter;
    private int completedMedalColor;
    /**
     * Created lazily by bindData and holds every running name-pulse animator, so
     * stopAnimatingReadyToCollectReward can cancel them all.
     */
    private ArrayList<ValueAnimator> animators;

    @Inject
    MetricsReporter metricsReporter;

    @Inject
    AchievementManager achievementManager;

    @Inject
    ThriftConnector thriftConnector;

    @Inject
    ProfileManager profileManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the themed colour for completed medals, falling back to the completed_medal_color
        // resource; the TypedArray must be recycled after reading.
        int[] attrs = new int[]{R.attr.solrolor_completed_achievement_color};
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs);
        completedMedalColor = ta.getColor(0, getResources().getColor(R.color.completed_medal_color));
        ta.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks up views; the adapters are attached later, when the first achievement list
        // arrives.
        View view = inflater.inflate(R.layout.fragment_reward_v2, container, false);

        content = view.findViewById(R.id.content);
        rewardContainer = view.findViewById(R.id.rewards_container);
        emptyContainer = view.findViewById(R.id.empty_text_view);
        progress = view.findViewById(R.id.progress);
        textSeparator = view.findViewById(R.id.text_separator);

        ongoingAndYetToCollectAchievement = view.findViewById(R.id.ongoing_achievement);
        collectedAchievement = view.findViewById(R.id.collected_achievement);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The pulse animators repeat forever, so they are cancelled before the views they recolour
        // are torn down.
        stopAnimatingReadyToCollectReward();
        super.onDestroyView();
    }

    private void fetchData() {
        // The spinner is hidden again in onDownloadAchievementListCompleted.
        progress.setVisibility(View.VISIBLE);
        String lang = SharedPreferenceUtils.getLanguage(getActivity());
        achievementManager.fetchData(lang);
    }

    @Subscribe
    public void onDownloadAchievementListCompleted(UIDownloadAchievementListCompleted event) {
        progress.setVisibility(View.GONE);

        int numReadyToCollect = 0;
        final List<UserAchievement> achievementList = achievementManager.getAchievementList();

        // The lists are reset before the null check, so a null list leaves both empty and ends the
        // method without touching adapters, bus or visibility.
        collected = new ArrayList<>();
        readyToCollectOrInProgress = new ArrayList<>();

        if (achievementList == null) {
            return;
        }

        for (int i = 0; i < achievementList.size(); i++) {
            UserAchievement ua = achievementList.get(i);

            // An achievement counts as collected when alreadyCollected equals award, e.g. award 3
            // and alreadyCollected 3; its wrapper keeps progress -1, which bindData draws as a
            // completed medal.
            if (ua.award.equals(ua.alreadyCollected)) {
                collected.add(new UserAchievementWrapper(ua));
            } else {
                UserAchievementWrapper uaw = new UserAchievementWrapper(ua);

                // Ready when toCollect equals award or is positive. Such items are counted and
                // pinned at 100 so they sort first and pulse. Otherwise progress becomes a
                // percentage, e.g. 3 of 4 required gives 75.0.
                if (ua.award.equals(ua.toCollect) || ua.toCollect > 0) {
                    numReadyToCollect++;
                    uaw.progress = 100f;
                } else {
                    uaw.progress = 100.0f * ((ua.progress * 1.0f) / (ua.requiredProgress * 1.0f));
                }
                readyToCollectOrInProgress.add(uaw);
            }
        }

        // Sorts by progress descending, so ready items (100) come first. Collections.sort is
        // stable, so equal values keep the manager's order.
        Collections.sort(readyToCollectOrInProgress);
        // notifyDataSetChanged below rebinds the views and starts new pulses, so the old animators
        // are cancelled first.
        stopAnimatingReadyToCollectReward();

        if (collected.size() > 0) {
            textSeparator.setVisibility(View.VISIBLE);
            // Separator text uses the plural resource with the collected count, e.g. 2 gives the
            // "other" form filled with 2.
            textSeparator.setText(getResources().getQuantityString(R.plurals.rewards_to_be_collected, collected.size(),
                    collected.size()));
            collectedAchievement.setVisibility(View.VISIBLE);
            // Each adapter is created and attached only once; later events just notify it, because
            // it reads the replaced lists directly.
            if (collectedAdapter == null) {
                collectedAdapter = new RewardsAdapter(TYPE_COMPLETED);
                collectedAchievement.setAdapter(collectedAdapter);
            }
            collectedAdapter.notifyDataSetChanged();
        } else {
            collectedAchievement.setVisibility(View.GONE);
        }

        if (readyToCollectOrInProgressAdapter == null) {
            readyToCollectOrInProgressAdapter = new RewardsAdapter(TYPE_IN_PROGRESS);
            ongoingAndYetToCollectAchievement.setAdapter(readyToCollectOrInProgressAdapter);
        }
        readyToCollectOrInProgressAdapter.notifyDataSetChanged();

        // Publishes how many achievements are ready to collect, e.g. two ready items post an event
        // carrying 2.
        bus.post(new RewardsReadyToCollectCountEvent(numReadyToCollect));
        // The empty view shows only when both lists are empty.
        boolean showEmpty = (collected.size() == 0 && readyToCollectOrInProgress.size() == 0);
        emptyContainer.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        rewardContainer.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void onMeScreenTabSelectedEvent(MeScreenTabSelectedEvent event) {
        // Any tab change stops the pulses; only tab index 1 refetches and marks the reward
        // tutorial as not to be shown.
        stopAnimatingReadyToCollectReward();

        if (event.currentTab == 1) {
            fetchData();
            TutorialStatusUtils.setShouldShowTutorial(getActivity(), "TUTORIAL_REWARD", false);
        }
    }

    void stopAnimatingReadyToCollectReward() {
        // Does nothing until bindData has created the list; otherwise each animator is cancelled
        // and the list emptied.
        if (animators != null) {
            for (ValueAnimator va : animators)
                va.cancel();
            animators.clear();
        }
    }

    /**
     * Pairs an achievement with a display progress: -1 marks collected, 100 marks ready, and
     * anything else is the computed percentage.
     */
    private class UserAchievementWrapper implements Comparable<UserAchievementWrapper> {
        UserAchievement achievement;
        float progress = -1f;

        UserAchievementWrapper(UserAchievement achievement) {
            this.achievement = achievement;
        }

        @Override
        public int compareTo(@NonNull UserAchievementWrapper o) {
            if (this.progress > o.progress)
                return -1;
            if (this.progress < o.progress)
                return 1;
            return 0;
        }
    }

    /**
     * Serves one of the fragment's two lists according to type, read at call time rather than
     * copied.
     */
    private class RewardsAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int type;

        RewardsAdapter(int type) {
            inflater = LayoutInflater.from(getActivity());
            this.type = type;
        }

        @Override
        public int getCount() {
            if (type == TYPE_IN_PROGRESS) {
                return readyToCollectOrInProgress.size();
            }
            if (type == TYPE_COMPLETED) {
                return collected.size();
            }
            return 0;
        }

        @Override
        public UserAchievementWrapper getItem(int position) {
            if (type == TYPE_IN_PROGRESS) {
                return readyToCollectOrInProgress.get(position);
            }
            if (type == TYPE_COMPLETED) {
                return collected.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles rows: a new row gets a ViewHolder stored in its tag, and reused rows take
            // it back from there.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_achievement_medal, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }

            final ViewHolder holder = (ViewHolder) convertView.getTag();
            final UserAchievementWrapper wrapper = getItem(position);
            holder.bindData(wrapper);
            // A fresh listener on each bind captures the current wrapper, so a recycled row opens
            // the dialog for the achievement it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowPopupManager.showAchievementDialog(getActivity(), wrapper.achievement.type.getValue(), false);
                }
            });

            return convertView;
        }

        private class ViewHolder {
            MyTextView medalName;
            AchievementMedalView medalView;

            public ViewHolder(View view) {
                medalName = view.findViewById(R.id.achievement_name);
                medalView = view.findViewById(R.id.medal);
            }

            void bindData(final UserAchievementWrapper wrapper) {
                // getItem returns null only when the adapter type matches neither constant.
                if (wrapper == null) return;

                // Stop any previous running animation
                if ((medalName.getTag() != null) && (medalName.getTag() instanceof ValueAnimator)) {
                    ((ValueAnimator) medalName.getTag()).cancel();
                    // The tag held the animator from this row's previous binding; removing it
                    // keeps the shared list from growing as rows are recycled.
                    if (animators != null) {
                        animators.remove(medalName.getTag());
                    }
                    medalName.setTag(null);
                }

                // -1 is the constructor default, which stays only on wrappers built for collected
                // items.
                if (wrapper.progress == -1f) {
                    // Completed medal
                    medalView.setProgress(100);
                    medalName.setTextColor(completedMedalColor);
                    medalView.setColor(completedMedalColor);
                    medalView.setBackgroundColor(completedMedalColor);
                } else {
                    // Incomplete (yet to collect/in progress) medal
                    medalView.setProgress((int) wrapper.progress);
                    medalView.setBackgroundColor(getResources().getColor(R.color.grey));

                    // Ready items were set to exactly 100, but a computed ratio at or above 100
                    // also lands here, e.g. 5 of 4 gives 125.
                    if (wrapper.progress >= 100f) {
                        medalName.setTextColor(getResources().getColor(achievementManager.getMedalColorRes(wrapper.achievement.type)));
                        if (animators == null) {
                            animators = new ArrayList<>();
                        }
                        // The medal colour must be set just above, because getColorAnimation uses
                        // the current text colour as the pulse's end colour.
                        ValueAnimator valueAnimator = getColorAnimation(medalName);
                        animators.add(valueAnimator);
                        valueAnimator.start();
                        // Kept on the view so the next bind of this recycled row can cancel it.
                        medalName.setTag(valueAnimator);
                    } else {
                        medalName.setTextColor(getResources().getColor(R.color.grey));
                    }

                    // Any positive progress colours the ring with the medal colour; zero progress
                    // leaves it grey.
                    if (wrapper.progress > 0) {
                        medalView.setColor(getResources().getColor(achievementManager.getMedalColorRes(wrapper.achievement.type)));
                    } else {
                        medalView.setColor(getResources().getColor(R.color.grey));
                    }

                    medalView.startProgressAnimation();
                }
                medalName.setText(wrapper.achievement.name);
            }

            private ValueAnimator getColorAnimation(final TextView view) {
                // Pulses from grey to the view's current text colour: 250 ms each way after a 500
                // ms delay, reversing forever until cancelled.
                final int initialColor = getResources().getColor(R.color.grey);
                final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), initialColor, view.getTextColors().getDefaultColor());
                colorAnimation.setDuration(250);
                colorAnimation.setStartDelay(500);
                colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
                colorAnimation.setRepeatMode(ValueAnimator.REVERSE);

                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        view.setTextColor((int) animator.getAnimatedValue());
                    }

                });
                return colorAnimation;
            }
        }
    }
}
